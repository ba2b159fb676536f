/*
 * An EditText that records every non-null TextWatcher added to it. clearTextWatchers can then
 * detach all of them at once, without callers keeping their own references.
 */
package evlebex.com.bossnow.ui.cv

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class CustomEditText : EditText {

    private var textWatchers: MutableList<TextWatcher>? = null

    constructor(context: Context) : super(context,null)


    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (textWatchers == null) {
            textWatchers = ArrayList()
        }
        if (watcher != null && textWatchers != null) {
            textWatchers!!.add(watcher)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * Detaches each recorded watcher in the order it was added. textWatchers itself is not
     * emptied.
     */
    fun clearTextWatchers() {
        if (textWatchers != null) {
            for (i in textWatchers!!.indices) {
                removeTextChangedListener(textWatchers!![i])
            }
        }
    }
}

package evlebex.com.bossnow.ui.component.pause.models

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R
import evlebex.com.bossnow.ui.cv.CustomEditText

@EpoxyModelClass(layout = R.layout.item_pause_remark)
abstract class PauseRemarkModel : EpoxyModelWithHolder<PauseRemarkModel.PauseRemarkHolder>() {
    @EpoxyAttribute
    var remark = ""
    /**
     * The callback receives null when the watcher is handed a null sequence.
     */
    @EpoxyAttribute
    lateinit var onTextChange: (String?) -> Unit

    inner class PauseRemarkHolder : EpoxyHolder() {
        lateinit var etRemark: CustomEditText
        override fun bindView(item: View) {
            etRemark = item.findViewById(R.id.item_pause_remark_cet_remark)
        }
    }

    override fun bind(holder: PauseRemarkHolder) {
        super.bind(holder)
        // Don't overwrite text the user is currently editing
        if (!holder.etRemark.isFocused) {
            holder.etRemark.setText(remark)
        }
        // A new watcher is added on every bind, so unbind must clear them all, or a recycled view
        // would report edits to stale callbacks.
        holder.etRemark.addTextChangedListener(object : TextWatcher {
            private var reported: String? = remark

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips the callback when the text already equals the value bound or last
                // reported, so binding does not echo the stored value back, while an edit back to
                // the bound value still reaches the caller.
                if (reported != s?.toString()) {
                    reported = s?.toString()
                    onTextChange(s?.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
    }

    override fun unbind(holder: PauseRemarkHolder) {
        super.unbind(holder)
        holder.etRemark.clearTextWatchers()
    }
}

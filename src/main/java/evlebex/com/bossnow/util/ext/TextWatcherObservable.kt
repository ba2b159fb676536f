/*
 * Forwards the text after each edit to the subject set in textChange, sending an empty string for
 * a null Editable; with no subject set, edits are ignored.
 */
package evlebex.com.bossnow.util.ext

import android.text.Editable
import android.text.TextWatcher

import io.reactivex.subjects.PublishSubject

internal class TextWatcherObservable : TextWatcher {
    var textChange: PublishSubject<String>? = null

    override fun afterTextChanged(s: Editable?) {
        textChange?.onNext(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}

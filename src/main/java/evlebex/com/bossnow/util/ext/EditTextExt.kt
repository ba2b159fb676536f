/*
 * Turns an EditText's edits into an Observable of the text after each change, and unhooks the
 * watcher when the subscription is disposed.
 */
package evlebex.com.bossnow.util.ext

import android.widget.EditText

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun EditText.afterTextChanged(): Observable<String> {
    val subject: PublishSubject<String> = PublishSubject.create()
    val textWatcher = TextWatcherObservable()
    textWatcher.textChange = subject
    // Each call adds its own watcher.
    this.addTextChangedListener(textWatcher)
    return subject.doOnDispose { // 處理訂閱被清除後釋放記憶體
        textWatcher.textChange = null
        this.removeTextChangedListener(textWatcher)
    }
}

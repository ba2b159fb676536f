/*
 * Base ViewModel where subclasses register Rx subscriptions through disposeOnCleared, and all
 * registered subscriptions are disposed together when the ViewModel is cleared.
 */
package evlebex.com.bossnow.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun Disposable.disposeOnCleared(): Disposable {
        disposables.add(this)
        return this
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}

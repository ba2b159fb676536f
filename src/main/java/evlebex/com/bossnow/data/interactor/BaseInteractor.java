/*
 * Base class for the interactors below. It holds the data access object, a finish listener, and a
 * CompositeDisposable that collects each request's observer.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.disposables.CompositeDisposable;

import evlebex.com.bossnow.data.DataInteractorImpl;

public abstract class BaseInteractor {

    protected ICommonFinishListener listener;
    protected DataInteractorImpl dii;
    protected CompositeDisposable composDisposable = null;

    public BaseInteractor() {
        composDisposable = new CompositeDisposable();
    }

    /**
     * clear() disposes every registered request but leaves the container usable, so later calls
     * can still add new ones.
     */
    public void stop() {
        composDisposable.clear();
    }
}

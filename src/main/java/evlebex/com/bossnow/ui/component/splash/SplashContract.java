/*
 * Splash contract: the view supplies navigation, an advertising-id source and lifetime-bound
 * disposal, and the presenter exposes the id fetch.
 */
package evlebex.com.bossnow.ui.component.splash;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class SplashContract {

    interface View extends IBaseView {

        public void navigationToMainPage();


        public Observable<String> getGaidObservable();

        /**
         * Disposes the given subscription when the screen is destroyed.
         */
        public void disposeOnDestroy(Disposable disposable);
    }

    interface Presenter {


        public void getGaId();
    }
}

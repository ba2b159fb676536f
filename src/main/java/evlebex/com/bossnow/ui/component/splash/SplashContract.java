package evlebex.com.bossnow.ui.component.splash;

import io.reactivex.Observable;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class SplashContract {

    interface View extends IBaseView {

        public void navigationToMainPage();


        /**
         * Emits one id, falling back to a random UUID when none is available.
         */
        public Observable<String> getGaidObservable();
    }

    interface Presenter {


        public void getGaId();
    }
}

/*
 * Drives the splash screen with two independent flows. Initialization starts a delay timer whose
 * completion tells the view to open the main screen. Separately, getGaId fetches the advertising
 * id once and saves it to shared preferences. Only the timer's subscription is handed to the view
 * for disposal.
 */
package evlebex.com.bossnow.ui.component.splash;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.interactor.ICommonFinishListener;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.LangUtils;

public class SplashPresenter extends BasePresenter<SplashContract.View>
        implements SplashContract.Presenter , ICommonFinishListener {


    /**
     * Splash delay in milliseconds, used as 1.5 seconds by the timer.
     */
    private static final int INTERVAL = 1500;



    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);

        // The timer emits once and completes, so navigation happens exactly once, after the delay,
        // unless the screen is destroyed first.
        Observable.timer(INTERVAL, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().disposeOnDestroy(d);
            }

            @Override
            public void onNext(Long s) {


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

                getView().navigationToMainPage();
            }
        });
    }


    @Override
    public void getGaId() {

        // If an id is already stored, the method returns early, so the lookup runs only while
        // preferences hold a blank one.
        if(!LangUtils.isBlank(this.getDataInteractor().getSharePreferencesManager().getAId())){
            return;
        }

        // Both the lookup and the preference write run on io threads, keeping the blocking work
        // off the main thread.
        getView().getGaidObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<String>() {
            // Holds the single emitted id until completion.
            String aid = null;


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                Timber.e("s : " + s);
                aid = s;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                Timber.e("onComplete : " + aid);
                // The deferred source emits exactly one value before completing, so aid is set
                // here. Errors skip the save, leaving preferences unchanged for a later call.
                getDataInteractor().getSharePreferencesManager().saveAId(aid);
            }
        });
    }




    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onSuccess(CommonResp resp) {

    }

}

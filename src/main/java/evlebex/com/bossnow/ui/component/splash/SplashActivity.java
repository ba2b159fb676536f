/*
 * Splash screen that builds its presenter, asks it to fetch the advertising id, and opens the main
 * screen when the presenter says so. The id source is deferred, so the blocking lookup runs only
 * on subscription.
 */
package evlebex.com.bossnow.ui.component.splash;

import android.content.Intent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Observable;

import java.util.UUID;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.util.LangUtils;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    SplashPresenter splashPresenter;

    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    protected void initializePresenter() {
        // The presenter is assigned to both the base field and the typed field, so the base class
        // and this class share one instance.
        presenter = splashPresenter = new SplashPresenter();
        splashPresenter.setDataInteractor(this.dataInteractor);
        splashPresenter.setView(this);
        // The interactor and view must be set before this call, because getGaId reads preferences
        // through the interactor and calls back into the view.
        splashPresenter.getGaId();
    }

    @Override
    public void navigationToMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    public Observable<String> getGaidObservable() {
        // The lookup blocks, so deferring it lets the presenter's subscribeOn move it off the main
        // thread.
        return Observable.defer(() -> {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
            } catch (Exception e) {
                // Falls back to a random id below.
            }
            String adId = adInfo != null ? adInfo.getId() : null;

            // A failed or blank lookup yields a random UUID, so a value is always emitted.
            return Observable.just(LangUtils.isBlank(adId) ? UUID.randomUUID().toString() : adId);
        });
    }
}

/*
 * Sets up app-wide services when the process starts: multidex is enabled before anything else
 * loads, then onCreate initializes the injection container, crash reporting, debug inspection
 * tools and the chat SDK, in that order. The chat setup reads Injection.freshchatManager, so
 * Injection.init must run before it. The chat setup also registers a local broadcast receiver that
 * forwards each newly generated user restore ID to the manager, and onTerminate unregisters that
 * receiver.
 */
package evlebex.com.bossnow;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

import io.fabric.sdk.android.Fabric;

import timber.log.Timber;

import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.util.FreshchatManager;

public class BossNowApp extends Application {

    private BroadcastReceiver freshchatReceiver;

    /**
     * Multidex is installed here, before onCreate, so that classes in secondary dex files can be
     * loaded once application code starts running.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Enable multidex support
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize dependency injection
        Injection.init(this);

        // Set Crashlytics
        Fabric.with(this, new Crashlytics());

        // Set debug tools
        Stetho.initializeWithDefaults(this);

        // Initialize Freshchat
        initFreshchat();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        LocalBroadcastManager
            .getInstance(this)
            .unregisterReceiver(freshchatReceiver);
    }

    private void initFreshchat() {
        // Init Freshchat SDK
        FreshchatConfig config = new FreshchatConfig(BuildConfig.FRESHCHAT_APP_ID, BuildConfig.FRESHCHAT_APP_KEY);
        FreshchatManager manager = Injection.freshchatManager;
        manager.getFreshchat().init(config);

        // Register user restore ID receiver
        freshchatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The restore ID is read back from the SDK's current user, not taken from the
                // broadcast intent, and then handed to the manager.
                String restoreId = manager.getFreshchat().getUser().getRestoreId();
                Timber.tag(FreshchatManager.LOG_TAG).d("Receive restore id = %s", restoreId);
                manager.updateRestoreId(restoreId);
            }
        };

        IntentFilter filter = new IntentFilter(Freshchat.FRESHCHAT_USER_RESTORE_ID_GENERATED);

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(freshchatReceiver, filter);
    }
}

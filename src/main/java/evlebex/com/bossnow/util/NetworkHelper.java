/*
 * Reports whether the device has an active network that is connected or connecting.
 */
package evlebex.com.bossnow.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    public boolean isNetworkAvailable(Context baseContext) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) baseContext.
            getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean state;

        // Any exception while querying is reported as no network, including a null
        // ConnectivityManager.
        try{
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network means no default network exists, which gives false.
            state = activeNetworkInfo != null && activeNetworkInfo.
                isConnectedOrConnecting();
        }
        catch (Exception e){
            state = false;
        }

        return state;
   }
}

/*
 * Declares the two data-layer collaborators that callers can reach: the API client and the
 * preference manager.
 */
package evlebex.com.bossnow.data;

import evlebex.com.bossnow.data.prefs.PreferenceManagerImpl;
import evlebex.com.bossnow.data.remote.api.ApiClient;

public interface IDataInteractor {
    ApiClient getApiClient();

    PreferenceManagerImpl getSharePreferencesManager();
}

/*
 * Keeps the local data manager, API client and preference manager that are handed to the
 * constructor. The IDataInteractor getters return the API client and the preference manager
 * exactly as stored.
 */
package evlebex.com.bossnow.data;

import evlebex.com.bossnow.data.local.LocalDataManager;
import evlebex.com.bossnow.data.prefs.PreferenceManagerImpl;
import evlebex.com.bossnow.data.remote.api.ApiClient;

public class DataInteractorImpl implements IDataInteractor {
    private LocalDataManager localDataManager;
    private ApiClient apiClient;
    private PreferenceManagerImpl prefsImpl;

    /**
     * Stores all three collaborators as passed, with no null checks, so a null argument comes back
     * unchanged from its getter.
     */
    public DataInteractorImpl(LocalDataManager localDataManager
            , ApiClient apiClient, PreferenceManagerImpl prefsImpl){

        this.localDataManager = localDataManager;
        this.apiClient = apiClient;
        this.prefsImpl = prefsImpl;
    }


    @Override
    public ApiClient getApiClient() {
        return apiClient;
    }

    @Override
    public PreferenceManagerImpl getSharePreferencesManager() {
        return prefsImpl;
    }
}

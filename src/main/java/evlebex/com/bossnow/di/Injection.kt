/*
 * Service locator that keeps the application context and one FreshchatManager, and builds
 * data-layer objects on request. init must run before getDataInteractor, since reading the
 * lateinit context earlier throws. Each getDataInteractor call builds a new LocalDataManager and
 * preference manager around the shared ApiClient instance, while getPackageRepo hands back the
 * PackageRepo object itself.
 */
package evlebex.com.bossnow.di

import android.annotation.SuppressLint
import android.content.Context
import evlebex.com.bossnow.data.Constants
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.local.LocalDataManager
import evlebex.com.bossnow.data.prefs.PreferenceManagerImpl
import evlebex.com.bossnow.data.remote.api.ApiClient
import evlebex.com.bossnow.data.repo.PackageRepo
import evlebex.com.bossnow.util.FreshchatManager

object Injection {
    @SuppressLint("StaticFieldLeak")
    private lateinit  var context: Context
    lateinit  var  freshchatManager : FreshchatManager
    @JvmStatic
    fun init(context:Context) {
        this.context=context
        freshchatManager=FreshchatManager(context)
    }

    @JvmStatic
    fun getDataInteractor(): DataInteractorImpl {
        val localDataManager = LocalDataManager()
        val sharePreferencesManager = PreferenceManagerImpl(context, Constants.Prefs.PREF_NAME)
        return DataInteractorImpl(localDataManager, ApiClient.getInstance(), sharePreferencesManager)
    }

    @JvmStatic
    fun getPackageRepo(): PackageRepo {
        return PackageRepo
    }
}

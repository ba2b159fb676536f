/*
 * Asks the server whether this build may run, maps the reply code to a VersionCheck and retries
 * failures with exponential backoff.
 */
package evlebex.com.bossnow.data.interactor

import io.reactivex.Single
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.VersionCheck
import evlebex.com.bossnow.util.rx.ExponentialBackoffRetrySingle

class VersionCheckInteractor(
    private val dataInteractorImpl: DataInteractorImpl
) : BaseInteractor() {

    /**
     * Errors left after the retries become PASS, so the returned Single never signals an error.
     */
    fun versionCheck(): Single<VersionCheck> {
        return dataInteractorImpl.apiClient.getService()
            .versionCheck("2.7.4-production.0+a6de28d")
            .map { response ->
                when (response.code) {
                    // Code 33 yields SUGGEST_UPDATE; an unlisted code such as 7 falls to
                    // FORCE_UPDATE.
                    0 -> VersionCheck.PASS
                    33 -> VersionCheck.SUGGEST_UPDATE
                    34 -> VersionCheck.FORCE_UPDATE
                    else -> VersionCheck.FORCE_UPDATE
                }
            }
            .retryWhen(ExponentialBackoffRetrySingle())
            .onErrorReturn {
                VersionCheck.PASS
            }
    }
}

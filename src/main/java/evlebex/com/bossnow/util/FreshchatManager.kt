/*
 * Links the current branch to a Freshchat chat user and keeps that identity in step with the
 * server. trackBranchUserProperties identifies the user by bid and restore id, then copies the
 * name, the phone and the non-blank branch fields into the Freshchat user and its properties, and
 * registers the device's FCM token. updateRestoreId first stores a new restore id on the server
 * using the saved bid and cookie. Only after that call completes does it identify the user again
 * and refresh the token.
 */
package evlebex.com.bossnow.util

import android.content.Context

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

import evlebex.com.bossnow.data.entity.Branch
import evlebex.com.bossnow.data.entity.rquest.FreshchatRestoreIdRequest
import evlebex.com.bossnow.di.Injection

class FreshchatManager(context: Context) {

    companion object {
        /**
         * Exposed to Java callers as a plain static field.
         */
        @JvmField
        val LOG_TAG = FreshchatManager::class.java.simpleName
    }

    val freshchat = Freshchat.getInstance(context)
    /**
     * Holds the latest count; new subscribers get 0 until a value is pushed.
     */
    val unreadCount = BehaviorSubject.createDefault(0)

    fun trackBranchUserProperties(branch: Branch) {
        Timber.tag(LOG_TAG).d("Track branch user info and properties, bid = ${branch.bid}, restoreId = ${branch.restoreId}")

        freshchat.identifyUser(branch.bid, branch.restoreId)
        freshchat.user.also { user ->
            branch.noticePhone?.split(" ")?.also { split ->
                if (split.size == 2) {
                    user.setPhone(split[0], split[1])
                }
            }
            // A null name becomes an empty first name.
            user.setFirstName(branch.name ?: "")
        }.also {
            freshchat.setUser(it)
        }
        // Only non-blank fields are added, so a branch with no email or region sends fewer keys
        // instead of empty values; status is sent in its string form.
        mutableMapOf<String, String>().apply {
            if (!branch.regionName.isNullOrBlank()) {
                this[Constants.Freshchat.REGION_NAME] = branch.regionName!!
            }
            branch.status?.also {
                this[Constants.Freshchat.BRANCH_STATUS] = it.toString()
            }
            if (!branch.amEmail.isNullOrBlank()) {
                this[Constants.Freshchat.AM_EMAIL] = branch.amEmail!!
            }
            if (!branch.bdEmail.isNullOrBlank()) {
                this[Constants.Freshchat.BD_EMAIL] = branch.bdEmail!!
            }
            if (!branch.industryName.isNullOrBlank()) {
                this[Constants.Freshchat.INDUSTRY_NAME] = branch.industryName!!
            }
        }.also {
            Timber.tag(LOG_TAG)
                .d("Track branch user info and properties, user = ${freshchat.user}, properties = $it")
            freshchat.setUserProperties(it)
        }
        // The token is pushed after each identify call, here and in updateRestoreId.
        updateFcmToken()
    }

    fun updateRestoreId(restoreId: String?) {
        val pref = Injection.getDataInteractor().sharePreferencesManager
        // Skips the request and logs a warning when there is no saved bid or the new id is blank.
        if (!pref.bid.isNullOrBlank() && !restoreId.isNullOrBlank()) {
            Injection.getDataInteractor().apiClient.getCookieService(pref.cookie).updateRestoreId(pref.bid, FreshchatRestoreIdRequest(restoreId=restoreId))
                .doOnComplete {
                    Timber.tag(LOG_TAG).d("Update server, bid = ${pref.bid}, restoreId = $restoreId")

                    // The bid is checked again at completion because the !! below needs it
                    // non-null at that moment.
                    if (!pref.bid.isNullOrBlank() && !restoreId.isNullOrBlank()) {
                        freshchat.identifyUser(pref.bid!!, restoreId)
                        updateFcmToken()
                        Timber.tag(LOG_TAG).d("Identify user after update restore id, bid = ${pref.bid}, restoreId = $restoreId")
                    }
                }.subscribeOn(Schedulers.io()).subscribe({}, { Timber.tag(LOG_TAG).e(it) })
        } else {
            Timber.tag(LOG_TAG).w("Skip update freshchat restore id, bid = ${pref.bid}, restoreId = $restoreId")
        }
    }

    private fun updateFcmToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result ->
            if (result.token.isNotBlank()) {
                Timber.tag(LOG_TAG).d("Register fcm token for freshchat ${result.token}")
                freshchat.setPushRegistrationToken(result.token)
            }
        }
    }
}

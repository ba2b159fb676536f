/*
 * Stores session and branch data in a private SharedPreferences file whose name the caller gives,
 * with one key per value. Strings and the uid are written directly, while the branch list and the
 * single branch are turned into JSON with Gson and parsed back on read. Every write goes through
 * apply, which updates memory at once and saves to disk in the background. Readers return null, or
 * 0 for the uid, when a key was never set.
 */
package evlebex.com.bossnow.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import evlebex.com.bossnow.data.entity.Branch;

public class PreferenceManagerImpl implements IPreferenceManager {

    private static final String PREF_KEY_USER_ACC_TMP = "evlebex.com.bossnow.loginAccountTmp";
    private static final String PREF_KEY_USER_ACC = "evlebex.com.bossnow.account";

    private static final String PREF_KEY_LOGIN_COOKIE = "evlebex.com.bossnow.loginCookie";

    private static final String PREF_KEY_USER_UID = "evlebex.com.bossnow.userUid";

    private static final String PREF_KEY_BRANCHES = "evlebex.com.bossnow.branches";

    private static final String PREF_KEY_BID = "evlebex.com.bossnow.bid";

    private static final String PREF_KEY_PUSH_TOKEN = "evlebex.com.bossnow.pushToken";

    private static final String PREF_KEY_AID = "evlebex.com.bossnow.aid";

    private static final String PREF_KEY_BRANCH = "branch";

    private final SharedPreferences prefs;

    /**
     * Shared Gson instance used by saveBranch and getBranch; the branch-list methods create their
     * own.
     */
    private final Gson gson = new Gson();

    public PreferenceManagerImpl(Context context, String prefsFileName) {
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void clearAccountTmp() {
        prefs.edit().remove(PREF_KEY_USER_ACC_TMP).apply();
    }

    @Override
    public void saveAccountTmp(String accountTmp){
        prefs.edit().putString(PREF_KEY_USER_ACC_TMP, accountTmp).apply();
    }

    @Override
    public String getAccountTmp(){
        return prefs.getString(PREF_KEY_USER_ACC_TMP, null);
    }


    @Override
    public void saveAccount(String account){
        prefs.edit().putString(PREF_KEY_USER_ACC, account).apply();
    }

    @Override
    public String getAccount(){
        return prefs.getString(PREF_KEY_USER_ACC, null);
    }

    @Override
    public void clearAccount() {
        prefs.edit().remove(PREF_KEY_USER_ACC).apply();
    }


    @Override
    public void setLoginCookie(String cookie){
        prefs.edit().putString(PREF_KEY_LOGIN_COOKIE, cookie).apply();
    }

    @Override
    public String getCookie(){
        return prefs.getString(PREF_KEY_LOGIN_COOKIE, null);
    }

    @Override
    public void saveUid(long uid){
        prefs.edit().putLong(PREF_KEY_USER_UID, uid).apply();
    }

    @Override
    public long getUid() {
        return prefs.getLong(PREF_KEY_USER_UID, 0);
    }

    @Override
    public void  saveBranches(List<Branch> branches) {
        SharedPreferences.Editor store = this.prefs.edit();
        Gson gson = new Gson();
        // A null list is written as the JSON text "null", which getBranches later parses back to
        // null.
        store.putString(PREF_KEY_BRANCHES, gson.toJson(branches));
        store.apply();
    }

    @Override
    public List<Branch> getBranches(){
        Gson gson = new Gson();

        String value = prefs.getString(PREF_KEY_BRANCHES, null);
        if( value == null) {
            return null;
        }
        // The TypeToken keeps the List<Branch> element type, so Gson builds Branch objects rather
        // than generic maps.
        Type type = new TypeToken<List<Branch>>(){}.getType();
        List<Branch> bs = gson.fromJson(value, type);
        // An empty list is also reported as null, so callers need to test only for null; for
        // example, a stored "[]" returns null.
        if( bs == null || bs.size()==0) {
            return null;
        }
        // Sorting uses Branch's natural order and changes only the freshly parsed list, so each
        // call returns its own sorted list.
        Collections.sort(bs);
        return bs;
    }

    @Override
    public void saveBid(String bid) {
        prefs.edit().putString(PREF_KEY_BID, bid).apply();
    }

    @Override
    public String getBid() {
        return prefs.getString(PREF_KEY_BID, null);
    }

    @Override
    public void logout() {
        prefs.edit().remove(PREF_KEY_BRANCHES).apply();
        prefs.edit().remove(PREF_KEY_LOGIN_COOKIE).apply();
        prefs.edit().remove(PREF_KEY_USER_UID).apply();
        prefs.edit().remove(PREF_KEY_USER_ACC).apply();
        prefs.edit().remove(PREF_KEY_PUSH_TOKEN).apply();

    }


    @Override
    public void saveToken(String token) {
        prefs.edit().putString(PREF_KEY_PUSH_TOKEN, token).apply();
    }

    @Override
    public String getToken() {
        return prefs.getString(PREF_KEY_PUSH_TOKEN, null);
    }


    @Override
    public void saveAId(String aId) {
        prefs.edit().putString(PREF_KEY_AID, aId).apply();
    }


    @Override
    public String getAId() {
        return prefs.getString(PREF_KEY_AID, null);
    }

    @Override
    public void saveBranch(Branch branch) {
        prefs.edit().putString(PREF_KEY_BRANCH, gson.toJson(branch)).apply();
    }

    @Override
    public Branch getBranch() {
        String bJsonStr = prefs.getString(PREF_KEY_BRANCH, null);
        // TextUtils.isEmpty covers both a missing key and an empty string, and either case returns
        // null.
        if(!TextUtils.isEmpty(bJsonStr)){
            return gson.fromJson(bJsonStr, Branch.class);
        }
        return null;
    }
}

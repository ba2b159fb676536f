/*
 * Declares the values the app keeps between runs, each with save and read methods. These are the
 * temporary and saved account, login cookie, user id, branch list, selected branch and its id,
 * push token and aId. It also declares clearing methods and logout.
 */
package evlebex.com.bossnow.data.prefs;

import java.util.List;

import evlebex.com.bossnow.data.entity.Branch;

public interface IPreferenceManager {



    void saveAccountTmp(String accountTmp);
    String getAccountTmp();

    void clearAccountTmp();


    void saveAccount(String account);
    String getAccount();


    void clearAccount();


    void setLoginCookie(String cookie);

    String getCookie();

    void saveUid(long uid);

    long getUid() ;

    void saveBranches(List<Branch> branches);

    List<Branch> getBranches();

    void saveBid(String bid);

    String getBid();

    void logout();

    void saveToken(String token);

    String getToken();

    void saveAId(String aId);

    String getAId();

    void saveBranch(Branch branch);
    Branch getBranch();
}

/*
 * Holds a login result: Gson reads uid and bids from the nested data object, while cookie, account
 * and branch list can be attached through setters. The getters for uid, bids and branches turn
 * missing data into 0 or null.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.Branch;

public class LoginResponse extends BaseResponse{
    private String mCookie = null;
    private String account = null;

    @SerializedName("data")
    private Data mData = null;
    private List<Branch> branchs = null;

    public String getCookie() {
        return mCookie;
    }

    public void setCookie(String cookie){
        mCookie = cookie;
    }

    public Data getData() {
        return mData;
    }

    public long getUid(){
        if(mData != null)
            return mData.uid;
        else
            return 0;
    }

    public List<String> getBids(){
        // Returns null when the data object is missing, bids is missing or the list is empty, so
        // callers test for null only.
        if(mData != null && mData.bids != null && mData.bids.size() > 0){
            return mData.bids;
        }else {
            return null;
        }
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }


    public List<Branch> getBranchs() {
        if(branchs == null || branchs.size() == 0)
            return null;
        return branchs;
    }

    public void setBranchs(List<Branch> branchs) {
        this.branchs = branchs;
    }

    private class Data{
        @SerializedName("uid")
        long uid = 0;
        @SerializedName("bids")
        List<String> bids;

    }
}

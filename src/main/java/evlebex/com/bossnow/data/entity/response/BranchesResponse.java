/*
 * Gson reads a Branch list from data, and getBranches turns a missing or empty list into null, so
 * callers need only a null check.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.Branch;

public class BranchesResponse extends BaseResponse{
    @SerializedName("data")
    private List<Branch> data = null;


    public List<Branch> getBranches() {
        if(data == null || data.size() == 0)
            return  null;
        return data;
    }



}

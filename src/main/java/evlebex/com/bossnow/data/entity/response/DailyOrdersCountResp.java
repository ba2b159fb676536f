/*
 * Gson maps the JSON data array to DailyOrderCount items, and getData returns that list as is, or
 * null when the key is absent.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.DailyOrderCount;

public class DailyOrdersCountResp extends BaseResponse{
    @SerializedName("data")
    private List<DailyOrderCount> data;

    public List<DailyOrderCount> getData() {
        return data;
    }
}

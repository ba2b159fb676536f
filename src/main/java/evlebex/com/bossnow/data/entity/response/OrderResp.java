/*
 * Carries a single Order parsed from data, and getData returns null when the key is missing.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import evlebex.com.bossnow.data.entity.Order;

public class OrderResp extends BaseResponse{
    @SerializedName("data")
    private Order data = null;


    public Order getData() {
        return data;
    }

}

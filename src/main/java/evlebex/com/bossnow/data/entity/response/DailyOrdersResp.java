/*
 * Pairs an Order list read from data with a separate count read from total.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.Order;

public class DailyOrdersResp extends BaseResponse{
    @SerializedName("total")
    int total = 0;
    @SerializedName("data")
    List<Order> orders;

    /**
     * Gson calls this no-arg constructor, so total stays 0 when its key is missing.
     */
    public DailyOrdersResp(){

    }

    public int getTotal() {
        return total;
    }

    public List<Order> getOrders() {
        return orders;
    }
}

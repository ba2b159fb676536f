/*
 * Gson fills a list of OrderNotify from data and an unread count from unread.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.OrderNotify;

public class NotifyResp extends BaseResponse{
    @SerializedName("data")
    List<OrderNotify> notifies = null;
    @SerializedName("unread")
    int unread = 0;

    /**
     * Gson calls this no-arg constructor, so unread stays 0 and notifies stays null when their
     * keys are absent.
     */
    public NotifyResp(){

    }

    public List<OrderNotify> getNotifies() {
        return notifies;
    }

    public int getUnread() {
        return unread;
    }
}

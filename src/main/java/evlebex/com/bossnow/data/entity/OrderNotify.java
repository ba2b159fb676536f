/*
 * Represents one order notification parsed by Gson: its status, time texts, read flag,
 * customer-number and occupation data, and references to the order and a main order. Time strings
 * are kept raw and parsed into Date objects by DateUtil on each getter call, with null for blank
 * text. Among the private fields, only the read flag has a setter; the boxed main-order fields and
 * the status enum are public.
 */
package evlebex.com.bossnow.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import evlebex.com.bossnow.annotation.NotificationStatus;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.LangUtils;

public class OrderNotify {
    /**
     * Enum parsed from ann_status; it stays null when the key is missing or does not match a
     * constant.
     */
    @SerializedName("ann_status")
    public NotificationStatus annStatus;
    @SerializedName("aid")
    long aId = 0;
    @SerializedName("booking_time")
    String bookingTime = null;
    @SerializedName("content")
    String content = null;
    @SerializedName("subject")
    String subject = null;
    @SerializedName("used_time")
    String usedTime = null;
    @SerializedName("send_time")
    String sendTime;
    /**
     * Defaults to false when is_read is absent. setReaded lets the app change it locally after
     * parsing.
     */
    @SerializedName("is_read")
    boolean readed = false;
    @SerializedName("is_cust_num")
    boolean isCustNum = false;
    @SerializedName("occupation_count")
    int occupationCount = 0;

    @SerializedName("orders_id")
    long orderId = 0;
    @SerializedName("orders_status")
    int orderStatus = 0;
    @SerializedName("send_status")
    int sendStatus = 0;

    @SerializedName("main_occupation_count")
    public Integer mainOccupationCount;

    /**
     * Null when main_orders_id is absent; the primitive orderId reads 0 in the same case.
     */
    @SerializedName("main_orders_id")
    public Long mainOrdersId = null;

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getaId() {
        return aId;
    }

    public Date getBookingTime() {
        // Blank or null text gives null; otherwise the string is parsed again on every call.
        // usedTime and sendTime follow the same rule.
        if(!LangUtils.isBlank(bookingTime)) {
            return DateUtil.getDate(bookingTime);
        }

        return null;
    }

    public Date getUsedTime() {
        if(!LangUtils.isBlank(usedTime)) {
            return DateUtil.getDate(usedTime);
        }

        return null;
    }

    public Date getSendTime() {
        if(!LangUtils.isBlank(sendTime)) {
            return DateUtil.getDate(sendTime);
        }

        return null;
    }

    public String getContent() {
        return content;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isReaded() {
        return readed;
    }

    public Long getOrderId() {
        return orderId;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean isCustNum() {
        return isCustNum;
    }

    public int getOccupationCount() {
        return occupationCount;
    }
}

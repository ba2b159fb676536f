/*
 * A plain mutable holder for one order record: the order number, start and end dates and times as
 * text, a status, a platinum item, a remark and a list of order items. It has no Gson annotations.
 * Each field starts at 0 or null and is set through its matching setter.
 */
package evlebex.com.bossnow.data.entity;

import java.util.List;

public class OrderRecord {
    private int orderNumber = 0;
    private String mStartDate = null;
    private String mStartTime = null;
    private String mEndDate = null;
    private String mEndTime = null;
    private int mOrderStatus = 0;
    private String mPlatinumItem = null;
    private String mRemark = null;
    /**
     * The setter stores the given list reference without copying it, so changes made through
     * either reference are seen by the other.
     */
    private List<OrderItem> mOrderItems = null;

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public void setOrderStatus(int mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public String getPlatinumItem() {
        return mPlatinumItem;
    }

    public void setPlatinumItem(String mPlatinumItem) {
        this.mPlatinumItem = mPlatinumItem;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public List<OrderItem> getOrderItems() {
        return mOrderItems;
    }

    public void setOrderItems(List<OrderItem> mOrderItems) {
        this.mOrderItems = mOrderItems;
    }
}

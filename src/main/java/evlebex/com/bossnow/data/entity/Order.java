/*
 * Models one booking order parsed by Gson: member details, pricing, add-ons, upgrades, transfer
 * and original-booking data, and nested group orders. Orders also travel between Android
 * components as Parcelables. writeToParcel and the Parcel constructor walk the fields in one
 * shared order, using presence bytes for nullable boxed values and an ordinal for the group
 * status. Date texts are kept as raw strings and parsed through DateUtil on each getter call.
 * getStatus rewrites a raw status of 2 in the field itself, so later reads see 11 or 12 instead.
 */
package evlebex.com.bossnow.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.LangUtils;

public class Order implements Parcelable {
    public final static String KEY_ORDER = "order";
    public final static String KEY_ORDER_ID = "id";
    public final static String KEY_STATUS = "orderStatus";
    @SerializedName("id")
    Long id;
    @SerializedName("booking_time")
    String bookingTime;
    @SerializedName("end_time_text")
    String bookingEndTime;
    @SerializedName("checkout_time")
    String checkoutTime;
    @SerializedName("status")
    int status;

    @SerializedName("used_time")
    String usedTime;
    @SerializedName("is_vip")
    boolean isVip;
    @SerializedName("vip_reward")
    String vipReward;
    @SerializedName("product_name")
    String productName;
    /**
     * A primitive int that getQuanty boxes on return, so that getter never returns null. It is 0
     * when the key is absent.
     */
    @SerializedName("quantity")
    int quanty;
    @SerializedName("redeem_code")
    String redeemCode;
    @SerializedName("add_products")
    List<Addition> additions;
    @SerializedName("upgrades")
    public List<Upgrade> upgrades;

    @SerializedName("member_phone")
    String memberPhone;
    @SerializedName("member_email")
    String memberEmail;
    @SerializedName("member_note")
    String memberNote;

    @SerializedName("nick_name")
    String nickName;

    @SerializedName("currency")
    String currency;
    @SerializedName("created_at")
    String createdAt;
    @SerializedName("currency_symbol")
    String currencySymbol;

    /**
     * Kept as a primitive long, so a missing trans_order_id reads as 0, not null; the same holds
     * for originalOrderId.
     */
    @SerializedName("trans_order_id")
    long transOrderId;
    @SerializedName("trans_time")
    String transTime;
    @SerializedName("original_order_id")
    long originalOrderId;
    @SerializedName("original_time")
    String originalTime;
    @SerializedName("original_end_time")
    String originalEndTime;

    @SerializedName("price")
    double price;
    @SerializedName("total_amount")
    double totalAmount;
    @SerializedName("is_cust_num")
    boolean isCustNum;
    @SerializedName("occupation_count")
    int occupationCount;

    @SerializedName("group_orders")
    List<Order> groupOrders;

    @SerializedName("group_orders_count")
    public Integer groupOrderCount = null;
    @SerializedName("orders_group_role")
    GroupOrderStatus groupOrderStatus;
    @SerializedName("orders_group_detail")
    public GroupDetail groupDetail = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before the id: 0 means null, while 1 is followed by the long
        // value.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(bookingTime);
        dest.writeString(bookingEndTime);
        dest.writeString(checkoutTime);
        dest.writeString(usedTime);
        // Writes the raw field, not getStatus(), so the status stays as it is unless getStatus has
        // already rewritten 2 in place.
        dest.writeInt(status);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeString(vipReward);
        dest.writeString(productName);
        dest.writeInt(quanty);
        dest.writeString(redeemCode);
        // The Parcel constructor reads these lists back with Addition.CREATOR and Upgrade.CREATOR,
        // in this same order.
        dest.writeTypedList(additions);
        dest.writeTypedList(upgrades);
        dest.writeString(memberPhone);
        dest.writeString(memberEmail);
        dest.writeString(memberNote);
        dest.writeString(nickName);

        dest.writeString(currency);
        dest.writeString(createdAt);

        dest.writeString(currencySymbol);

        dest.writeLong(transOrderId);
        dest.writeString(transTime);
        dest.writeLong(originalOrderId);
        dest.writeString(originalTime);
        dest.writeString(originalEndTime);
        dest.writeDouble(price);
        dest.writeDouble(totalAmount);
        dest.writeByte((byte) (isCustNum ? 1 : 0));
        dest.writeInt(occupationCount);
        // Nested group orders are written by calling writeToParcel on each order in turn, so each
        // nested order follows this same layout.
        dest.writeTypedList(groupOrders);
        // Presence byte for the boxed count, read back by the constructor's matching branch.
        if (groupOrderCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(groupOrderCount);
        }
        // The Parcel constructor reads this back with the GroupDetail class loader.
        dest.writeParcelable(groupDetail, flags);
        // Written as an ordinal (-1 when missing), so reordering GroupOrderStatus constants changes
        // how parcels already written are read back.
        dest.writeInt(groupOrderStatus == null ? -1 : groupOrderStatus.ordinal());
    }

    /**
     * Public no-argument constructor, available to Gson when it creates orders from JSON.
     */
    public Order() {
        super();
    }

    /**
     * Reads every field in exactly the order writeToParcel writes them. The first assignments are
     * overwritten by the reads below them. Adding, removing or moving one field here without doing
     * the same in writeToParcel shifts every later read.
     */
    protected Order(Parcel in) {
        bookingTime = null;
        bookingEndTime = null;
        checkoutTime = null;
        status = 0;
        groupOrderCount = null;
        groupDetail = null;
        // A 0 presence byte means the id was null when written; otherwise a long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        bookingTime = in.readString();
        bookingEndTime = in.readString();
        checkoutTime = in.readString();
        usedTime = in.readString();
        status = in.readInt();
        isVip = in.readByte() != 0;
        vipReward = in.readString();
        productName = in.readString();
        quanty = in.readInt();
        redeemCode = in.readString();
        // Rebuilds the typed lists with each element type's CREATOR, matching the order they were
        // written.
        additions = in.createTypedArrayList(Addition.CREATOR);
        upgrades = in.createTypedArrayList(Upgrade.CREATOR);

        memberPhone = in.readString();
        memberEmail = in.readString();
        memberNote = in.readString();
        nickName = in.readString();

        currency = in.readString();
        createdAt = in.readString();
        currencySymbol = in.readString();

        transOrderId = in.readLong();
        transTime = in.readString();
        originalOrderId = in.readLong();
        originalTime = in.readString();
        originalEndTime = in.readString();

        price = in.readDouble();
        totalAmount = in.readDouble();
        isCustNum = in.readByte() != 0;
        occupationCount = in.readInt();
        // Rebuilds nested orders through Order.CREATOR, which calls this constructor again for
        // each element.
        groupOrders = in.createTypedArrayList(Order.CREATOR);
        if (in.readByte() == 0) {
            groupOrderCount = null;
        } else {
            groupOrderCount = in.readInt();
        }
        // Uses the GroupDetail class loader so that the nested parcelable can be instantiated.
        groupDetail = in.readParcelable(GroupDetail.class.getClassLoader());
        // Reads the ordinal back by index into values(), relying on the same constant order as
        // when written; -1 stands for no status.
        int groupOrderStatusOrdinal = in.readInt();
        groupOrderStatus = groupOrderStatusOrdinal == -1 ? null : GroupOrderStatus.values()[groupOrderStatusOrdinal];
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    /**
     * Blank or null text gives null. Otherwise DateUtil.getDate parses the stored string again on
     * every call, so nothing is cached.
     */
    public Date getBookingTime() {
        if (!LangUtils.isBlank(bookingTime)) {
            return DateUtil.getDate(bookingTime);
        }
        return null;
    }

    /**
     * Parsed the same way as getBookingTime. getBookingEndTimeText returns the raw end_time_text
     * string instead.
     */
    public Date getBookingEndTime() {
        if (!LangUtils.isBlank(bookingEndTime)) {
            return DateUtil.getDate(bookingEndTime);
        }
        return null;
    }

    public String getBookingEndTimeText() {
        return bookingEndTime;
    }

    public Date getCreatedAt() {
        if (!LangUtils.isBlank(createdAt)) {
            return DateUtil.getDate(createdAt);
        }
        return null;
    }

    /**
     * True for raw status 6, 7, 9 or 10. Reading the field directly is unaffected by getStatus,
     * which only changes the value 2.
     */
    public boolean isRefund() {

        return (status == 6 || status == 9 || status == 7 || status == 10);
    }

    // Status 2 is resolved to 12 or 11 depending on whether a used time is present
    public int getStatus() {
        // The mapped value is stored back into status, so later calls return it without rechecking
        // usedTime. For example, status 2 with a blank usedTime becomes 12, and stays 12 even if
        // usedTime changes later.
        if (status == 2) {
            if (LangUtils.isBlank(usedTime)) {
                status = 12;
            } else {
                status = 11;
            }
        }
        return status;
    }

    public boolean isVip() {
        return isVip;
    }

    public String getVipReward() {
        return vipReward;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Boxes the primitive quantity, so the result is never null.
     */
    public Integer getQuanty() {
        return quanty;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public List<Addition> getAdditions() {
        return additions;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public String getMemberNote() {
        // Trims surrounding whitespace on each call; a null note stays null.
        if (memberNote != null) {
            return memberNote.trim();
        } else {
            return null;
        }
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public long getTransOrderId() {
        return transOrderId;
    }

    public String getTransTime() {
        return transTime;
    }

    public long getOriginalOrderId() {
        return originalOrderId;
    }

    public double getPrice() {
        return price;
    }

    public boolean isCustNum() {
        return isCustNum;
    }

    /**
     * Boxes the primitive count, so the result is never null and is 0 when the key is absent.
     */
    public Integer getOccupationCount() {
        return occupationCount;
    }

    /**
     * Parses the original booking time like the other date getters, and returns null for blank
     * text.
     */
    public Date getOriginalTime() {
        if (!LangUtils.isBlank(originalTime)) {
            return DateUtil.getDate(originalTime);
        }
        return null;
    }

    public Date getOriginalEndTime() {
        if (!LangUtils.isBlank(originalEndTime)) {
            return DateUtil.getDate(originalEndTime);
        }
        return null;
    }

    public String getOriginalEndTimeText() {
        return originalEndTime;
    }

    /**
     * Null when the JSON had no usable orders_group_role or the parcel carried -1.
     */
    public GroupOrderStatus getGroupOrderStatus() {
        return groupOrderStatus;
    }

    public List<Order> getGroupOrders() {
        return groupOrders;
    }
}

/*
 * Holds one day's order count, its date text and its unredeemed count, as Gson reads them from the
 * keys count, date and unredeemed.
 */
package evlebex.com.bossnow.data.entity;

import com.google.gson.annotations.SerializedName;

public class DailyOrderCount {
    @SerializedName("count")
    int count;
    @SerializedName("date")
    String date;
    @SerializedName("unredeemed")
    int unRedeemed = 0;

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public int getUnRedeemed() {
        return unRedeemed;
    }
}

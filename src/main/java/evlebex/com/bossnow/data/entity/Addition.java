/*
 * Models one added product on an order. Gson fills it from the JSON keys product_name, quantity
 * and product_id, and Android components carry it as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package evlebex.com.bossnow.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Addition implements Parcelable {
    @SerializedName("product_name")
    String productName;
    /**
     * Filled from the JSON key quantity; stays 0 when the key is absent.
     */
    @SerializedName("quantity")
    int quanty;
    @SerializedName("product_id")
    String productId;

    /**
     * Reads id, then name, then quantity, as writeToParcel writes them. Changing the order in only
     * one of the two places makes every later field read the wrong value.
     */
    protected Addition(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        quanty = in.readInt();
    }

    public static final Creator<Addition> CREATOR = new Creator<Addition>() {
        @Override
        public Addition createFromParcel(Parcel in) {
            return new Addition(in);
        }

        @Override
        public Addition[] newArray(int size) {
            return new Addition[size];
        }
    };

    public String getProductName() {
        return productName;
    }

    public int getQuanty() {
        return quanty;
    }

    public String getProductId() {return productId;}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is id, name, quantity, which must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeInt(quanty);
    }
}

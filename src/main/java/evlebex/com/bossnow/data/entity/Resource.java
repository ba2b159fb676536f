/*
 * A resource entry that Gson parses from JSON and that also travels as a Parcelable. It carries a
 * group id and name, a resource id and name, and two local flags, group and checked. The resource
 * id and name accept several JSON key spellings. The Parcel constructor and writeToParcel share
 * one field order, and both flags travel in the parcel.
 */
package evlebex.com.bossnow.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Resource implements Parcelable {

    @SerializedName("rg_id")
    private long rgId = 0;
    @SerializedName("rg_name")
    private String rgName = null;
    /**
     * Gson fills this field from rId, r_id or rid, whichever is present.
     */
    @SerializedName(value = "rId", alternate = {"r_id", "rid"})
    private long rId = 0;
    /**
     * Gson fills this field from rName, r_name or name; getName returns it.
     */
    @SerializedName(value = "rName", alternate = {"r_name", "name"})
    private String rName = null;
    /**
     * Local flags that default to false and change only through their setters or the parcel;
     * subclasses set group to mark their kind.
     */
    private boolean group = false;
    private boolean checked = false;

    public Resource() {
        super();
    }

    /**
     * Reads fields in writeToParcel's order. Each boolean travels as a single byte, and any
     * nonzero byte means true.
     */
    protected Resource(Parcel in) {
        rgId = in.readLong();
        rgName = in.readString();
        rId = in.readLong();
        rName = in.readString();
        group = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    public long getRgId() {
        return rgId;
    }

    public String getRgName() {
        return rgName;
    }

    public long getRId() {
        return rId;
    }

    public String getName() {
        return rName;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rgId);
        dest.writeString(rgName);
        dest.writeLong(rId);
        dest.writeString(rName);
        // Booleans are written as bytes 1 or 0, which the Parcel constructor reads back.
        dest.writeByte((byte) (group ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<Resource> CREATOR = new Creator<Resource>() {
        @Override
        public Resource createFromParcel(Parcel in) {
            return new Resource(in);
        }

        @Override
        public Resource[] newArray(int size) {
            return new Resource[size];
        }
    };
}

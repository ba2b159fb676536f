package evlebex.com.bossnow.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One start/end pair of a resource operation, as the server's date-time strings.
 */
public class HistoryTime implements Parcelable {

    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;

    protected HistoryTime(Parcel in) {
        start = in.readString();
        end = in.readString();
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeString(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HistoryTime> CREATOR = new Creator<HistoryTime>() {
        @Override
        public HistoryTime createFromParcel(Parcel in) {
            return new HistoryTime(in);
        }

        @Override
        public HistoryTime[] newArray(int size) {
            return new HistoryTime[size];
        }
    };
}

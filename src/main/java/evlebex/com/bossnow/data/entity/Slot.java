/*
 * Holds one time slot read by Gson, whose JSON keys oid, start_time, end_time and remark fill the
 * fields; getters only read them, and the times stay unparsed strings.
 */
package evlebex.com.bossnow.data.entity;

import com.google.gson.annotations.SerializedName;

public class Slot {
    @SerializedName("oid")
    long oId = 0;
    @SerializedName("start_time")
    String startTime = null;
    @SerializedName("end_time")
    String endTime = null;
    @SerializedName("remark")
    String remark = null;


    public long getOId(){
        return oId;
    }
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }
}

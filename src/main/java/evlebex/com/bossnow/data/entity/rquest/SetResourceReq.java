/*
 * Request body built through setters: an action limited to ENABLE or DISENABLE, a remark, start
 * and end times, day strings and resource ids. Gson writes them under the annotated keys.
 */
package evlebex.com.bossnow.data.entity.rquest;

import android.support.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import timber.log.Timber;

public class SetResourceReq {
    /**
     * These constants are static, so Gson leaves them out of its output.
     */
    public static final transient String ENABLE = "available";
    public static final transient String DISENABLE = "unavailable";
    @Expose
    @SerializedName("action")
    public String action = null;
    @Expose
    @SerializedName("remark")
    public String remark = null;
    @Expose
    @SerializedName("end_time")
    public String endTime = null;
    @Expose
    @SerializedName("start_time")
    public String startTime = null;
    @Expose
    @SerializedName("days")
    public List<String> days = null;
    @Expose
    @SerializedName("ids")
    public List<Long> resourceIds = null;

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setAction(@Action String action) {
        this.action = action;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public void setResourceIds(List<Long> resourceIds) {
        // toString is called on the list first, so a null argument throws NullPointerException and
        // leaves resourceIds unchanged.
        Timber.d("set resource ids : " + resourceIds.toString());
        this.resourceIds = resourceIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Lint checks that values passed to setAction are ENABLE or DISENABLE; the fields are public,
     * so direct assignment skips that check.
     */
    @StringDef({ENABLE, DISENABLE})
    public @interface Action {

    }

}

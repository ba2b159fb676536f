/*
 * Describes one shelf history record parsed by Gson: the affected resources, transaction and
 * operator ids, creation time, time entries and the action taken. Its setting and time-range
 * getters work their result out from action and times on every call. The stored mShelfSetting and
 * mTimeRange fields play no part in those results.
 */
package evlebex.com.bossnow.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import evlebex.com.bossnow.data.entity.rquest.SetResourceReq;

public class HistoryShelf {
    @SerializedName("resources")
    private List<Resource> resources;
    @SerializedName("trans_id")
    private String transId = null;
    @SerializedName("auth_id")
    private String mOperator = null;
    @SerializedName("created_at")
    private String createAt;
    @SerializedName("times")
    private List<HistoryTime> times;
    @SerializedName("action")
    private String action;
    private HashMap<String, String> mapResources;
    private int mShelfSetting = 0;
    private int mTimeRange = -1;

    /**
     * Creates the map on the first call and keeps it, so every later call returns the same map,
     * including entries callers have added.
     */
    public HashMap<String, String> getMapResources() {
        if (mapResources == null) {
            mapResources = new HashMap<>();
        }
        return mapResources;
    }

    public int getmShelfSetting() {
        // Returns 1 when action equals SetResourceReq.DISENABLE, otherwise 0.
        if (this.action.equals(SetResourceReq.DISENABLE)) {
            return 1;
        } else {
            return 0;
        }
    }

    public int getmTimeRange() {
        // Needs more than one time entry: for example, two entries give 1, while a single entry or
        // a null list gives -1.
        if (this.times != null && this.times.size() > 1) {
            return 1;
        } else {
            return -1;
        }
    }

    public String getmOperator() {
        return mOperator;
    }

    public String getmOperatorDate() {
        return createAt;
    }


    public List<Resource> getResources() {
        return resources;
    }

    public List<HistoryTime> getTimes() {
        // Reports an empty list as null, so callers only need to check for null.
        if (this.times != null && this.times.size() != 0) {
            return times;
        } else {
            return null;
        }
    }

    public String getTransId() {
        return transId;
    }
}

/*
 * Wraps a HistoryShelf list read from data. getOperationLogs logs it at error level on every call
 * and returns null for a missing or empty list.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import timber.log.Timber;

import evlebex.com.bossnow.data.entity.HistoryShelf;

public class OperationLogResp extends BaseResponse {

    @SerializedName("data")
    private List<HistoryShelf> data = null;

    public List<HistoryShelf> getOperationLogs() {
        Timber.e("data is" + data);

        if(data == null || data.size() == 0)
            return  null;
        return data;
    }



}

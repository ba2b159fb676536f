/*
 * Wraps a ResourceGroup list read from data. getResources logs it at error level on each call and
 * returns null when it is missing or empty.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import timber.log.Timber;

import evlebex.com.bossnow.data.entity.ResourceGroup;

public class ResourcesResp extends BaseResponse{

    @SerializedName("data")
    private List<ResourceGroup> data = null;

    public List<ResourceGroup> getResources() {
        Timber.e("data is" + data);

        if(data == null || data.size() == 0)
            return  null;
        return data;
    }

}

/*
 * Holds the result of a resource update: Gson reads products, resources and times lists from the
 * nested data object. Each getter returns its list only when data exists and the list has items,
 * and returns null otherwise.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.HistoryTime;
import evlebex.com.bossnow.data.entity.Product;
import evlebex.com.bossnow.data.entity.Resource;

public class SetResourceResp extends BaseResponse{
    @SerializedName("data")
    private Data mData = null;

    /**
     * Returns the parsed list itself rather than a copy, so changes made by a caller affect this
     * response.
     */
    public List<Product> getProducts(){
        if(mData != null && mData.products != null && mData.products.size() != 0)
            return mData.products;
        else
            return  null;
    }

    public List<Resource> getResources(){
        if(mData != null && mData.resources != null && mData.resources.size() != 0)
            return mData.resources;
        else
            return  null;
    }

    public List<HistoryTime> getTimes(){
        if(mData != null && mData.times != null && mData.times.size() != 0)
            return mData.times;
        else
            return  null;
    }


    /**
     * This is a private inner class, so outside code reaches these lists only through the three
     * getters.
     */
    private class Data {
        //更新的product列表
        @SerializedName("products")
        List<Product> products = null;
        //更新的resource列表
        @SerializedName("resources")
        List<Resource> resources = null;
        //更新的时间列表
        @SerializedName("times")
        List<HistoryTime> times = null;
    }
}

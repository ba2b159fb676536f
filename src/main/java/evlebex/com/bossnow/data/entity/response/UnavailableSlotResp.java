/*
 * Holds a ResourceGroupSlot list parsed from data. The list stays null if the key is missing, and
 * the getter returns it unchanged.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import evlebex.com.bossnow.data.entity.ResourceGroupSlot;

public class UnavailableSlotResp extends BaseResponse{
    @SerializedName("data")
    List<ResourceGroupSlot> rgSlots = null;


    public UnavailableSlotResp(){

    }

    public List<ResourceGroupSlot> getRgSlots() {
        return rgSlots;
    }

}

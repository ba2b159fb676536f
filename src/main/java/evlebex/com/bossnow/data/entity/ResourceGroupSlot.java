/*
 * A resource group with its id, its name and the slot lists of its resources, as parsed by Gson.
 * It also keeps an open flag that is toggled through setOpen.
 */
package evlebex.com.bossnow.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceGroupSlot {
    @SerializedName("rg_id")
    long rgId = 0;
    @SerializedName("name")
    String name = null;
    @SerializedName("resources")
    List<ResourceSlot> resourceSlots = null;

    /**
     * A boxed Boolean that starts as false. setOpen accepts null, and getOpen then returns null.
     */
    Boolean open = false;

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public long getRgId() {
        return rgId;
    }

    public String getName() {
        return name;
    }

    public List<ResourceSlot> getResourceSlots() {
        return resourceSlots;
    }
}

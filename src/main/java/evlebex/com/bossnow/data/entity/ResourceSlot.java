/*
 * Holds one resource's id and name and its list of slots, as Gson parses them from the keys rid,
 * name and slots. Each field stays at 0 or null when its key is absent.
 */
package evlebex.com.bossnow.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceSlot {
    @SerializedName("rid")
    long rId = 0;
    @SerializedName("name")
    String name = null;

    @SerializedName("slots")
    List<Slot> slots = null;

    public long getRId() {
        return rId;
    }

    public String getName() {
        return name;
    }

    public List<Slot> getSlots() {
        return slots;
    }
}

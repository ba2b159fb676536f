/*
 * A resource group that holds the child resources parsed from the resources key, plus a local
 * opened flag. Its query methods answer questions about the group by scanning the children's
 * checked flags.
 */
package evlebex.com.bossnow.data.entity;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceGroup extends Resource {

    @SerializedName("resources")
    private List<ResourceChild> childs = null;
    private boolean opened = false;

    /**
     * Reads only the fields inherited from Resource. childs and opened are not read from the
     * parcel, so they keep their defaults of null and false.
     */
    protected ResourceGroup(Parcel in) {
        super(in);
    }

    public boolean hasData() {
        return (childs != null && childs.size() > 0);
    }

    public List<ResourceChild> getChilds() {
        return childs;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    /**
     * Returns true as soon as any child is checked. A null or empty child list gives false.
     */
    public boolean hasDataSelect() {

        if (childs != null && childs.size() != 0) {
            for (ResourceChild c : childs) {
                if (c.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when every child is checked. A null or empty list gives false, not true.
     */
    public boolean isAllResourceChecked() {
        if (childs != null && childs.size() != 0) {
            for (ResourceChild c : childs) {
                if (!c.isChecked()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setResources(List<ResourceChild> resources) {
        this.childs = resources;
    }
}

/*
 * A resource that clears its group flag when it is constructed.
 */
package evlebex.com.bossnow.data.entity;

public class ResourceChild extends Resource {
    private int groudId = 0;

    public ResourceChild() {
        super();
        this.setGroup(false);
    }
}

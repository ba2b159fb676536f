/*
 * Holds no state or behaviour; its only member is an empty no-argument constructor.
 */
package evlebex.com.bossnow.data.local;

public class LocalDataManager {
    public LocalDataManager() {
    }
}

/*
 * Relative endpoint paths for the resource unavailable-slot calls, plus a StringDef annotation
 * that limits annotated String values to these two paths.
 */
package evlebex.com.bossnow.data.remote.api;

import androidx.annotation.StringDef;

public class ApiUrl {

    public static final String RESOURCE_SLOT = "bossnow/resources/unavailable-slots";
    public static final String RESOURCE_SLOT_DAYS = "bossnow/resources/unavailable-slots/days";

    @StringDef({RESOURCE_SLOT, RESOURCE_SLOT_DAYS})
    public @interface URL {
    }

}

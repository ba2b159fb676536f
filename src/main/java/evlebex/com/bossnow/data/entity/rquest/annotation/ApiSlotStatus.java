/*
 * Same lint-only check for slot status strings, allowing ALL, SOLD or UNAVAILABLE and discarded
 * after compilation.
 */
package evlebex.com.bossnow.data.entity.rquest.annotation;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        Constants.ALL,
        Constants.SOLD,      //有订单
        Constants.UNAVAILABLE    //停用
})
@Retention(RetentionPolicy.SOURCE)
public @interface ApiSlotStatus {
}

/*
 * Lint-only constraint: a String marked with this must be UNREDEEM, REDEEMED or REFUND from
 * Constants, and SOURCE retention drops the annotation after compilation.
 */
package evlebex.com.bossnow.data.entity.rquest.annotation;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        Constants.UNREDEEM,      //未使用
        Constants.REDEEMED,      //已使用
        Constants.REFUND    //已取消
})
@Retention(RetentionPolicy.SOURCE)
public @interface ApiOrderStatus {
}

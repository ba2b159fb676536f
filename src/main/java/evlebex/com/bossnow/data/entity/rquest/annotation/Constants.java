/*
 * Status strings used by the two StringDef annotations. UNAVAILABLE has the same text as
 * SetResourceReq.DISENABLE.
 */
package evlebex.com.bossnow.data.entity.rquest.annotation;

public class Constants {
    public static final String ALL = "all";
    public static final String SOLD = "sold";      //有订单
    public static final String UNAVAILABLE = "unavailable";    //停用

    public static final String UNREDEEM = "unredeemed";      //未使用
    public static final String REDEEMED = "redeemed";     //已使用
    public static final String REFUND = "refund";       //已取消

}

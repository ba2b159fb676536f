/*
 * Defines integer result and error codes, plus IntDef annotations that tell Android lint which of
 * them an annotated int parameter, field or return may hold. The validation codes sit at 10000 and
 * above, while NONE, NO_DATA_FOUND and AUTH_FAILED use small values.
 */
package evlebex.com.bossnow.util;

import androidx.annotation.IntDef;

public class ErrorCode {

    //@formatter:off
    public static final int NO_DATA_FOUND   =-2;
    public static final int NONE            =-1; //code 起始值

    /**
     * Values must stay distinct, because the annotated sets mix them and callers compare them by
     * value.
     */
    public static final int ENTER_EMAIL     = 10000;
    public static final int EMAIL_INVALID   = 10001;
    public static final int ENTER_PASS      = 10002;
    public static final int PASS_INVALID    = 10003;
    public static final int OTHER           = 10004;
    public static final int POSITIVE        = 10005;
    public static final int NEGATIVE        = 10006; //login
    public static final int ENTER_OLD_PWD   = 10007;
    public static final int ENTER_NEW_PWD   = 10008;
    public static final int ENTER_NEW_PWD_AGAIN   = 10009;
    public static final int NEW_PWD_NOT_SAME   = 10010;
    public static final int NO_BID   = 10011;

    /**
     * No Date
     */
    public static final int NO_DATE = 10012;

    public static final int AUTH_FAILED     = 11;


    @IntDef(value = {
        NONE,
        ENTER_EMAIL, //10000
        EMAIL_INVALID,//10001
        ENTER_PASS,//10002
        PASS_INVALID,//10003
        OTHER,//10004
        NO_DATA_FOUND //-2
    })
    public @interface Login{}
    
    @IntDef(value = {
        NONE,
        ENTER_EMAIL, //10000
        EMAIL_INVALID,//10001
        POSITIVE,//10005
        OTHER//10004
    })
    public @interface ResetPwd{}


    @IntDef(value = {
        NONE,
        NO_BID, //10011
        POSITIVE,//10005
    })
    public @interface Result{}


    /**
     * History and DailyOrders also allow the bare literal 0, which has no named constant here.
     */
    @IntDef(value = {
        0,
        POSITIVE,//10005
        NO_DATE//10012
    })
    public @interface History{}

    @IntDef(value = {
        0,
        POSITIVE,//10005
        AUTH_FAILED, //11
        NONE // -1
    })
    public @interface DailyOrders{}

    //@formatter:on
}

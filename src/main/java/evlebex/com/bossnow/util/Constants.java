/*
 * Groups shared constants: request codes, chat user-property keys, a bundle key and the default
 * currency code.
 */
package evlebex.com.bossnow.util;

public class Constants {
    //@formatter:off
    public static class Request {
        /**
         * The three request codes are distinct, so a result callback can tell which request came
         * back.
         */
        public static final int REQ_BRANCH          = 0x2;
        public static final int REQ_SHELF_DIALOG    = 0x1;
        public static final int REQ_SELECT_TIME     = 0x0;
    }

    public static class Freshchat {
        /**
         * The strings, not the field names, are the keys; BRANCH_STATUS is the key "status".
         */
        public static final String USER_TYPE        = "user-type";
        public static final String REGION_NAME      = "region_name";
        public static final String BRANCH_STATUS    = "status";
        public static final String AM_EMAIL         = "am_email";
        public static final String BD_EMAIL         = "bd_email";
        public static final String INDUSTRY_NAME    = "industry_name";
    }

    public static class Bundel{
        /**
         * Extras are stored under this exact string, so the field can be renamed freely but the
         * text must match on both sides.
         */
        public final static String HAVE_TO_UPDATE = "haveToUpdate";
    }
    //@formatter:on


    public static final String DEFAULT_CURRENCY= "TWD";
}

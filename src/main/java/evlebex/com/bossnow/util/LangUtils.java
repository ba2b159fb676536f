/*
 * Answers whether a character sequence holds any character that is not white space.
 */
package evlebex.com.bossnow.util;

/**
 * Small string checks.
 */
public class LangUtils {

    /**
     * True for null, empty, or only white space.
     */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            // Example: " \t" gives true; " a" stops at 'a' and gives false.
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

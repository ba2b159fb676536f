/*
 * Email check against Android's built-in pattern, plus locale-aware number formatting.
 */
package evlebex.com.bossnow.util;

import android.util.Patterns;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CommonUtils {

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email)
            .matches();
    }

    public static String doubleToStringWithSeparators(double number) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        // Groups thousands and keeps at most two fraction digits, dropping trailing zeros: with US
        // separators, 1234567.891 becomes 1,234,567.89 and 5.0 becomes 5.
        formatter.applyPattern("#,###.##");

        return formatter.format(number);
    }

}

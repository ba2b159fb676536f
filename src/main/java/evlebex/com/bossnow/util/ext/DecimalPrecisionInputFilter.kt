package evlebex.com.bossnow.util.ext

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

/**
 * 數字輸入框過濾器，decimalPrecision 決定小數點後可輸入的位數
 */
class DecimalPrecisionInputFilter(decimalPrecision: Int) : InputFilter {
    /**
     * The fractional part allows at most decimalPrecision digits after the point.
     */
    private val pattern =
        Pattern.compile("[0-9]{0,50}+((\\.[0-9]{0," + decimalPrecision + "})?)||(\\.)?")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The text as it would read after the edit is checked.
        val matcher = pattern.matcher(dest?.replaceRange(dstart, dend, source?.subSequence(start, end) ?: "") ?: "")
        // Returning "" drops the inserted text; returning null keeps it as typed.
        if (!matcher.matches()) return ""
        return null
    }
}

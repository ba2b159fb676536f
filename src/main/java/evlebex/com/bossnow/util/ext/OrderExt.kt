/*
 * Maps an order's status to a pair of label string and color resources.
 */
package evlebex.com.bossnow.util.ext

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.Order

fun Order.getDisplayStyle(): Pair<Int, Int> {
    return if (status == 11)
        Pair(R.string.redeemAlready, R.color.greenBlue)
    else if (status == 12) {
        // Status 12 reads rescheduled only when originalTime is set.
        if (originalTime == null) Pair(R.string.unCancellation, R.color.greenYellow)
        else Pair(R.string.rescheduled, R.color.greenYellow)
    } else Pair(
        when (status) {
            // Any other status falls to cancelTransferred.
            6, 9 -> R.string.cancelFullRefund
            7, 10 -> R.string.cancelSeventyRefund
            else -> R.string.cancelTransferred
        }, R.color.invalidColor
    )
}

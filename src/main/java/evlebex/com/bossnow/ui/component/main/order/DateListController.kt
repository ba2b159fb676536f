/*
 * Turns an ordered map of yyyy-MM-dd keys to order counts into a list of date items for Epoxy. A
 * month header item is inserted wherever the month changes between consecutive keys. Reassigning
 * either property requests a new model build.
 */
package evlebex.com.bossnow.ui.component.main.order

import com.airbnb.epoxy.EpoxyController
import evlebex.com.bossnow.ui.component.main.order.models.oDate
import evlebex.com.bossnow.ui.component.main.order.models.oMonth
import evlebex.com.bossnow.util.DateUtil
import java.util.Calendar

class DateListController(private val dotDrawableRes: Int, val onDateClick: (String) -> Unit) : EpoxyController() {

    /**
     * Key of the selected date. Each item compares its own key to this value to set its checked
     * flag.
     */
    var currentChecked: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Insertion order sets the item order, and the first key is shown as today. Only reassigning
     * the map triggers a rebuild; changing it in place does not.
     */
    var daysMap = linkedMapOf<String, Int>()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        var lastMonth: Int? = null
        daysMap.iterator().forEach { (key, value) ->
            val date = DateUtil.getCalendarByString(key, "yyyy-MM-dd")
            // The first date only records its month, so no header appears before the first day.
            if (lastMonth == null) {
                lastMonth = date[Calendar.MONTH]
            } else {
                // Example: a key in month 3 followed by a key in month 4 adds one header, with id
                // "month" plus the later key, just before that later day.
                if (lastMonth != date[Calendar.MONTH]) {
                    oMonth { id("month", key); month(DateUtil.formatDate(date.timeInMillis, "LLL")) }//月份
                    lastMonth = date[Calendar.MONTH]
                }
            }
            oDate {
                // indexOf scans all keys for every item, so only position 0 is flagged as today.
                val i = daysMap.keys.indexOf(key)
                checked(currentChecked == key);id(key); key(key); onClicked { id -> onDateClick(id) }
                today(i == 0)//index=0的显示“今天”
                haveOrder(value > 0)//判断是否有订单
                dotDrawableRes(dotDrawableRes)
                dayOfMonth(date[Calendar.DAY_OF_MONTH])//几号
                weedDay(DateUtil.formatDate(date.timeInMillis, "EEE"))//周几
            }
        }
    }
}

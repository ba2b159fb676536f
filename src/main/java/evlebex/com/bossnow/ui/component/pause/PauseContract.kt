/*
 * Declares the pause screen's view–presenter contract. View holds the calls the presenter makes to
 * navigate, render the list, report missing resources and set the result. Presenter holds the
 * clicks and picker results that the view forwards.
 */
package evlebex.com.bossnow.ui.component.pause

import android.os.Bundle
import evlebex.com.bossnow.data.entity.HistoryTime
import evlebex.com.bossnow.data.entity.Product
import evlebex.com.bossnow.data.entity.Resource
import evlebex.com.bossnow.ui.base.listeners.IBaseView
import evlebex.com.bossnow.ui.base.listeners.IErrorView

class PauseContract {

    companion object {
        /**
         * These are row background kinds: SINGLE for a closed or childless group, TOP for an open
         * group header, MIDDLE and BOTTOM for its child rows.
         */
        const val BG_TYPE_SINGLE = 0
        const val BG_TYPE_MIDDLE = 1
        const val BG_TYPE_TOP = 2
        const val BG_TYPE_BOTTOM = 3
    }

    interface View : IBaseView, IErrorView {
        fun navigateToShelfSetting(selectType: Int, products: List<Product>?, resources: List<Resource>, times: List<HistoryTime>)
        fun navigateToSelectDate(extras: Bundle)
        fun setController(controller: PauseController)
        fun showNoResourceErr()
        fun setResultToHaveToUpdate()
    }

    interface Presenter {
        fun updateSelectTimeRange(selectType: Int)
        fun setCustomDate(startDate: String, endDate: String)
        fun setDaysMap(daysMap: HashMap<String, List<Int>>)
        fun clearData()
        fun clickPause()
    }
}

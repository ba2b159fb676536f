/*
 * Declares the presenter and view halves of the resource page. The presenter takes lifecycle,
 * reload and menu events. The view exposes the navigation, list, date-range and message updates
 * that the presenter drives back into the screen.
 */
package evlebex.com.bossnow.ui.component.main.resource

import android.os.Bundle

import evlebex.com.bossnow.data.entity.HistoryTime
import evlebex.com.bossnow.data.entity.Product
import evlebex.com.bossnow.data.entity.Resource
import evlebex.com.bossnow.ui.base.listeners.IBaseView

class ResourceContract {

    interface Presenter {
        fun reloadData()
        fun backFromPause(data: Bundle?)
        fun clickMenuHistory()
        fun clickMenuAddPause()
        fun checkManagementPageFromBranchPlatform(): Boolean
        fun initView()
    }

    interface View : IBaseView {
        fun navigateToHistory()
        fun navigateToPause()
        fun navigateToLogin()
        fun reloadPage()
        fun setController(controller: ResourceController)
        fun setDateRange(start: String, end: String)
        fun navigateToShelfSetting(selectType: Int, products: List<Product>?, resources: List<Resource>, times: List<HistoryTime>)
        fun setNoPause()
        /**
         * The default empty name is what the fragment treats as "managed here". It then shows the
         * list, while any non-blank name replaces the page with a message naming that platform.
         */
        fun setupManagementPage(platformName:String="")
        fun showErrMsg(idRes: Int)
        fun showErrMsg(msg: String)
    }
}

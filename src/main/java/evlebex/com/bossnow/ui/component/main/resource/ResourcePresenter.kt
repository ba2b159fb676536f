/*
 * Drives the resource pause tab. For branches whose platform qualifies, it loads unavailable slots
 * for a thirty-day window, hands them to a ResourceController for display, and lets the user
 * reopen a single slot. Loading goes through UnavailableInteractor, and its onSuccess fills the
 * controller's group list. Reopening goes through ResourceSetInteractor, and its onSuccess removes
 * the slot at the indices that onReopenClick saved, so the list must not change between a reopen
 * click and its response. haveToReload lets initView reuse a filled list until reloadData asks for
 * a fresh load.
 */
package evlebex.com.bossnow.ui.component.main.resource

import android.os.Bundle
import java.util.Calendar
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.getPlatformName
import evlebex.com.bossnow.data.entity.response.SetResourceResp
import evlebex.com.bossnow.data.entity.response.UnavailableSlotResp
import evlebex.com.bossnow.data.interactor.ResourceSetInteractor
import evlebex.com.bossnow.data.interactor.UnavailableInteractor
import evlebex.com.bossnow.ui.base.BasePresenter
import evlebex.com.bossnow.util.DateUtil
import evlebex.com.bossnow.util.ErrorCode

class ResourcePresenter : BasePresenter<ResourceContract.View>(),
    ResourceContract.Presenter,
    UnavailableInteractor.OnUnavailableListener<UnavailableSlotResp>,
    ResourceSetInteractor.OnSetResourceFinishedListener<SetResourceResp> {
    private val unavailableInteractor : UnavailableInteractor by lazy { UnavailableInteractor(dataInteractor, this) }
    /**
     * Created and registered on the first reopen click; onReopenClick checks isInitialized before
     * using it.
     */
    private lateinit var resourceSetInteractor : ResourceSetInteractor
    /**
     * Starts true so the first initView loads; only a successful load clears it, so after an error
     * the next initView fetches again.
     */
    private var haveToReload : Boolean = true
    private val controller : ResourceController by lazy { ResourceController(this::onGroupClick, this::onReopenClick) }

    override fun initView() {
        // An empty result leaves the list at size 0, so the next initView fetches again even when
        // haveToReload is false.
        if( controller.resourceGroupSlots.size > 0 && !haveToReload ) return
        if( checkManagementPageFromBranchPlatform() ){
            view.setupManagementPage()
            // Range covers today through the end of the 29th day after today
            val startDate = Calendar.getInstance()
            val startDateStr = DateUtil.formatDate(startDate.timeInMillis, "yyyy/MM/dd")
            // Formatting to yyyy/MM/dd and parsing back drops the time of day, so the range starts
            // at midnight today.
            val startDateCal = DateUtil.getCalendarByString(startDateStr, "yyyy/MM/dd")
            startDate.add(Calendar.DAY_OF_YEAR, 29)
            val endDate = DateUtil.formatDate(startDate.timeInMillis, "yyyy/MM/dd")
            view.setDateRange(startDateStr, endDate)
            val endDateCal = DateUtil.getCalendarByString(endDate, "yyyy/MM/dd")
            // Adding one day and subtracting one second moves the end to 23:59:59 on the 29th day
            // after today.
            endDateCal.add(Calendar.DAY_OF_YEAR, 1)
            endDateCal.add(Calendar.SECOND, -1)
            addInteractor(unavailableInteractor)
            view.setLoadingIndicator(true)
            unavailableInteractor.getUnavailableSlots(DateUtil.formatDate(startDateCal.timeInMillis, "yyyy-MM-dd HH:mm:ss"), DateUtil.formatDate(endDateCal.timeInMillis, "yyyy-MM-dd HH:mm:ss"))
        }
        else{
            // branch cannot be null here, because a null branch gives a null platform and the
            // check above returns true.
            view.setupManagementPage(dataInteractor.sharePreferencesManager.branch!!.getPlatformName())
        }
    }

    override fun clickMenuHistory() {
        view.navigateToHistory()
    }

    override fun clickMenuAddPause() {
        view.navigateToPause()
    }

    override fun reloadData() {
        haveToReload = true
    }

    override fun onSuccess(result: UnavailableSlotResp) {
        view.setLoadingIndicator(false)
        haveToReload = false
        // With no groups the controller keeps its previous list and is not rebuilt.
        if( result.rgSlots.isNotEmpty() ) {
            controller.resourceGroupSlots.clear()
            controller.resourceGroupSlots.addAll(result.rgSlots)
            view.setController(controller)
            controller.requestModelBuild()
        }
    }

    override fun onError(errorCode: Int, msg: String?) {
        view.setLoadingIndicator(false)
        // Any other code only hides the loading indicator, and -1 with a null message shows
        // nothing.
        when(errorCode){
            ErrorCode.AUTH_FAILED -> {
                dataInteractor.sharePreferencesManager.logout()
                dataInteractor.apiClient.removeRetrofitWithHeader()
                view.navigateToLogin()
            }
            ErrorCode.NO_DATA_FOUND -> view.setNoPause()
            -1 -> if (msg != null) view.showErrMsg( msg )
            ErrorCode.NO_BID -> {
                view.showErrMsg(R.string.errorBid)
            }
        }
    }

    fun onGroupClick(idx: Int){
        // Toggles whether group idx is expanded, then rebuilds the models so the view follows.
        controller.resourceGroupSlots[idx].open = !controller.resourceGroupSlots[idx].open
        controller.requestModelBuild()
    }

    /**
     * Indices of the slot being reopened, read back by onSuccess(SetResourceResp) to find what to
     * remove.
     */
    var reOpenRgIdx = 0
    var reOpenRsIdx = 0
    var reOpenSIdx = 0
    fun onReopenClick(rgIdx: Int, rsIdx: Int, sIdx: Int){
        reOpenRgIdx = rgIdx
        reOpenRsIdx = rsIdx
        reOpenSIdx = sIdx
        val rgSlot = controller.resourceGroupSlots[rgIdx]
        val rsSlot = rgSlot.resourceSlots[rsIdx]
        val sSlot = rsSlot.slots[sIdx]
        if( !::resourceSetInteractor.isInitialized ){
            resourceSetInteractor = ResourceSetInteractor(dataInteractor, this)
            addInteractor(resourceSetInteractor)
        }
        val rIds = ArrayList<Long>()
        rIds.add( rsSlot.rId )
        view.setLoadingIndicator(true)
        // Marks the single resource rsSlot.rId "available" for the slot's start and end times.
        resourceSetInteractor.setResourceAct("available",
                            sSlot.startTime, sSlot.endTime, rIds, null)
    }

    override fun onSuccess(response: SetResourceResp) {
        view.setLoadingIndicator(false)
        // Drop the reopened slot and any resource / group entries left empty
        val rgSlot = controller.resourceGroupSlots[reOpenRgIdx]
        val rsSlot = rgSlot.resourceSlots[reOpenRsIdx]
        // Removal goes slot, then resource, then group, because each emptiness check needs the
        // inner list updated first; a group holding one resource with one slot loses all three.
        rsSlot.slots.removeAt(reOpenSIdx)
        val rsSlots = rgSlot.resourceSlots
        if( rsSlots[reOpenRsIdx].slots.size == 0 )
            rsSlots.removeAt(reOpenRsIdx)
        val rgSlots = controller.resourceGroupSlots
        if( rgSlot.resourceSlots.size == 0 )
            rgSlots.removeAt(reOpenRgIdx)
        // With the last slot gone the tab says there is no pause, as a load without slots does.
        if( rgSlots.isEmpty() ) view.setNoPause()
        controller.requestModelBuild()
        // The reopen response's products, resources and times are passed on to the shelf setting
        // screen with the value 2.
        view.navigateToShelfSetting(2, response.products, response.resources, response.times)
    }

    override fun backFromPause(data: Bundle?) {
        // Only the presence of haveToUpdate matters; its value is never read.
        if( data != null && data.containsKey("haveToUpdate") ){
            reloadData()
            initView()
        }
    }

    // True when the branch has no platform, or one other than Inline, ebica or TableApp
    override fun checkManagementPageFromBranchPlatform(): Boolean {
        val platform = dataInteractor.sharePreferencesManager.branch?.getPlatformName()
        // Names are compared ignoring case, and a blank name counts the same as no platform.
        return platform == null || platform.isBlank() ||
                (!platform.equals("Inline",true) && !platform.equals("ebica", true)
                        && !platform.equals("TableApp", true))
    }
}

/*
 * Drives a pause screen by loading resource groups through ResourceInteractor and handing the same
 * ResourceGroup objects to a PauseController, whose callbacks are this presenter's methods. Check
 * and open toggles change those shared objects and the checkedResources id list, then call
 * requestModelBuild to redraw. The selected time range comes in through setCustomDate, setDaysMap
 * and updateSelectTimeRange. clickPause sends an "unavailable" request only when at least one id
 * is checked and a range type is chosen. A successful request leads to navigation and a full reset
 * through clearData.
 */
package evlebex.com.bossnow.ui.component.pause

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import evlebex.com.bossnow.annotation.CheckedTimeRange
import evlebex.com.bossnow.data.entity.ResourceGroup
import evlebex.com.bossnow.data.entity.response.ResourcesResp
import evlebex.com.bossnow.data.entity.response.SetResourceResp
import evlebex.com.bossnow.data.interactor.ResourceInteractor
import evlebex.com.bossnow.data.interactor.ResourceSetInteractor
import evlebex.com.bossnow.ui.base.BasePresenter
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_3_HOURS
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_ALL_DAYS
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_CUSTOM
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel.Companion.TYPE_NONE
import evlebex.com.bossnow.util.DateUtil
import java.util.Calendar
import java.util.HashMap

class PausePresenter : BasePresenter<PauseContract.View>(),
  PauseContract.Presenter, ResourceInteractor.OnResourceFinishedListener, ResourceSetInteractor.OnSetResourceFinishedListener<SetResourceResp> {

  /**
   * Shares its element objects with controller.resourcesGroup, so flipping isOpened or isChecked
   * here shows in the controller after a rebuild.
   */
  private val resourcesGroup: MutableList<ResourceGroup> = mutableListOf()
  /**
   * Holds the ids of checked child resources; clickPause stops when this list is empty.
   */
  private val checkedResources: MutableList<Long> = mutableListOf()
  /**
   * Set only by setCustomDate; sent as-is for every type except TYPE_ALL_DAYS.
   */
  private var startDate: String? = null
  private var endDate: String? = null
  /**
   * Maps "yyyy/MM" month keys to day numbers, set by setDaysMap; it must be non-null before
   * clickPause runs with TYPE_ALL_DAYS.
   */
  private var days: HashMap<String, List<Int>>? = null
  private var remark = ""

  internal lateinit var resourceSetInteractor: ResourceSetInteractor
  /**
   * Set only by the all-resources toggle; any single uncheck clears it.
   */
  private var isAllResourceClicked = false
  @CheckedTimeRange
  private var selectType = TYPE_NONE

  /**
   * Built on first use, in initialize; every callback is a method reference to this presenter.
   */
  val controller by lazy {
    PauseController(this::onSelectTimeClick,
        this::onAllRgClicked,
        this::onToggleVisibleClick,
        this::onToggleCheckedClick,
        this::onChildChecked,
        this::isAllResourcesChecked,
        this::onTextChange)
  }

  /**
   * The loaded groups arrive later in onSuccess(ResourcesResp), or a failure arrives in onError.
   */
  override fun initialize(extras: Bundle?) {
    super.initialize(extras)
    view.setController(controller)

    view.setLoadingIndicator(true)
    val resourceInteractor = ResourceInteractor(dataInteractor, this)
    addInteractor(resourceInteractor)
    resourceInteractor.getResources()
  }

  /**
   * A null or empty list shows the no-resource error and leaves resourcesGroup empty; in both
   * branches the loading indicator is turned off.
   */
  override fun onSuccess(t: ResourcesResp) {
    resourcesGroup.clear()
    if (t.resources.isNullOrEmpty()) {
      view.showNoResourceErr()
    } else {
      view.setController(controller)
      resourcesGroup.addAll(t.resources)
      for (r in resourcesGroup) {
        Timber.d("resouece group : ${r.name}")
      }
      controller.resourcesGroup.addAll(resourcesGroup)
      controller.requestModelBuild()
    }
    view.setLoadingIndicator(false)
  }

  override fun onSuccess(t: SetResourceResp?) {
    // The selection is reset after navigating (the dialog needs selectType), and this happens even
    // when the response is null.
    t?.let {
      view.navigateToShelfSetting(
          selectType,
          it.products,
          it.resources,
          it.times)
      view.setResultToHaveToUpdate()
    }
    clearData() // clear and clear done will go to next page
  }

  /**
   * Hides the loading indicator; the message is shown only when it is non-null.
   */
  override fun onError(errorCode: Int, msg: String?) {
    Timber.e("error code : $errorCode. msg : $msg")
    view.setLoadingIndicator(false)
    msg?.let { view.showError(msg) }
  }

  /**
   * The bundle holds the current choice so the date screen can show it: start and end for
   * TYPE_CUSTOM, otherwise the days map, which may be null.
   */
  internal fun onSelectTimeClick() {

    val bundle = Bundle()
    bundle.putInt("selectType", selectType)
    if (selectType == TYPE_CUSTOM) {
      bundle.putString("startDate", startDate)
      bundle.putString("endDate", endDate)
    } else {
      bundle.putSerializable("days", days)
    }
    view.navigateToSelectDate(bundle)
  }

  internal fun onToggleVisibleClick(idx: Int) {
    val g = resourcesGroup.get(idx)
    g.isOpened = !g.isOpened
    controller.requestModelBuild()
  }

  /**
   * When hasDataSelect() is false, every child is checked and its id appended. When it is true,
   * every child is unchecked, its id removed and the all flag cleared.
   */
  internal fun onToggleCheckedClick(idx: Int) {
    val g = resourcesGroup.get(idx)
    val shouldCheck = !g.hasDataSelect()

    if (shouldCheck) {
      for (c in g.childs) {
        c.isChecked = true
        controller.resourceErr = false
        checkedResources.add(c.rId)
      }
    } else {
      for (c in g.childs) {
        isAllResourceClicked = false
        c.isChecked = false
        checkedResources.remove(c.rId)
      }
    }
    controller.requestModelBuild()
  }

  /**
   * Bad indices throw inside the try and are only logged, so the state and the models stay
   * unchanged.
   */
  internal fun onChildChecked(rgIdx: Int, childIdx: Int) {
    try {
      val child = resourcesGroup.get(rgIdx).childs[childIdx]
      child.isChecked = !child.isChecked

      if (child.isChecked) {
        if (!checkedResources.contains(child.rId)) {
          checkedResources.add(child.rId)
          controller.resourceErr = false
        }
      } else {
        isAllResourceClicked = false
        checkedResources.remove(child.rId)
      }
      controller.requestModelBuild()
    } catch (e: Exception) {
      Timber.e(e, "in onChildChecked error")
    }

  }

  /**
   * Rebuilds checkedResources from scratch. With groups of 2 and 3 children, turning the toggle on
   * gives 5 ids; turning it off leaves none.
   */
  internal fun onAllRgClicked() {
    isAllResourceClicked = !isAllResourceClicked
    checkedResources.clear()
    for (rg in resourcesGroup) {
      for (c in rg.childs) {
        c.isChecked = (isAllResourceClicked)
        if (isAllResourceClicked) {
          checkedResources.add(c.rId)
          controller.resourceErr = false
        }
      }
      rg.isChecked = isAllResourceClicked
    }
    controller.requestModelBuild()
  }

  /**
   * The flag short-circuits to true. Otherwise the result is true only when every child is
   * checked, and also when there are no groups at all.
   */
  internal fun isAllResourcesChecked(): Boolean {
    if (isAllResourceClicked) return true
    for (rg in resourcesGroup) {
      for (c in rg.childs) {
        if (!c.isChecked) {
          return false
        }
      }
    }


    return true
  }

  /**
   * The text is kept in remark for the request and copied to the controller so the field survives
   * rebuilds.
   */
  internal fun onTextChange(str: String) {
    remark = str
    controller.remark = str
    controller.requestModelBuild()
  }

  /**
   * No scheduler is set, so the deferred reset runs on the caller's thread while subscribing.
   * Either way it ends by hiding the loading indicator and rebuilding the models.
   */
  override fun clearData() {
    createCleanObservable()
        .subscribe(object : Observer<Boolean> {
          override fun onNext(t: Boolean) {

          }

          override fun onComplete() {
            view.setLoadingIndicator(false)
            controller.requestModelBuild()
          }

          override fun onSubscribe(d: Disposable) {

          }

          override fun onError(e: Throwable) {
            view.setLoadingIndicator(false)
            controller.requestModelBuild()
          }
        })
  }

  /**
   * Resets the type, ids, all flag and every group and child flag. startDate, endDate, days and
   * remark keep their values.
   */
  private fun createCleanObservable(): Observable<Boolean> {
    return Observable.defer {
      Timber.e("b start")
      selectType = TYPE_NONE
      controller.selectTimeType = selectType
      checkedResources.clear()

      isAllResourceClicked = false
      for (rg in resourcesGroup) {
        rg.isChecked = (false)
        rg.isOpened = (false)
        if (rg.hasData()) {
          for (c in rg.childs) {
            c.isChecked = (false)
          }
        }
      }
      Timber.e("a finish")
      Observable.just(true)
    }
  }

  override fun setCustomDate(startDate: String, endDate: String) {
    this.startDate = startDate
    this.endDate = endDate
    Timber.d("in setCustomDate. start : $startDate. end : $endDate")
  }

  override fun setDaysMap(daysMap: HashMap<String, List<Int>>) {
    this.days = daysMap
  }

  /**
   * TYPE_3_HOURS and TYPE_CUSTOM pass the stored start and end dates and drop days. TYPE_ALL_DAYS
   * does the reverse. Any other value only sets the type and clears dateErr.
   */
  override fun updateSelectTimeRange(selectType: Int) {
    this.selectType = selectType
    controller.selectTimeType = selectType
    controller.dateErr = false

    when (selectType) {
      TYPE_3_HOURS -> {
        controller.days = null
        controller.startDate = startDate
        controller.endDate = endDate
      }
      TYPE_ALL_DAYS -> {
        controller.startDate = null
        controller.endDate = null
        controller.days = days
      }
      TYPE_CUSTOM -> {
        controller.days = null
        controller.startDate = startDate
        controller.endDate = endDate
      }
    }
    controller.requestModelBuild()
  }

  override fun clickPause() {
    // Both errors are flagged and the models rebuilt before any early return, so a missing
    // resource and a missing time range show together. Either one stops the request here.
    if (checkedResources.size == 0) {
      controller.resourceErr = true
    }

    if (selectType == TYPE_NONE) {
      controller.dateErr = true
    }
    controller.requestModelBuild()

    if (selectType == TYPE_NONE || checkedResources.size == 0) {
      return
    }

    view.setLoadingIndicator(true)

    // Created on the first valid submit and reused after that; its result returns through
    // onSuccess(SetResourceResp?).
    if (!this::resourceSetInteractor.isInitialized) {
      resourceSetInteractor = ResourceSetInteractor(dataInteractor, this)
      addInteractor(resourceSetInteractor)
    }
    if (selectType == TYPE_ALL_DAYS) {
      // The date conversion and the request call run on a computation thread. For a key "yyyy/MM"
      // with days [3, 4], the list gets "yyyy-MM-03" and "yyyy-MM-04".
      Observable.defer {
        val cal = Calendar.getInstance()
        val days = mutableListOf<String>()

        // turns the "yyyy/MM" month keys and their day numbers into "yyyy-MM-dd" dates
        this@PausePresenter.days!!.forEach { (month, daysOfMonth) ->
          val date = DateUtil.parseDate(month, "yyyy/MM")
          // Starts from the parsed month, so the day number set below lands inside that month.
          cal.time = date

          daysOfMonth.forEach {
            cal.set(Calendar.DATE, it)
            days.add(DateUtil.formatDate(cal.time, "yyyy-MM-dd"))
          }
        }

        Observable.just(days)
      }
          .map { it -> resourceSetInteractor.setResourceAct("unavailable", it, checkedResources, remark) }
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe()
    } else {
      // The other range types send the stored start and end strings directly on the calling
      // thread.
      resourceSetInteractor.setResourceAct("unavailable", startDate, endDate, checkedResources, remark)
    }
  }

}

/*
 * Runs the pause screen. It attaches a PausePresenter to a data interactor, shows the list built
 * by the controller, and passes button clicks and time-picker results on to that presenter. The
 * presenter then calls back into this activity through PauseContract.View. It uses these calls to
 * open the picker or the shelf-setting dialog, show errors, and switch between the list and the
 * no-resource message. Picker results are decoded by their selectType extra before the presenter
 * is told the new range type.
 */
package evlebex.com.bossnow.ui.component.pause

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_pause.*
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.HistoryTime
import evlebex.com.bossnow.data.entity.Product
import evlebex.com.bossnow.data.entity.Resource
import evlebex.com.bossnow.di.Injection
import evlebex.com.bossnow.ui.base.BaseActivity
import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel
import evlebex.com.bossnow.ui.component.pause.shelfSettingResut.ShelfSettingDialogFragment
import evlebex.com.bossnow.ui.component.selecttime.SelectTimeActivity

class PauseActivity : BaseActivity(), PauseContract.View {
    /**
     * Created on first access, and kept with its concrete type so the calls below don't need a
     * cast.
     */
    private val pPresenter by lazy { PausePresenter() }

    override fun initializePresenter() {
        pPresenter.setView(this)
        pPresenter.setDataInteractor(Injection.getDataInteractor())
        // The same instance is also stored in the base class's presenter field, so both refer to
        // one object.
        presenter = pPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.pause_activity_title)
            it.setHomeAsUpIndicator(R.drawable.ic_activity_cancel_indicator)
            // Zero elevation removes the action bar's shadow.
            it.elevation = 0f
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pause
    }

    override fun initializeViewListener() {
        super.initializeViewListener()
        // The activity is the listener, so taps reach onClick below.
        activity_pause_bt_pause.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class sees every click first; only the pause button is routed to the presenter
        // here.
        super.onClick(v)
        when (v?.id) {
            R.id.activity_pause_bt_pause -> {
                pPresenter.clickPause()
            }
        }
    }

    override fun setController(controller: PauseController) {
        // This shows the list and hides the no-resource text; showNoResourceErr does the reverse.
        activity_pause_txt_no_resource.visibility = View.GONE
        activity_pause_rlv.visibility = View.VISIBLE
        activity_pause_rlv.setControllerAndBuildModels(controller)
    }

    override fun navigateToSelectDate(extras: Bundle) {
        val i = Intent(this, SelectTimeActivity::class.java)
        i.putExtras(extras)
        // Request code 0 matches the picker branch in onActivityResult.
        startActivityForResult(i, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or other non-OK results return early, so presenter state is left as it was.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            0 -> {
                // An OK result with no intent throws here; a missing selectType reads as 0 and
                // matches no branch.
                val selectType = data!!.getIntExtra("selectType", 0)
                when (selectType) {
                    PauseTimeModel.TYPE_3_HOURS -> {
                        // Missing date extras become empty strings, not null.
                        val startTs = data.getStringExtra("startDate") ?: ""
                        val endTs = data.getStringExtra("endDate") ?: ""
                        pPresenter.setCustomDate(startTs, endTs)
                    }
                    PauseTimeModel.TYPE_ALL_DAYS -> {
                        val daysMap = data.getSerializableExtra("days")
                        // The extra is type-checked as a HashMap but its contents are cast
                        // unchecked; if it isn't a map, setDaysMap is skipped.
                        if (daysMap is HashMap<*, *>) {
                            pPresenter.setDaysMap(daysMap as HashMap<String, List<Int>>)
                        }
                    }
                    PauseTimeModel.TYPE_CUSTOM -> {
                        val startTs = data.getStringExtra("startDate") ?: ""
                        val endTs = data.getStringExtra("endDate") ?: ""
                        pPresenter.setCustomDate(startTs, endTs)
                    }
                }
                // This runs for every selectType, after any dates or days have been stored.
                pPresenter.updateSelectTimeRange(selectType)
            }
            // Request code 1 discards the presenter's data.
            1 -> {
                pPresenter.clearData()
            }

        }
    }

    override fun showError(errorMessage: String?) {
        if (errorMessage != null) {
            // The snackbar is anchored to the pause button; a null message shows nothing.
            val snackbar = Snackbar.make(activity_pause_bt_pause, errorMessage, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }
    }

    override fun navigateToShelfSetting(selectType: Int, products: List<Product>?, resources: List<Resource>, times: List<HistoryTime>) {
        // The literal 1 is passed unchanged as the dialog's second argument.
        showDialogFragment(ShelfSettingDialogFragment.init(selectType, 1, products, resources, times))
    }

    override fun showNoResourceErr() {
        activity_pause_txt_no_resource.visibility = View.VISIBLE
        activity_pause_rlv.visibility = View.GONE
    }

    override fun setResultToHaveToUpdate() {
        val i = Intent()
        i.putExtra("haveToUpdate", true)
        // This only records the OK result with haveToUpdate=true; it does not finish the activity.
        setResult(Activity.RESULT_OK, i)
    }

}

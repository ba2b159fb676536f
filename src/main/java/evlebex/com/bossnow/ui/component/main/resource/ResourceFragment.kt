/*
 * Shows the resource page. The screen holds a date-range header and an Epoxy list of paused slots,
 * or a message when there are no pauses or when availability is handled on another platform. The
 * presenter is created lazily, bound in initializePresenter, and told to initView only after the
 * view exists. Every view update here goes through requireView, so the presenter may call them
 * only while the view is alive. Menu taps and the pause screen's result are forwarded to the
 * presenter, which answers through the navigation and display methods below.
 */
package evlebex.com.bossnow.ui.component.main.resource

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyRecyclerView

import timber.log.Timber

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.HistoryTime
import evlebex.com.bossnow.data.entity.Product
import evlebex.com.bossnow.data.entity.Resource
import evlebex.com.bossnow.ui.base.BaseFragment
import evlebex.com.bossnow.ui.component.history.HistoryActivity
import evlebex.com.bossnow.ui.component.login.LoginActivity
import evlebex.com.bossnow.ui.component.main.MainActivity
import evlebex.com.bossnow.ui.component.pause.PauseActivity
import evlebex.com.bossnow.ui.component.pause.shelfSettingResut.ShelfSettingDialogFragment

class ResourceFragment : BaseFragment(), ResourceContract.View {

    /**
     * Lazy, so initializePresenter, the view callbacks and the menu handlers all share one
     * instance, created on first access.
     */
    private val resourcePresenter by lazy {
        Timber.e("in initializePresenter")
        ResourcePresenter()
    }


    companion object {
        /**
         * Marks results coming back from PauseActivity in onActivityResult.
         */
        const val REQ_PAUSE = 0x00
    }

    override fun getLayoutId() = R.layout.fragment_resource

    override fun initializePresenter() {
        // The view is attached before the presenter is stored in the base field and given the
        // activity's data interactor.
        resourcePresenter.setView(this)
        presenter = resourcePresenter
        presenter.setDataInteractor(getBaseActivity().getDataInteractor())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.resource)

        // The host is cast to MainActivity, so any other host activity throws ClassCastException
        // here.
        val mainActivity = activity
        mainActivity?.let {
            (it as MainActivity).setToolbar()
            toolbar.setBackgroundColor(ContextCompat.getColor(it, android.R.color.white))
        }
        Timber.d("in onViewCreated")
        // This runs only now because the presenter's callbacks use requireView, which throws
        // before a view exists.
        resourcePresenter.initView()
    }

    override fun navigateToHistory() {
        startActivity(Intent(activity, HistoryActivity::class.java))
    }

    override fun navigateToPause() {
        startActivityForResult(Intent(activity, PauseActivity::class.java), REQ_PAUSE)
    }

    override fun navigateToLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
        // Finishing the current activity keeps Back from returning to this page after login.
        activity?.finish()
    }

    override fun reloadPage() {
        // Data is reloaded first, then the view is rebuilt from it.
        resourcePresenter.reloadData()
        resourcePresenter.initView()
    }

    override fun setDateRange(start: String, end: String) {
        requireView().findViewById<TextView>(R.id.fragment_resource_txt_date_range).text =
                getString(R.string.fragment_resource_date_range, start, end)
    }

    override fun setupManagementPage(platformName: String) {

        // Rebuilding the menu re-runs onCreateOptionsMenu, so the menu follows the new management
        // state.
        activity?.invalidateOptionsMenu()

        // When the name is blank, only the no-pause text is set here. Its visibility stays
        // whatever setNoPause or setController last chose.
        if (platformName.isBlank()) {
            requireView().findViewById<TextView>(R.id.fragment_resource_txt_no_pause).text =
                    getString(R.string.fragment_resource_no_pause)

            requireView().findViewById<LinearLayout>(R.id.fragment_resource_ll_top).visibility = View.VISIBLE
            requireView().findViewById<EpoxyRecyclerView>(R.id.fragment_resource_erlv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.fragment_resource_ll_top).visibility = View.GONE
            requireView().findViewById<EpoxyRecyclerView>(R.id.fragment_resource_erlv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.fragment_resource_txt_no_pause).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.fragment_resource_txt_no_pause).text =
                    getString(R.string.availability_check_on_other_system, platformName)

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so items are never duplicated. When the presenter returns false, the menu
        // stays empty.
        menu.clear()
        if (resourcePresenter.checkManagementPageFromBranchPlatform()) {
            inflater.inflate(R.menu.menu_resource, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("in onOptionsItemSelected : ${item.title}")
        // The two resource actions are consumed here. Any other item falls through to the default
        // handling.
        return when (item.itemId) {
            R.id.actionHistory -> {
                resourcePresenter.clickMenuHistory()
                true
            }

            R.id.actionAddPause -> {
                resourcePresenter.clickMenuAddPause()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun setNoPause() {
        // setNoPause and setController toggle the same message and list in opposite directions.
        requireView().findViewById<TextView>(R.id.fragment_resource_txt_no_pause).visibility = View.VISIBLE
        requireView().findViewById<EpoxyRecyclerView>(R.id.fragment_resource_erlv).visibility = View.GONE
    }

    override fun setController(controller: ResourceController) {
        requireView().findViewById<EpoxyRecyclerView>(R.id.fragment_resource_erlv).apply {
            setController(controller)
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.fragment_resource_txt_no_pause).visibility = View.GONE
    }

    override fun navigateToShelfSetting(selectType: Int, products: List<Product>?, resources: List<Resource>,
                                        times: List<HistoryTime>) {
        // The dialog gets the presenter's selection type and data, plus a fixed 0 and an empty
        // tag.
        ShelfSettingDialogFragment
                .init(selectType, 0, products, resources, times)
                .show(fragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked. A cancelled pause screen also reaches backFromPause, with
        // null extras if no data came back.
        if (requestCode == REQ_PAUSE) {
            resourcePresenter.backFromPause(data?.extras)
        }

        Timber.d("in onactivity result: $requestCode")
    }

    override fun showErrMsg(idRes: Int) {
    }

    override fun showErrMsg(msg: String) {
    }
}

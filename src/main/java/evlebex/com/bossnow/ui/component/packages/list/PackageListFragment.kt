/*
 * Shows the user's packages grouped by date, with a horizontal date strip and a date-picker dialog
 * for choosing one day. The fragment shares a PackageListViewModel scoped to its host activity,
 * and that view model's listMode decides which of two PackageListController instances drives the
 * package list. Tapping a day in the strip switches to DATE_LIST mode; confirming a day in the
 * dialog switches to SPECIFIC_DAY mode and loads that day. onResume reloads according to the
 * current mode. Each load is a Completable run through loadData, and the results arrive through
 * LiveData observers set up in subscribeDataChange.
 */
package evlebex.com.bossnow.ui.component.packages.list

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.ui.base.BaseFragment
import evlebex.com.bossnow.ui.component.main.order.DateListController
import evlebex.com.bossnow.ui.component.packages.detail.PackageDetailActivity
import evlebex.com.bossnow.util.DateUtil

class PackageListFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_package_list
    override fun initializePresenter() { }

    private lateinit var dateListController: DateListController
    private lateinit var listViewModel: PackageListViewModel

    /**
     * Both controllers are lazy, so they are built on first use, after packageClickListener below
     * has been assigned; built eagerly here, they would receive a null listener because that
     * property is declared later.
     */
    private val dateListPackageController: PackageListController by lazy { PackageListController(packageClickListener) }
    private val specificDateListPackageController: PackageListController by lazy { PackageListController(packageClickListener) }

    /**
     * Opens the detail screen for an existing package or the creation screen; both do nothing
     * while the fragment is detached and activity is null.
     */
    private val packageClickListener = object: PackageClickListener {
        override fun onPackageClicked(packageModel: PackageModel) {
            activity?.let {
                PackageDetailActivity.openDetail(it, packageModel)
            }
        }

        override fun createPackage() {
            activity?.let {
                PackageDetailActivity.createPackage(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity rather than the fragment, so selectedDate, listMode and the
        // loaded data outlive this fragment's view.
        listViewModel = ViewModelProvider(requireActivity()).get(PackageListViewModel::class.java)

        // initDateList and subscribeDataChange both read listViewModel, so they must run after it
        // is assigned above.
        setupToolbar()
        initDatePicker()
        initDateList()

        subscribeDataChange()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after the detail activity closes, so
        // edits made there show up without a manual refresh.
        if (listViewModel.listMode.value == PackageListViewModel.ListMode.SPECIFIC_DAY) {
            loadData(listViewModel.loadProductSetsOfSpecificDate())
        } else {
            loadData(listViewModel.loadProductSetsFromDateRange())
        }
    }

    /**
     * Delivers results on the main thread and shows the loading indicator from subscription until
     * success or error; the subscription is disposed with the fragment.
     */
    private fun loadData(task: Completable) {
        disposeOnDestroy(
            task.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        setLoadingIndicator(true)
                    }
                    .doOnTerminate {
                        setLoadingIndicator(false)
                    }
                    .subscribe(
                        {
                        },
                        {
                            // An error with a null message is only printed, and no Snackbar
                            // appears.
                            it.printStackTrace()
                            it.message?.let { error ->
                                Snackbar.make(requireView().findViewById<EpoxyRecyclerView>(R.id.listPackage), error, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    private fun setupToolbar() {
        requireView().findViewById<ImageButton>(R.id.buttonCreatePackage).setOnClickListener {
            activity?.let {
                PackageDetailActivity.createPackage(it)
            }
        }
    }

    private fun initDatePicker() {
        requireView().findViewById<LinearLayout>(R.id.layoutCalendar).setOnClickListener {
            activity?.let { activity ->
                val selectedDate = listViewModel.selectedDate
                // The date-set listener is empty because the positive button is replaced below
                // with a handler that reads the picker itself.
                val dialog = DatePickerDialog(activity, DatePickerDialog.OnDateSetListener { _: DatePicker, _: Int, _: Int, _: Int -> }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
                setupDatePicker(dialog.datePicker)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), DialogInterface.OnClickListener { di, _ ->
                    val datePicker = (di as DatePickerDialog).datePicker
                    // Mutates the view model's Calendar in place; DatePicker months are 0-based,
                    // like Calendar.MONTH.
                    listViewModel.selectedDate.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                    listViewModel.listMode.value = PackageListViewModel.ListMode.SPECIFIC_DAY
                    // Uses the same "yyyy-MM-dd" key format as the strip, so a day that is also in
                    // the strip is marked there.
                    dateListController.currentChecked = DateUtil.formatDate(listViewModel.selectedDate.time, "yyyy-MM-dd")
                    // The chip shows a short label: month 3, day 5 becomes "03/05".
                    selectDateFromDatePicker(DateUtil.formatDate(listViewModel.selectedDate.time, "MM/dd"))
                    loadData(listViewModel.loadProductSetsOfSpecificDate())
                })
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), DialogInterface.OnClickListener { di, _ ->
                    di.dismiss()
                })
                dialog.show()
            }
        }
    }

    /**
     * Limits the dialog to MAX_DATE_PICKER_RANGE whole months, starting at the first day of the
     * month that holds listViewModel.startDate.
     */
    private fun setupDatePicker(datePicker: DatePicker) {
        val minCalendar = Calendar.getInstance()
        minCalendar.set(Calendar.YEAR, listViewModel.startDate.get(Calendar.YEAR))
        minCalendar.set(Calendar.MONTH, listViewModel.startDate.get(Calendar.MONTH))
        minCalendar.set(Calendar.DAY_OF_MONTH, minCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))

        val maxCalendar = Calendar.getInstance()
        maxCalendar.set(Calendar.YEAR, listViewModel.startDate.get(Calendar.YEAR))
        maxCalendar.set(Calendar.MONTH, listViewModel.startDate.get(Calendar.MONTH))
        // add() carries into the next year: a start in March gives a maximum of the last day of
        // the following February.
        maxCalendar.add(Calendar.MONTH, MAX_DATE_PICKER_RANGE  - 1)
        // getActualMaximum is taken after year and month are set, so the limit lands on day 28,
        // 29, 30 or 31 as that month requires.
        maxCalendar.set(Calendar.DAY_OF_MONTH, maxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        datePicker.minDate = minCalendar.getTimeInMillis()
        datePicker.maxDate = maxCalendar.getTimeInMillis()
    }

    /**
     * A blank date resets the calendar chip to its unselected icon; any other string is shown as
     * the chosen day.
     */
    private fun selectDateFromDatePicker(date: String) {
        if (date.isBlank()) {
            requireView().findViewById<LinearLayout>(R.id.layoutCalendar).setBackgroundResource(R.drawable.retangle_white_for_ten)
            requireView().findViewById<TextView>(R.id.tvDate).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDate).text = ""
            requireView().findViewById<ImageView>(R.id.imageCalendarSelected).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivCalendarUnSelect).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutCalendar).setBackgroundResource(R.drawable.retangle_date)
            requireView().findViewById<TextView>(R.id.tvDate).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDate).text = date
            requireView().findViewById<ImageView>(R.id.imageCalendarSelected).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivCalendarUnSelect).visibility = View.GONE
        }
    }

    private fun initDateList() {
        requireView().findViewById<EpoxyRecyclerView>(R.id.listDate).apply {
            setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            // A view made again for this fragment gets the controller made for the first one.
            if (::dateListController.isInitialized) setController(dateListController)
        }

        // initDateList runs before the observer is added, so the first dateCountMap emission
        // already covers the strip's range.
        listViewModel.initDateList()
        listViewModel.dateCountMap.observe(this, Observer { dateMap ->
            // The date list controller is created once, on the first emission; initDateList sets it
            // on a later view
            if (!::dateListController.isInitialized) {
                dateListController = DateListController(R.drawable.circle_have_package) {
                    // A strip tap clears the dialog chip, points the date-list controller at that
                    // day and sets the mode to DATE_LIST. The listMode observer then swaps the
                    // package list's controller; no new load starts here.
                    dateListController.currentChecked = it
                    selectDateFromDatePicker("")
                    dateListPackageController.date = it
                    listViewModel.selectedDate = DateUtil.getCalendarByString(it, "yyyy-MM-dd")
                    listViewModel.listMode.value = PackageListViewModel.ListMode.DATE_LIST
                }
                requireView().findViewById<EpoxyRecyclerView>(R.id.listDate).setController(dateListController)
            }
            // Re-marks the strip from selectedDate on each emission, so a choice made through the
            // dialog stays highlighted when the counts refresh.
            dateListController.currentChecked = DateUtil.formatDate(listViewModel.selectedDate.time, "yyyy-MM-dd")
            dateListController.daysMap = dateMap
        })
    }

    private fun subscribeDataChange() {
        listViewModel.productSets.observe(this, Observer {
            dateListPackageController.apply {
                // productSets is a map keyed by date string, and the controller is told which day
                // is currently selected.
                date = DateUtil.formatDate(listViewModel.selectedDate.time, "yyyy-MM-dd")
                packageSetsMap = it
            }
        })
        listViewModel.productSetsSpecificDate.observe(this, Observer {
            specificDateListPackageController.apply {
                date = DateUtil.formatDate(listViewModel.selectedDate.time, "yyyy-MM-dd")
                // The single day's list is wrapped in a one-entry map keyed by that day's
                // "yyyy-MM-dd" string, so the same controller type can render it.
                packageSetsMap = mapOf(Pair(date, it))
            }
        })
        listViewModel.listMode.observe(this, Observer {
            // Any mode other than SPECIFIC_DAY, including null, falls back to the date-list
            // controller.
            when (it) {
                PackageListViewModel.ListMode.DATE_LIST -> {
                    requireView().findViewById<EpoxyRecyclerView>(R.id.listPackage).setController(dateListPackageController)
                }
                PackageListViewModel.ListMode.SPECIFIC_DAY -> {
                    requireView().findViewById<EpoxyRecyclerView>(R.id.listPackage).setController(specificDateListPackageController)
                }
                else -> {
                    requireView().findViewById<EpoxyRecyclerView>(R.id.listPackage).setController(dateListPackageController)
                }
            }
        })
    }

    companion object {
        /**
         * Number of months the picker spans, counting the month of startDate itself.
         */
        const val MAX_DATE_PICKER_RANGE = 12
        const val MAX_DATE_LIST_RANGE = 27
    }
}

/*
 * Runs the screen for adding or editing a package, with all form state held in an activity-scoped
 * PackageDetailViewModel. onViewCreated sets the title, starts the product fetch and waits for the
 * first packageList emission before it wires observers, click listeners and focus styling, so that
 * setup runs at most once per view. LiveData observers push view model state into the views, while
 * text streams and pick-list or date/time dialogs push user input back through the view model's
 * setters. Save runs the view model's save stream and leaves the screen on success or shows the
 * error message. Close asks for confirmation only when hasEdited is set.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import timber.log.Timber
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.ui.base.BaseFragment
import evlebex.com.bossnow.util.CommonUtils
import evlebex.com.bossnow.util.ext.DecimalPrecisionInputFilter
import evlebex.com.bossnow.util.ext.afterTextChanged

class PackageEditFragment : BaseFragment() {


    /**
     * Takes no arguments because everything the screen shows comes from the view model shared with
     * the host activity.
     */
    companion object {
        fun newInstance() = PackageEditFragment()
    }

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailViewModel: PackageDetailViewModel


    override fun getLayoutId(): Int = R.layout.fragment_package_edit

    /**
     * Left empty: the fragment talks to detailViewModel directly instead of through a presenter.
     */
    override fun initializePresenter() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //back press behaves like the close button
        activity?.onBackPressedDispatcher?.addCallback(this, object:OnBackPressedCallback(true){
            // Delegating to the close button keeps the unsaved-changes check and exit logic in one
            // place; the callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed.
            override fun handleOnBackPressed() {
                requireView().findViewById<ImageButton>(R.id.buttonClose).performClick()
            }
        })

        //viewModel is scoped to the activity
        detailViewModel = ViewModelProvider(requireActivity()).get(PackageDetailViewModel::class.java)

        requireView().findViewById<TextView>(R.id.textTitle).text =
           if (detailViewModel.isEditMode) {
               getString(R.string.flashsale_edit)
           } else {
               getString(R.string.flashsale_add_title)
           }

        // The indicator turned on here is turned off only by the first packageList emission below,
        // so it stays visible if the list never emits.
        setLoadingIndicator(true)
        detailViewModel.fetchProductList()

        // take(1) makes the setup run once; a second emission would register every observer,
        // listener and text subscription again. The stream is disposed with the fragment.
        disposeOnDestroy(
            detailViewModel.packageList.take(1).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { setLoadingIndicator(false) }
                .doOnNext {
                    subscribeDataChanges()
                    setupClickListener()
                    setupUiComponents()
                }
                .subscribe()
        )

        //setup discountPrice input filter
        if (detailViewModel.decimalPrecision > 0){
            // Assigning a new array replaces any filters declared in the layout, such as a max
            // length. When decimalPrecision is zero or less, the plain number input type accepts
            // digits only, so no decimal point can be typed.
            requireView().findViewById<EditText>(R.id.inputDiscountPrice).filters = arrayOf(
                DecimalPrecisionInputFilter(
                    detailViewModel.decimalPrecision
                )
            )
        }else{
            requireView().findViewById<EditText>(R.id.inputDiscountPrice).inputType = InputType.TYPE_CLASS_NUMBER
        }
    }


    /**
     * LiveData hands an observer its current value as soon as the owner is started, so fields
     * already set in the view model appear without waiting for a change. Discount price and sell
     * limit are read once instead of observed.
     */
    private fun subscribeDataChanges() {
        //packageName
        detailViewModel.packageName.observe(this) { strPackageName ->
            requireView().findViewById<EditText>(R.id.inputPackage).setText(strPackageName)
            // In edit mode the package name is fixed: the card is greyed, the dropdown arrow
            // hidden, and the click listener skips the picker. These lookups go through the
            // activity, so they find the first view with each id in its whole hierarchy.
            if (detailViewModel.isEditMode) {
                activity?.run {

                    findViewById<MaterialCardView>(R.id.cardPackage).setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.gray_40
                        )
                    )
                    findViewById<EditText>(R.id.inputPackage).setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.black
                        )
                    )
                    findViewById<ImageView>(R.id.imageDown1).visibility = View.GONE
                }
            }

        }
        //time
        detailViewModel.timeSelectedOption.observe(this) { time ->
            requireView().findViewById<EditText>(R.id.inputTime).setText(time.strRes)

        }

        //StartEndTime text
        detailViewModel.startEndDatetime.observe(this) {
            //hide when empty
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.textStartEndDateTime).visibility = View.GONE
            }

            // The text is set even when empty; showing the view again is left to the
            // showCustomDatetime observer.
            requireView().findViewById<TextView>(R.id.textStartEndDateTime).text = it

        }


        //custom time mode
        detailViewModel.showCustomDatetime.observe(this) {
            // Switches between the four custom start/end pickers and the summary text with its
            // hint; exactly one of the two groups is visible at a time.
            val visibility = if (it) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.textStartDatetime).visibility = visibility
            requireView().findViewById<MaterialCardView>(R.id.cardStartDate).visibility = visibility
            requireView().findViewById<MaterialCardView>(R.id.cardStartTime).visibility = visibility
            requireView().findViewById<TextView>(R.id.textEndDatetime).visibility = visibility
            requireView().findViewById<MaterialCardView>(R.id.cardEndDate).visibility = visibility
            requireView().findViewById<MaterialCardView>(R.id.cardEndTime).visibility = visibility


            requireView().findViewById<TextView>(R.id.textStartEndDateTime).visibility =
                if (it) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.textTimeHint).visibility =
                if (it) View.GONE else View.VISIBLE


        }
        //custom startDate
        detailViewModel.customStartDate.observe(this) {calendar ->
            requireView().findViewById<TextView>(R.id.textStartDate).text = getString(R.string.time_format_yyyymmdd,
                calendar.get(Calendar.YEAR).toString(),
                (calendar.get(Calendar.MONTH) + 1).toString(),
                calendar.get(Calendar.DAY_OF_MONTH).toString())
        }

        //custom startTime
        detailViewModel.customStartTime.observe(this) {
            // The date observers around this one add 1 to Calendar.MONTH because it counts from
            // zero (March is 2 and prints as 3); the times arrive already formatted as strings.
            requireView().findViewById<TextView>(R.id.textStartTime).text = it

        }


        //custom endDate
        detailViewModel.customEndDate.observe(this) {calendar ->
            requireView().findViewById<TextView>(R.id.textEndDate).text = getString(R.string.time_format_yyyymmdd,
                calendar.get(Calendar.YEAR).toString(),
                (calendar.get(Calendar.MONTH) + 1).toString(),
                calendar.get(Calendar.DAY_OF_MONTH).toString())
        }
        //custom endTime
        detailViewModel.customEndTime.observe(this) {
            requireView().findViewById<TextView>(R.id.textEndTime).text = it

        }


        //currency
        detailViewModel.currencyCode.observe(this) {
            // The same code labels both prices, so the reference and discount prices are always in
            // one currency.
            requireView().findViewById<TextView>(R.id.textRefPriceCurrency).text = it
            requireView().findViewById<TextView>(R.id.textDiscountPriceCurrency).text = it

            //hide discount currency when there is no currency code
            requireView().findViewById<TextView>(R.id.textDiscountPriceCurrency).visibility = if (it?.isNullOrEmpty() != false){
                // Reached for an empty string and also for null, since the safe call then yields
                // null and null != false is true.
                View.GONE
            }else{
                View.VISIBLE
            }
        }

        //refPrice
        detailViewModel.refPrice.observe(this) {
            // A null price leaves whatever text the label already had.
            if (it != null) {
                requireView().findViewById<TextView>(R.id.textRefPrice).text =
                        CommonUtils.doubleToStringWithSeparators(it)
            }
        }
        //discount price
        detailViewModel.discountPrice?.let {
            // In edit mode the raw value is shown, so 1234.5 appears as 1234.5 and can be edited
            // as is; in add mode it is formatted with separators by CommonUtils.
            if (detailViewModel.isEditMode){
                requireView().findViewById<EditText>(R.id.inputDiscountPrice)
                    .setText(it.toString())
            }else{
                requireView().findViewById<EditText>(R.id.inputDiscountPrice)
                    .setText(CommonUtils.doubleToStringWithSeparators(it))
            }

        }

        // Each text change is sent back; blank text clears the discount price to null.
        disposeOnDestroy(
            requireView().findViewById<EditText>(R.id.inputDiscountPrice)
                .afterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    Timber.d("Input $it" )
                    try {
                        // When parsing fails, editDiscountPrice is not called and the view model
                        // keeps its previous price.
                        detailViewModel.editDiscountPrice(if (it.isNullOrBlank()) null else it.toDouble())
                    } catch (e: NumberFormatException) {
                        //unparsable input is ignored
                    }
                }.subscribe()
        )


        //sellLimit
        detailViewModel.sellLimit?.let {
            // Shown only when the view model already holds a limit; otherwise the field starts
            // empty.
            requireView().findViewById<EditText>(R.id.inputSellLimit)
                    .setText(it.toString())
        }

        disposeOnDestroy(
            requireView().findViewById<EditText>(R.id.inputSellLimit)
                .afterTextChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Blank text, or a number too large for an Int, clears the sell limit to null.
                    detailViewModel.editSellLimit(if (it.isNullOrBlank()) null else it.toIntOrNull())
                }.subscribe()
        )


        //save button enable
        detailViewModel.buttonSaveEnable.observe(this) {
            // The view model decides when the form is complete enough to save; the button just
            // follows it.
            requireView().findViewById<MaterialButton>(R.id.buttonSave).isEnabled = it
        }

    }

    private fun setupClickListener() {
        requireView().findViewById<EditText>(R.id.inputPackage).setOnClickListener {

            // Only in add mode can the package be chosen; in edit mode a tap does nothing.
            if (!detailViewModel.isEditMode) {
                activity?.let {
                    MaterialDialog(it).show {
                        title(R.string.flashsale_package_name)
                        // Picking an item stores only its index; the field's text changes through
                        // the packageName observer.
                        listItemsSingleChoice(
                            items = detailViewModel.packageNameOptions,
                            initialSelection = detailViewModel.packageNameSelectedOption
                        ) { _, index, _ ->
                            detailViewModel.packageNameSelectedOption = index
                        }
                    }
                }
            }
        }

        requireView().findViewById<EditText>(R.id.inputTime).setOnClickListener {
            activity?.let {
                MaterialDialog(it).show {
                    title(R.string.flashsale_available_time)
                    // Items are built from every PackageTime in declaration order, so the chosen
                    // index is a PackageTime ordinal and timeSelectedOptionIndex must be read in
                    // that same order.
                    listItemsSingleChoice(
                        items = PackageDetailViewModel.PackageTime.values().map { packageTime ->
                            it.getString(packageTime.strRes)
                        },
                        initialSelection = detailViewModel.timeSelectedOptionIndex
                    ) { _, index, _ ->
                        detailViewModel.timeSelectedOptionIndex = index
                    }
                }
            }
        }

        requireView().findViewById<MaterialButton>(R.id.buttonSave).setOnClickListener {
            // Each tap subscribes again. doOnSubscribe clears any earlier error before the
            // request, doOnTerminate hides the indicator after both success and error, and success
            // leaves the screen.
            disposeOnDestroy(detailViewModel.savePackage()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        requireView().findViewById<TextView>(R.id.textError).text = ""
                        requireView().findViewById<TextView>(R.id.textError).visibility =
                            View.GONE
                        setLoadingIndicator(true)
                    }
                    .doOnTerminate {
                        setLoadingIndicator(false)
                    }
                    .subscribe({
                        exit()
                    }, {
                        // An error with no message hides the error text instead of showing a blank
                        // line.
                        if (it.message?.isNotEmpty() == true) {
                            requireView().findViewById<TextView>(R.id.textError).text = it.message
                            requireView().findViewById<TextView>(R.id.textError).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.textError).text = ""
                            requireView().findViewById<TextView>(R.id.textError).visibility = View.GONE
                        }
                    }))


        }

        requireView().findViewById<ImageButton>(R.id.buttonClose).setOnClickListener {
            // Unedited forms close at once; edited ones ask first.
            if (detailViewModel.hasEdited) {
                activity?.let {
                    MaterialDialog(it).show {
                        title(R.string.title_give_up_save)
                        message(R.string.dialog_give_up_save)
                        // Keep-editing only dismisses the dialog; abandoning exits without saving.
                        positiveButton(R.string.dialog_keep_edit) {
                            it.dismiss()
                        }
                        negativeButton(R.string.all_abandon) {
                            exit()
                        }
                    }
                }
            } else {
                exit()
            }
        }

        //custom time selector click listener
        requireView().findViewById<TextView>(R.id.textStartDate).setOnClickListener {
            // The picker starts at the package's saved start, or now when there is none.
            val calendar = Calendar.getInstance().run {
                time = detailViewModel.packageModelToEdit.value?.startDatetime
                    ?: time //fall back to the current time
                this
            }

            // The picker's month is zero-based, the same as Calendar, and is handed on unchanged.
            val dialog = android.app.DatePickerDialog(
                it.context,
                android.app.DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    detailViewModel.setCustomStartDate(year, month, dayOfMonth)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            //earliest selectable date is the nearest available time
            dialog.datePicker.minDate = PackageModel.findNearestAvailableTime(Calendar.getInstance()).timeInMillis
            dialog.show()


        }

        requireView().findViewById<TextView>(R.id.textStartTime).setOnClickListener {
            val calendar = Calendar.getInstance().run {
                time = detailViewModel.packageModelToEdit.value?.startDatetime
                    ?: time //fall back to the current time
                this
            }

            val dialog = TimePickerDialog.newInstance(object :
                TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(
                    view: TimePickerDialog?,
                    hourOfDay: Int,
                    minute: Int,
                    second: Int
                ) {

                    detailViewModel.setCustomStartTime(hourOfDay, minute)

                }
            },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            )

            // Hours step by 1 and minutes by 15, so only :00, :15, :30 and :45 can be picked, in
            // 24-hour mode.
            dialog.setTimeInterval(1, 15)

            // The tag names the dialog in the fragment manager; the start and end pickers share
            // it.
            dialog.show(fragmentManager, "TimePicker")
        }

        // Same picker as the start date, but seeded from the saved end and bounded by the saved
        // start.
        requireView().findViewById<TextView>(R.id.textEndDate).setOnClickListener {
            val calendar = Calendar.getInstance().run {
                time = detailViewModel.packageModelToEdit.value?.endDatetime
                    ?: time //fall back to the current time
                this
            }

            val dialog = android.app.DatePickerDialog(
                it.context,
                android.app.DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    detailViewModel.setCustomEndDate(year, month, dayOfMonth)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )


            //Constraints //min = start
            val minDate = detailViewModel.packageModelToEdit.value?.startDatetime
            // Without a start time the earliest date is the nearest available time, as on the start
            // date picker.
            dialog.datePicker.minDate = minDate?.time ?: PackageModel.findNearestAvailableTime(Calendar.getInstance()).timeInMillis


            //Constraints //max = 24hr from start
            val maxCalendar = Calendar.getInstance().apply {
                // With no saved start the bound counts from now. Example: start 10 Mar 22:00 gives
                // a max of 11 Mar 22:00, so only 10 and 11 Mar can be chosen.
                time = detailViewModel.packageModelToEdit.value?.startDatetime ?: time
                add(Calendar.HOUR_OF_DAY, 24)
            }
            // minDate and maxDate limit whole days only; the hour part of the 24-hour bound is not
            // enforced by this picker.
            dialog.datePicker.maxDate = maxCalendar.timeInMillis
            dialog.show()


        }

        requireView().findViewById<TextView>(R.id.textEndTime).setOnClickListener {

            val calendar = Calendar.getInstance().run {
                time = detailViewModel.packageModelToEdit.value?.endDatetime
                    ?: time //fall back to the current time
                this
            }

            val dialog = TimePickerDialog.newInstance(object :
                TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(
                    view: TimePickerDialog?,
                    hourOfDay: Int,
                    minute: Int,
                    second: Int
                ) {
                    // The seconds value from the dialog is dropped; only hour and minute reach the
                    // view model.
                    detailViewModel.setCustomEndTime(hourOfDay, minute)
                }
            },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            )

            dialog.setTimeInterval(1, 15)

            dialog.show(fragmentManager, "TimePicker")
        }
    }

    /**
     * Outlines the discount price and sell limit cards while their fields have focus.
     */
    private fun setupUiComponents(){
        //discount price border
        val strokePx = resources.getDimensionPixelSize(R.dimen.size_1)
        // Focus gives the card a stroke of size_1 in pixels; losing focus sets it back to 0.
        requireView().findViewById<EditText>(R.id.inputDiscountPrice).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<MaterialCardView>(R.id.cardDiscountPrice).strokeWidth = strokePx
            } else {
                requireView().findViewById<MaterialCardView>(R.id.cardDiscountPrice).strokeWidth = 0
            }
        }

        //sell limit border
        requireView().findViewById<EditText>(R.id.inputSellLimit).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<MaterialCardView>(R.id.cardSellLimit).strokeWidth = strokePx
            } else {
                requireView().findViewById<MaterialCardView>(R.id.cardSellLimit).strokeWidth = 0
            }
        }
    }


    fun exit() {
        // When this is the only fragment, the whole activity finishes; otherwise the back stack is
        // popped to the previous screen. With no activity attached, nothing happens.
        if (activity?.supportFragmentManager?.fragments?.size == 1) {
            activity?.finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

}

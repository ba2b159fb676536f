/*
 * Backs a package detail and edit screen by holding two LiveData models: packageModel is the
 * package as shown, and packageModelToEdit is the one the user changes. Most outputs are
 * Transformations of one of these two models, so they recompute on every reassignment. Each edit
 * method changes packageModelToEdit in place and then assigns it back to its own LiveData, which
 * is what notifies observers. Start and end times are clamped so the start is never before the
 * nearest available time and the end stays within 24 hours after the start. Saving and deleting go
 * through PackageRepo as Completables, and a successful save copies the edited model into
 * packageModel.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import android.text.format.DateUtils

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Calendar

import kotlin.properties.Delegates

import timber.log.Timber

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.data.entity.Product
import evlebex.com.bossnow.data.repo.PackageRepo
import evlebex.com.bossnow.di.Injection
import evlebex.com.bossnow.ui.base.BaseViewModel
import evlebex.com.bossnow.util.DateUtil

class PackageDetailViewModel: BaseViewModel() {
    private val packageRepo: PackageRepo by lazy { Injection.getPackageRepo() }

    val packageModel = MutableLiveData<PackageModel>()
    val packageModelToEdit = MutableLiveData<PackageModel>()
    val packageList:BehaviorSubject<List<Product>> by lazy {
        packageRepo.packageList
    }

    /**
     * Only a change to false does anything: both LiveData get fresh PackageModel instances and
     * every derived value recomputes. Entering edit mode leaves both models alone, so the caller
     * must fill them.
     */
    var isEditMode: Boolean by Delegates.observable(false) { _, _, newValue ->
        // reset package models when leaving edit mode
        if (!newValue) {
            packageModel.value = PackageModel()
            packageModelToEdit.value = PackageModel()
        }
    }

    val packageNameOptions: List<CharSequence>
        get() {
            // The names keep the order of the repo's product list, so an index here is also an
            // index into packageList, which packageNameSelectedOption relies on. The list is empty
            // until products load.
            return packageRepo.packageList.value?.map { it.name as CharSequence } ?: listOf()
        }

    val packageName = Transformations.map(packageModelToEdit) {
        it?.name ?: ""
    }

    val discountPrice: Double? get() = packageModelToEdit.value?.price

    val sellLimit: Int? get() = packageModelToEdit.value?.sellLimit

    val customStartDate = Transformations.map(packageModelToEdit) {
        val calendar = Calendar.getInstance()
        // A missing start shows as the current moment instead of null.
        calendar.time = it.startDatetime ?: calendar.time
        calendar
    }
    val customStartTime = Transformations.map(packageModelToEdit) {
        DateUtil.formatDate(it.startDatetime, "HH:mm")
    }
    val customEndDate = Transformations.map(packageModelToEdit) {
        val calendar = Calendar.getInstance()
        calendar.time = it.endDatetime ?: calendar.time
        calendar
    }
    val customEndTime = Transformations.map(packageModelToEdit) {
        DateUtil.formatDate(it.endDatetime, "HH:mm")
    }
    val startEndDatetime = Transformations.map(packageModelToEdit) {
        val startDateFormat = DateUtil.formatDate(it.startDatetime, "yyyy/MM/dd HH:mm")
        val endDateFormat = DateUtil.formatDate(it.endDatetime, "yyyy/MM/dd HH:mm")
        // The range text is shown only when both ends format to non-empty text; otherwise it is an
        // empty string.
        if(!startDateFormat.isNullOrEmpty() && !endDateFormat.isNullOrEmpty()) {
            String.format("%s - %s",
                    startDateFormat,
                    endDateFormat)
        } else {
            ""
        }
    }

    /**
     * Edit and delete stay visible while the end is still in the future or is unset. An end equal
     * to or before now hides them.
     */
    val buttonEditDeleteVisibility = Transformations.map(packageModel) {
        val now = Calendar.getInstance()
        val endDatetime = it.endDatetime?.time
        if (endDatetime != null) {
            endDatetime - now.time.time > 0
        } else
            true
    }

    var packageNameSelectedOption: Int = -1
        get() {
            val options = packageNameOptions
            val name = packageModelToEdit.value?.name ?: ""
            return options.indexOf(name)
        }
        set(value) {
            field = value
            // edit name field
            packageModelToEdit.value?.let { model ->
                packageRepo.packageList.value?.getOrNull(value)?.let {
                    packageModelToEdit.value?.productId = it.productId
                    packageModelToEdit.value?.name = it.name
                    packageModelToEdit.value?.currencyCode = Injection.getDataInteractor()
                            .sharePreferencesManager
                            .branch
                            ?.currency ?: "TWD"
                    packageModelToEdit.value?.refPrice = it.refPrice
                    // The fields were changed in place, so assigning the same instance back is
                    // needed to make observers fire.
                    packageModelToEdit.value = model
                }
            }
        }

    /**
     * The initial 0 does not run this callback; only later assignments do. The end is set to start
     * plus the duration, and the start is not changed. For example, index 1 is HOUR_3, so a 10:00
     * start gives a 13:00 end, and a missing start gives now plus 3 hours.
     */
    var timeSelectedOptionIndex: Int by Delegates.observable(0) { _, _, newValue ->
        // edit time field
         packageModelToEdit.value?.let {
             PackageTime.values().getOrNull(newValue)?.let {packageTime ->
                 val startTime = Calendar.getInstance()
                 it.startDatetime?.let { startDatetime -> startTime.time = startDatetime }
                 startTime.add(Calendar.HOUR, packageTime.duration)
                 it.endDatetime = startTime.time
                 packageModelToEdit.value = it

                 timeSelectedOption.value = packageTime
             }
         }
    }

    /**
     * Starts at HOUR_1 without touching the end time, so the custom fields stay hidden until an
     * index is assigned.
     */
    val timeSelectedOption = MutableLiveData<PackageTime>().apply { value = PackageTime.HOUR_1 }

    val showCustomDatetime = Transformations.map(timeSelectedOption) {
        it == PackageTime.HOUR_CUSTOM
    }
    val currencyCode = Transformations.map(packageModelToEdit) {
        it?.currencyCode
    }
    val refPrice = Transformations.map(packageModelToEdit) {
        it?.refPrice
    }

    /**
     * Compares using PackageModel's equals. After a successful save both hold the same instance,
     * so this becomes false.
     */
    val hasEdited get() = packageModel.value != packageModelToEdit.value

    /**
     * All six fields are required. Price and sell limit come only from the edit methods below, so
     * a fresh model cannot be saved until both are entered.
     */
    val buttonSaveEnable = Transformations.map(packageModelToEdit) {
        (!it.name.isNullOrEmpty() &&
                it.startDatetime != null &&
                it.endDatetime != null &&
                it.refPrice != null && it.price != null && it.sellLimit != null)
    }

    /**
     * Falls back to 100 when the repo has no precision.
     */
    val decimalPrecision get() = packageRepo.getDecimalPrecision() ?: 100

    fun fetchProductList() {
        packageRepo.fetchProductList()
    }

    fun setCustomStartDate(year: Int, month: Int, day: Int) {
        packageModelToEdit.value?.let {
            val dateSelected = Calendar.getInstance()
            dateSelected.time = it.startDatetime ?: dateSelected.time

            dateSelected.set(Calendar.YEAR, year)
            // The month goes straight into Calendar.MONTH, so it is zero-based. The time of day of
            // the existing start is kept.
            dateSelected.set(Calendar.MONTH, month)
            dateSelected.set(Calendar.DAY_OF_MONTH, day)
            validateCustomStartDateAndTime(dateSelected)
        }
    }

    fun setCustomStartTime(hour: Int, minute: Int) {
        packageModelToEdit.value?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it.startDatetime ?: calendar.time

            // Seconds and milliseconds of the existing start, or of now, are kept.
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            validateCustomStartDateAndTime(calendar)
        }
    }

    /**
     * Example with 10:00 as the nearest time: a chosen 09:00 becomes 10:00. If the end was 09:30
     * it moves to 10:00. If the end was 11:00 on the next day (25 hours later) it becomes 10:00 on
     * the next day.
     */
    private fun validateCustomStartDateAndTime(customDatetime: Calendar) {
        val nearestTime = PackageModel.findNearestAvailableTime(Calendar.getInstance()).time
        packageModelToEdit.value?.let { packageModel ->
            // if starting time > now, set new time
            packageModel.startDatetime = if(customDatetime.time.after(nearestTime) ) {
                customDatetime.time
            } else
                nearestTime

            // re-calculate endtime
            val startDate = Calendar.getInstance()
            startDate.time = packageModel.startDatetime
            val endDate = Calendar.getInstance()
            // With no end set, endDate equals the start, so neither branch fires and the end stays
            // null.
            endDate.time = packageModel.endDatetime ?: startDate.time
            // if start time > end time, set end time = start time
            if (packageModel.startDatetime?.after(endDate.time) == true) {
                packageModel.endDatetime = packageModel.startDatetime
            } else if (endDate.timeInMillis - startDate.timeInMillis > DateUtils.DAY_IN_MILLIS) {
                // if end-start > 24 hour, change end time
                endDate.time = startDate.time
                endDate.add(Calendar.HOUR_OF_DAY, 24)
                packageModel.endDatetime = endDate.time
            }

            packageModelToEdit.value = packageModel
        }
    }

    fun setCustomEndDate(year: Int, month: Int, day: Int) {
        packageModelToEdit.value?.let {
            val dateSelected = Calendar.getInstance()
            dateSelected.time = it.endDatetime ?: dateSelected.time

            dateSelected.set(Calendar.YEAR, year)
            dateSelected.set(Calendar.MONTH, month)
            dateSelected.set(Calendar.DAY_OF_MONTH, day)
            validateCustomEndDateAndTime(dateSelected)
        }
    }

    fun setCustomEndTime(hour: Int, minute: Int) {
        packageModelToEdit.value?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it.endDatetime ?: calendar.time

            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            validateCustomEndDateAndTime(calendar)
        }
    }

    private fun validateCustomEndDateAndTime(customDatetime: Calendar) {
        // keep end time between start time and start time + 24 hours
        packageModelToEdit.value?.let {
            // Despite the call, min ends up being the current start time, because its time is
            // overwritten right away; the nearest available time stays only when there is no start.
            val min = PackageModel.findNearestAvailableTime(Calendar.getInstance()).apply {
                time = it.startDatetime ?: time
            }.time
            // The maximum is start plus 24 hours, or the nearest available time plus 24 hours when
            // there is no start.
            val max = PackageModel.findNearestAvailableTime(Calendar.getInstance()).apply {
                time = it.startDatetime ?: time
                add(Calendar.HOUR_OF_DAY, 24)
            }.time
            // Example with a 10:00 start: picking 09:00 gives 10:00, picking 12:00 on the next day
            // gives 10:00 on the next day, and picking 15:00 is kept.
            it.endDatetime = if (customDatetime.time.after(min)) {
                if (customDatetime.time.before(max)) {
                    customDatetime.time
                } else {
                    max
                }
            } else {
                min
            }

            packageModelToEdit.value = it
        }
    }

    /**
     * A null price is stored as is, which turns buttonSaveEnable off.
     */
    fun editDiscountPrice(price: Double?) {
        packageModelToEdit.value?.let {
            it.price = price
            packageModelToEdit.value = it
        }
    }

    /**
     * A null limit likewise disables saving.
     */
    fun editSellLimit(limit: Int?) {
        packageModelToEdit.value?.let {
            it.sellLimit = limit
            packageModelToEdit.value = it
        }
    }

    fun savePackage(): Completable {
        return packageModelToEdit.value?.let {

            // A null or empty setId means create; any other value edits that set. productId is
            // unwrapped while the Completable is being built, so a null id throws
            // NullPointerException during this call, not on subscribe.
            val completable = if (it.setId.isNullOrEmpty()) {
                Timber.d("Create new package ${packageModelToEdit.value}")
                packageRepo.createPackage(it.productId!!, it)
            } else {
                Timber.d("Edit package ${packageModelToEdit.value} from ${packageModel.value}")
                packageRepo.editPackage(it.productId!!, it.setId, it)
            }

            // on save complete
            completable.doOnComplete {
                // update the original package model
                packageModel.postValue(it)
            }
        } ?: Completable.error(IllegalArgumentException("Package model to edit is null"))
    }

    fun deletePackage(): Completable {
        // With no displayed package this completes at once without a repo call. A null productId
        // or setId throws NullPointerException here.
        return packageModel.value?.let {
            packageRepo.deletePackage(it.productId!!, it.setId!!)
                    .subscribeOn(Schedulers.io())
        } ?: Completable.complete()
    }

    /**
     * duration is the number of hours added to the start, and strRes is the option label.
     * HOUR_CUSTOM seeds a 3-hour span that the custom date and time pickers then adjust.
     */
    enum class PackageTime(@StringRes val strRes: Int, val duration: Int) {
        HOUR_1(R.string.flashsale_1_hour_from_now, 1),
        HOUR_3(R.string.flashsale_3_hours_from_now, 3),
        HOUR_5(R.string.flashsale_5_hours_from_now, 5),
        HOUR_12(R.string.flashsale_12_hours_from_now, 12),
        HOUR_CUSTOM(R.string.flashsale_customize_duration, 3)
    }
}

/*
 * Holds the date window and the selected day for the package screen, and exposes repository
 * results as LiveData. In init it subscribes to two repository streams. Date-range results are
 * published as productSets and also folded into dateCountMap. Single-day results go to
 * productSetsSpecificDate. The load methods only return fetch Completables scheduled on the IO
 * scheduler, and the data comes back through those streams.
 */
package evlebex.com.bossnow.ui.component.packages.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.LinkedHashMap
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.data.repo.PackageRepo
import evlebex.com.bossnow.di.Injection
import evlebex.com.bossnow.ui.base.BaseViewModel
import evlebex.com.bossnow.util.DateUtil

class PackageListViewModel : BaseViewModel() {
    enum class ListMode {
        DATE_LIST,
        SPECIFIC_DAY
    }

    private val packageRepo: PackageRepo by lazy {
        Injection.getPackageRepo()
    }

    /**
     * startDate and endDate are fixed at construction, with endDate MAX_DATE_LIST_RANGE days after
     * startDate.
     */
    val startDate: Calendar
    val endDate: Calendar
    var selectedDate: Calendar

    /**
     * Maps each yyyy-MM-dd day to a count, and LinkedHashMap keeps the days in the order they were
     * inserted.
     */
    var dateCountMap: MutableLiveData<LinkedHashMap<String,Int>> = MutableLiveData<LinkedHashMap<String,Int>>().apply {
        value = LinkedHashMap()
    }

    val listMode: MutableLiveData<ListMode> = MutableLiveData<ListMode>().apply {
        value = ListMode.DATE_LIST
    }

    private val _productSets = MutableLiveData<Map<String?, List<PackageModel>>>()
    val productSets : LiveData<Map<String?, List<PackageModel>>>
        get() = _productSets

    private val _productSetsSpecificDate = MutableLiveData<List<PackageModel>>()
    val productSetsSpecificDate : LiveData<List<PackageModel>>
        get() = _productSetsSpecificDate

    init {
        startDate = Calendar.getInstance()
        endDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, PackageListFragment.MAX_DATE_LIST_RANGE)
        }
        selectedDate = Calendar.getInstance()
        // postValue lets these updates be sent from a background thread, such as the IO scheduler
        // used by the load methods.
        packageRepo.packageSetsOfDateRange
                .doOnNext {
                    _productSets.postValue(it.toMap())
                    updateDateList(it.toMap())
                }
                .subscribe().disposeOnCleared()

        packageRepo.packageSetsOfSpecificDate
                .doOnNext {
                    _productSetsSpecificDate.postValue(it)
                }
                .subscribe().disposeOnCleared()
    }

    /**
     * selectedDate is read when this method is called, so change it before calling.
     */
    fun loadProductSetsOfSpecificDate(): Completable =
        packageRepo.fetchPackageSet(selectedDate)
            .subscribeOn(Schedulers.io())

    fun loadProductSetsFromDateRange(): Completable =
        packageRepo.fetchPackageSet(startDate, endDate)
            .subscribeOn(Schedulers.io())

    /**
     * The range 0..MAX_DATE_LIST_RANGE is inclusive, so a value of 7 gives 8 days, starting today,
     * each with count 0.
     */
    fun initDateList(){
        val calendar = Calendar.getInstance()
        LinkedHashMap<String, Int>().apply {
            (0..PackageListFragment.MAX_DATE_LIST_RANGE).forEach {
                val date = DateUtil.formatDate(calendar.time, "yyyy-MM-dd")
                put(date, 0)
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }.let { dateCountMap.postValue(it) }
    }

    /**
     * Rebuilds the whole map starting from the current day rather than from startDate.
     */
    private fun updateDateList(packageSetsMap : Map<String?, List<PackageModel>?>){
        val calendar = Calendar.getInstance()
        LinkedHashMap<String, Int>().apply {
            (0..PackageListFragment.MAX_DATE_LIST_RANGE).forEach {
                val date = DateUtil.formatDate(calendar.time, "yyyy-MM-dd")
                // The count is a flag, not a total. It is 1 when the day has at least one package,
                // and 0 when the key is absent or its list is null or empty.
                val count = packageSetsMap[date]?.let {
                    when {
                        it.isNullOrEmpty() -> 0
                        else -> 1
                    }
                } ?: 0

                put(date, count)
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }.let { dateCountMap.postValue(it) }
    }
}

/*
 * Loads product and package-set data from a remote API and publishes it through three
 * BehaviorSubjects, which give each new subscriber the latest value. Each call builds a cookie
 * service from the cookie saved in preferences; the fetch methods also need the stored bid. The
 * two fetchPackageSet overloads return Completables that carry no data: they fill a subject and
 * then complete, so a caller subscribes to the subject and also runs the Completable. Create, edit
 * and delete return Completables that fail with IllegalStateException holding the server's
 * message.
 */
package evlebex.com.bossnow.data.repo

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Calendar
import evlebex.com.bossnow.data.DataInteractorImpl
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.data.entity.Product
import evlebex.com.bossnow.data.entity.response.CommonResp
import evlebex.com.bossnow.data.entity.toApiRequestBody
import evlebex.com.bossnow.di.Injection
import evlebex.com.bossnow.util.DateUtil

object PackageRepo {
    /**
     * Resolved on first use, so Injection must be ready before any method here is called.
     */
    private val dataRepo: DataInteractorImpl by lazy {
        Injection.getDataInteractor()
    }
    /**
     * Holds the date-keyed map built by the range overload of fetchPackageSet.
     */
    val packageSetsOfDateRange: BehaviorSubject<Map<String, List<PackageModel>>> = BehaviorSubject.create()
    /**
     * Holds the flat list built by the single-date overload of fetchPackageSet.
     */
    val packageSetsOfSpecificDate: BehaviorSubject<List<PackageModel>> = BehaviorSubject.create()
    val packageList: BehaviorSubject<List<Product>> = BehaviorSubject.create()

    /**
     * The result arrives only through packageList, not as a return value. Nothing is emitted when
     * the response has no data or the request fails.
     */
    fun fetchProductList() {
        val bid = dataRepo.sharePreferencesManager.bid
        // Throws at once on the caller's thread, before any request is made.
        if (bid.isNullOrEmpty()) throw NullPointerException("The bid is null when fetch package set")
        dataRepo.apiClient
                .getCookieService(dataRepo.sharePreferencesManager.cookie)
                .getProducts(bid)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // The response's data is replaced with the list from the server, and a null
                    // list emits nothing.
                    it.data?.let { packageList.onNext(it) }
                }.subscribe({}, { Timber.e(it) })
    }

    /**
     * Nothing runs until the caller subscribes, and no subscribeOn is set, so the caller chooses
     * the thread.
     */
    fun fetchPackageSet(startDate: Calendar, endDate: Calendar): Completable {
        val bid = dataRepo.sharePreferencesManager.bid
        // A missing bid throws synchronously from this call, not through the returned Completable.
        if (bid.isNullOrEmpty()) throw NullPointerException("The bid is null when fetch package set")
        return dataRepo.apiClient
                .getCookieService(dataRepo.sharePreferencesManager.cookie)
                .getProductSets(
                        bid,
                        "${DateUtil.formatDate(startDate.time, DateUtil.FORMAT_DAY_ONLY)} 00:00:00",
                        "${DateUtil.formatDate(endDate.time, DateUtil.FORMAT_DAY_ONLY)} 23:59:59",
                        5)
                .map {
                    // A body code other than 0 makes the Completable fail with the server's
                    // message.
                    if (it.code != 0) throw IllegalStateException(it.message)
                    it
                }
                .flatMapCompletable {
                    // sync day
                    val list = mutableMapOf<String, List<PackageModel>>()
                    // Groups the sets of all products by their date key. For example, product A
                    // {d1:[s1]} and product B {d1:[s2], d2:[s3]} give {d1:[A·s1, B·s2],
                    // d2:[B·s3]}.
                    it.data?.forEach { p ->
                        // p is product
                        p.sets?.let { sets ->
                            // sets is <day, List<Set>>
                            sets.entries.forEach { set ->
                                // set is <day, List<Set>> entry
                                // sync day
                                val date = set.key
                                val content = set.value
                                // The map stores read-only lists, so an existing day's list is
                                // copied into a mutable one before this product's sets are
                                // appended.
                                val newSet = if (!list.containsKey(date)) mutableListOf() else list[date]!!.toMutableList()
                                content.forEach { s ->
                                    val model = PackageModel(
                                            productId = p.productId,
                                            name = p.name,
                                            currencyCode = p.currencyCode,
                                            refPrice = p.refPrice,
                                            setId = s.setId,
                                            startDatetime = s.startDatetime,
                                            endDatetime = s.endDatetime,
                                            price = s.price,
                                            sellLimit = s.sellLimit
                                    )
                                    newSet.add(model)
                                }
                                // Writes the copy back under the same key, replacing the earlier
                                // list for that day.
                                list[date] = newSet
                            }
                        }
                    }
                    // Emits even when the map is empty, which happens when data is null or has no
                    // sets, so subscribers are cleared.
                    packageSetsOfDateRange.onNext(list)
                    Completable.complete()
                }
    }

    /**
     * Sends the same day as both bounds, from 00:00:00 to 23:59:59. Like the range overload, it
     * throws synchronously when the bid is missing.
     */
    fun fetchPackageSet(specificDate: Calendar): Completable {
        val bid = dataRepo.sharePreferencesManager.bid
        if (bid.isNullOrEmpty()) throw NullPointerException("The bid is null when fetch package set")
        return dataRepo.apiClient
                .getCookieService(dataRepo.sharePreferencesManager.cookie)
                .getProductSets(
                        bid,
                        "${DateUtil.formatDate(specificDate.time, DateUtil.FORMAT_DAY_ONLY)} 00:00:00",
                        "${DateUtil.formatDate(specificDate.time, DateUtil.FORMAT_DAY_ONLY)} 23:59:59",
                        5)
                .map {
                    if (it.code != 0) throw IllegalStateException(it.message)
                    it
                }
                .flatMapCompletable {
                    // The day's sets of all products, emitted once (empty with null data).
                    val newSet = mutableListOf<PackageModel>()
                    // Date keys are ignored: the sets from every entry are put into one list, in
                    // product order and then in map-entry order.
                    it.data?.forEach { p ->
                        // p is product
                        p.sets?.let { sets ->
                            // sets is <day, List<Set>>
                            sets.entries.forEach { set ->
                                // set is <day, List<Set>> entry
                                val content = set.value
                                content.forEach { s ->
                                    val model = PackageModel(
                                            productId = p.productId,
                                            name = p.name,
                                            currencyCode = p.currencyCode,
                                            refPrice = p.refPrice,
                                            setId = s.setId,
                                            startDatetime = s.startDatetime,
                                            endDatetime = s.endDatetime,
                                            price = s.price,
                                            sellLimit = s.sellLimit
                                    )
                                    newSet.add(model)
                                }
                            }
                        }
                    }
                    packageSetsOfSpecificDate.onNext(newSet)
                    Completable.complete()
                }
    }

    fun createPackage(pid: String, packageModel: PackageModel): Completable {
        return dataRepo.apiClient
                .getCookieService(dataRepo.sharePreferencesManager.cookie)
                .createProductSetsFlash(pid, packageModel.toApiRequestBody())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    // Success means Retrofit's isSuccessful check on the HTTP status. The response
                    // body is not examined.
                    if (it.isSuccessful)
                        Completable.complete()
                    else
                        Completable.error(IllegalStateException(CommonResp.getErrResponse(it.errorBody()).message))
                }
    }

    fun editPackage(pid: String, setId: String, packageModel: PackageModel): Completable {
        return dataRepo.apiClient
                .getCookieService(dataRepo.sharePreferencesManager.cookie)
                .editProductSetsFlash(pid, setId, packageModel.toApiRequestBody())
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    // Uses the same HTTP-status check as createPackage.
                    if (it.isSuccessful)
                        Completable.complete()
                    else
                        Completable.error(IllegalStateException(CommonResp.getErrResponse(it.errorBody()).message))
                }
    }

    /**
     * Unlike create and edit, the result is judged by the body's code field (0 means success), not
     * by the HTTP status.
     */
    fun deletePackage(pid: String, setId: String): Completable {
        return dataRepo.apiClient
                .getCookieService(dataRepo.sharePreferencesManager.cookie)
                .deleteProductSetsFlash(pid, setId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    if (it.code != 0) {
                        Completable.error(IllegalStateException(it.message))
                    } else {
                        Completable.complete()
                    }
                }
    }

    /**
     * Returns null when no branch is stored.
     */
    fun getDecimalPrecision(): Int? = dataRepo.sharePreferencesManager.branch?.decimalPrecision
}

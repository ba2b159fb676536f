/*
 * Builds the list rows for the packages of the currently chosen date, looked up by that date
 * string in packageSetsMap. A date with no packages gets a single empty-state row. Otherwise a
 * hint row comes first, then one row per package, with a header row inserted wherever the product
 * name changes. Setting either date or packageSetsMap requests a rebuild, and buildModels reads
 * both.
 */
package evlebex.com.bossnow.ui.component.packages.list

import com.airbnb.epoxy.EpoxyController
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.ui.component.packages.list.models.PackageEmptyModel_
import evlebex.com.bossnow.ui.component.packages.list.models.PackageHeaderModel_
import evlebex.com.bossnow.ui.component.packages.list.models.PackageHintModel_
import evlebex.com.bossnow.ui.component.packages.list.models.PackageUiModel_
import evlebex.com.bossnow.util.DateUtil

class PackageListController(private val clickListener: PackageClickListener) : EpoxyController() {

    /**
     * Name of the product whose header was last added during the current build, used to spot where
     * a new group begins.
     */
    private var currentProductName : String? = null
    var date : String = ""
        set(value) {
            field = value
            currentProductName = ""
            requestModelBuild()
        }

    var packageSetsMap: Map<String?, List<PackageModel>> = emptyMap()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Each build starts a fresh header sequence
        currentProductName = ""
        // A missing key and an empty list both end here, so only the empty row is shown, and it is
        // handed the click listener.
        if(packageSetsMap[date].isNullOrEmpty()){
            PackageEmptyModel_()
                .id("PackageEmptyModel")
                .clickListener(clickListener)
                .addTo(this)
            return
        }
        PackageHintModel_()
            .id("PackageHintModel")
            .addTo(this)
        packageSetsMap[date]?.forEach {
            // Headers follow runs of equal consecutive names rather than sorting. For example,
            // names A, A, B, A give headers A, B, A. A null name stores null here, so the
            // following package also gets a header.
            if(currentProductName.isNullOrEmpty() || !currentProductName.equals(it.name)){
                PackageHeaderModel_()
                    .id(it.productId)
                    .packageName(it.name ?: "")
                    .addTo(this)

                currentProductName = it.name
            }

            // Price comparison treats a null as 0.0. For example, price 5.0 with a null refPrice
            // gives lowerThanRefPrice false.
            PackageUiModel_()
                .id("${it}")
                .duration(
                    String.format("%s-%s",
                        DateUtil.formatDate(it.startDatetime, "HH:mm"),
                        DateUtil.formatDate(it.endDatetime, "HH:mm")))
                .currency(it.currencyCode ?: "")
                .lowerThanRefPrice((it.price ?: 0.0) < (it.refPrice ?: 0.0))
                .price(it.price ?: 0.0)
                .limit(it.sellLimit ?: 0)
                .packageModel(it)
                .clickListener(clickListener)
                .addTo(this)
        }
    }
}

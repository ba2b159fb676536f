/*
 * Builds the rows of a package detail screen, one Epoxy model for each labelled field of the
 * current PackageModel. Setting packageModel triggers a rebuild. When it is null, buildModels
 * emits no rows.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import android.content.Context

import com.airbnb.epoxy.EpoxyController

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.data.entity.getDisplayDiscountPrice
import evlebex.com.bossnow.data.entity.getDisplayRefPrice
import evlebex.com.bossnow.data.entity.getDisplayReservationTime

class PackageDetailController(private val context: Context) : EpoxyController() {

    var packageModel: PackageModel? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {

        // The fixed string ids keep each row's identity stable across rebuilds, so Epoxy diffs
        // field by field.
        packageModel?.let { packageModel ->

            PackageDetailModel_()
                .id("name")
                .title(context.getString(R.string.all_package))
                .content(packageModel.name ?: "")
                .addTo(this)

            PackageDetailModel_()
                .id("time")
                .title(context.getString(R.string.flashsale_available_time))
                .content(packageModel.getDisplayReservationTime())
                .addTo(this)

            PackageDetailModel_()
                .id("reference-price")
                .title(context.getString(R.string.all_reference_price))
                .content(packageModel.getDisplayRefPrice())
                .addTo(this)

            // Only the discount-price row carries a warning text.
            PackageDetailModel_()
                .id("discount-price")
                .title(context.getString(R.string.all_promo_price))
                .content(packageModel.getDisplayDiscountPrice())
                .warning(context.getString(R.string.flashsale_hint))
                .addTo(this)

            PackageDetailModel_()
                .id("sell-limit")
                .title(context.getString(R.string.all_limit_booking))
                .content(packageModel.sellLimit.toString())
                .addTo(this)
        }
    }
}

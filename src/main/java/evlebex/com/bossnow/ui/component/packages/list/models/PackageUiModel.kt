/*
 * Binds one package row: duration, price with currency, and booking limit go into three TextViews
 * found by Holder. A tap anywhere on the row passes the package to the listener.
 */
package evlebex.com.bossnow.ui.component.packages.list.models

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.ui.component.packages.list.PackageClickListener
import evlebex.com.bossnow.util.CommonUtils

@EpoxyModelClass(layout = R.layout.item_package)
abstract class PackageUiModel: EpoxyModelWithHolder<PackageUiModel.Holder>() {

    @EpoxyAttribute
    var clickListener: PackageClickListener? = null

    /**
     * Only passed to onPackageClicked; the shown values come from the separate attributes below,
     * not from this object.
     */
    @EpoxyAttribute
    var packageModel: PackageModel? = null

    @EpoxyAttribute
    var duration: String = ""

    @EpoxyAttribute
    var price: Double = 0.0

    @EpoxyAttribute
    var currency: String = ""

    @EpoxyAttribute
    var limit: Int = 0

    /**
     * When true, the price is drawn in R.color.purple_50 instead of black.
     */
    @EpoxyAttribute
    var lowerThanRefPrice: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textDuration.text = duration

        // Currency comes first, then a space, then the price as formatted by CommonUtils, which
        // decides the separator style.
        holder.textPrice.text = String.format("%s %s", currency, CommonUtils.doubleToStringWithSeparators(price))
        holder.textPrice.setTextColor(ContextCompat.getColor(holder.textPrice.context,
                if (lowerThanRefPrice) R.color.purple_50 else R.color.black))
        // The label is read from the view's resources and followed by the limit as an integer; for
        // example, limit 5 gives the label, a space and 5.
        holder.textLimit.text = String.format("%s %d", holder.textPrice.context.getString(R.string.all_limit_booking), limit)

        // The listener is on the whole row, and nothing fires if either packageModel or
        // clickListener is null.
        holder.itemView.setOnClickListener {
            packageModel?.let {
                clickListener?.onPackageClicked(it)
            }
        }
    }

    class Holder : EpoxyHolder() {
        /**
         * Kept so bind can attach the row-level click listener.
         */
        lateinit var itemView: View
        lateinit var textDuration: TextView
        lateinit var textPrice: TextView
        lateinit var textLimit: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            textDuration = itemView.findViewById(R.id.textDuration)
            textPrice = itemView.findViewById(R.id.textPrice)
            textLimit = itemView.findViewById(R.id.textLimit)
        }
    }
}

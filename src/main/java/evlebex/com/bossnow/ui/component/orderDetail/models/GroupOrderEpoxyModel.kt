/*
 * Shows one order as a list row in an Epoxy list: its id, a status label and a status colour. A
 * GroupOrderEpoxyModel_ carries the order and a click callback. When Epoxy binds the row, bind
 * reads those attributes into the views that GroupOrderHolder finds once, in bindView. Tapping the
 * row passes the bound order back through itemClickListener.
 */
package evlebex.com.bossnow.ui.component.orderDetail.models

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.Order
import evlebex.com.bossnow.util.ext.getDisplayStyle

@EpoxyModelClass
abstract class GroupOrderEpoxyModel: EpoxyModelWithHolder<GroupOrderEpoxyModel.GroupOrderHolder>() {

    @EpoxyAttribute
    var order: Order? = null

    @EpoxyAttribute
    var itemClickListener: (Order) -> Unit = {}

    override fun bind(holder: GroupOrderHolder) {
        // If order is null, bind changes nothing, so the row keeps whatever its views already
        // show.
        order?.let { order ->
            holder.textOrderId.text = order.id.toString()

            // getDisplayStyle yields a text and a colour resource id; the id is resolved against
            // the view's own context.
            order.getDisplayStyle().also { (statusText, statusColorId) ->
                holder.textOrderStatus.setText(statusText)
                holder.textOrderStatus.setTextColor(ContextCompat.getColor(holder.textOrderStatus.context, statusColorId))
            }

            // The listener captures this bound order, so a recycled row reports the order it was
            // last bound to.
            holder.itemView.setOnClickListener { itemClickListener(order) }

        }
    }

    class GroupOrderHolder : EpoxyHolder() {

        lateinit var itemView: View
        lateinit var textOrderId: TextView
        lateinit var textOrderStatus: TextView

        /**
         * Runs once per holder, so each findViewById lookup happens once, not on every bind.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            textOrderId = itemView.findViewById(R.id.textOrderId)
            textOrderStatus = itemView.findViewById(R.id.textOrderStatus)
        }
    }
}

/*
 * Epoxy model that renders an order's header row. The row shows a title that depends on whether
 * the order is a child or parent order, the order id, a status-coloured line, and a group label
 * that appears only for grouped orders. Holder looks up the views once in bindView, and bind then
 * fills them from the order attribute.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import evlebex.com.bossnow.R
import evlebex.com.bossnow.annotation.GroupOrderStatus
import evlebex.com.bossnow.data.entity.Order
import evlebex.com.bossnow.util.ext.getDisplayStyle

@EpoxyModelClass(layout = R.layout.partial_order_detail_id)
abstract class OrderDetailIdEpoxyModel : EpoxyModelWithHolder<OrderDetailIdEpoxyModel.Holder>() {

    /**
     * When order is null, bind draws nothing, so the holder's views keep whatever an earlier bind
     * set.
     */
    @EpoxyAttribute
    var order: Order? = null

    override fun bind(holder: Holder) {
        // Any group status other than CHILD_ORDER, null included, selects the parent-order title.
        order?.let { it ->
            holder.textTitle.setText(if (it.groupOrderStatus == GroupOrderStatus.CHILD_ORDER) R.string.all_order_page_child_order_id else R.string.all_order_page_parent_order_id)
            holder.textOrderId.text = it.id.toString()

            // Only the second element of the display style is used, as a colour resource id
            // resolved against the status line's context.
            val orderStatusDisplayStyle = it.getDisplayStyle()
            holder.statusLine.setBackgroundColor(
                ContextCompat.getColor(
                    holder.statusLine.context,
                    orderStatusDisplayStyle.second
                )
            )

            // The group label is shown for parent and child orders and hidden for any other
            // status, null included.
            order?.groupOrderStatus.let { status ->
                if (status == GroupOrderStatus.PARENT_ORDER || status == GroupOrderStatus.CHILD_ORDER) {
                    holder.layoutGroupLabel.visibility = View.VISIBLE
                } else {
                    holder.layoutGroupLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The fields are lateinit, so reading one before bindView has run throws.
     */
    class Holder : EpoxyHolder() {
        lateinit var textTitle: TextView
        lateinit var textOrderId: TextView
        lateinit var statusLine: View
        lateinit var layoutGroupLabel: ViewGroup
        lateinit var textGroupTotal: TextView

        override fun bindView(itemView: View) {
            textTitle = itemView.findViewById(R.id.tvOrderNumberTitle)
            textOrderId = itemView.findViewById(R.id.tvOrderNumber)
            statusLine = itemView.findViewById(R.id.vStatusLine)
            layoutGroupLabel = itemView.findViewById(R.id.layoutGroupLabel)
            textGroupTotal = itemView.findViewById(R.id.textGroupOrderTotal)
        }
    }
}

/*
 * Epoxy model that renders an order's item list, premium-member panel and remark. bind appends one
 * inflated row per item to a LinearLayout, and unbind removes those rows so that a rebind starts
 * from an empty list. The rows come from the upgrades when there are any, otherwise from the
 * product itself, and every addition follows them.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import java.text.MessageFormat

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.Addition
import evlebex.com.bossnow.data.entity.Order
import evlebex.com.bossnow.data.entity.Upgrade

@EpoxyModelClass(layout = R.layout.partial_order_detail_product)
abstract class OrderDetailProductEpoxyModel : EpoxyModelWithHolder<OrderDetailProductEpoxyModel.Holder>() {

    @EpoxyAttribute
    var order: Order? = null

    /**
     * Must be set before binding, because bindOrderItems dereferences it with !! and throws
     * otherwise.
     */
    @EpoxyAttribute
    var layoutInflater: LayoutInflater? = null

    override fun bind(holder: Holder) {
        order?.let { order ->
            if (order.upgrades != null && order.upgrades?.isNotEmpty() == true) {
                // Upgrades replace the product row. A missing upgrade name becomes empty text, and
                // a missing quantity becomes 0, which is shown as a dash.
                order.upgrades?.forEach { upgrade: Upgrade ->
                    bindOrderItems(
                        holder.layoutOrderItems,
                        upgrade.upgradeName ?: "",
                        upgrade.upgradeQty ?: 0
                    )
                }
            } else {
                // Without upgrades, productName and quanty must be non-null, or the !! throws.
                bindOrderItems(
                    holder.layoutOrderItems,
                    order.productName!!,
                    order.quanty!!
                )
            }
            order.additions?.forEach { addition: Addition ->
                bindOrderItems(holder.layoutOrderItems, addition.productName ?: "", addition.quanty)
            }

            // The premium panel is shown only for VIP orders whose reward text is not blank.
            val vipOrder = if(order.isVip && !order.vipReward.isNullOrBlank())
                order else null

            // Reset first because the holder may be reused from a VIP order, which would otherwise
            // leave the panel visible.
            holder.layoutPremiumMember.visibility = View.GONE
            vipOrder?.let {
                holder.layoutPremiumMember.visibility =
                    if (it.vipReward.isNullOrBlank()) View.GONE else View.VISIBLE
                holder.textPremiumMember.text = it.vipReward


            }

            holder.textRemark.text = order.memberNote.trim()
        }
    }

    /**
     * Clearing is needed because bind only adds rows; without it, each rebind of a holder would
     * duplicate the items.
     */
    override fun unbind(holder: Holder) {
        holder.layoutOrderItems.removeAllViews()
        super.unbind(holder)
    }

    private fun bindOrderItems(viewGroup: LinearLayout, itemName: String, count: Int) {
        val itemView = layoutInflater!!.inflate(R.layout.partial_order_item, null)
        val textItem = itemView.findViewById<TextView>(R.id.tvItem)
        val textCount = itemView.findViewById<TextView>(R.id.tvCount)
        textItem.text = itemName
        // A count of 0 shows "-" and 3 shows "3x"; MessageFormat groups large numbers by locale,
        // so 1000 shows "1,000x" in English.
        textCount.text = if (count == 0) {
            "-"
        } else {
            MessageFormat.format("{0}x", count)
        }
        viewGroup.addView(itemView)
    }

    class Holder : EpoxyHolder() {
        lateinit var layoutOrderItems: LinearLayout
        lateinit var layoutPremiumMember: ViewGroup
        lateinit var textPremiumMember: TextView
        lateinit var textRemark: TextView

        override fun bindView(itemView: View) {
            layoutOrderItems = itemView.findViewById(R.id.llOrderItems)
            layoutPremiumMember = itemView.findViewById(R.id.clMemberPlatinumPromo)
            textPremiumMember = itemView.findViewById(R.id.tvMemberPromo)
            textRemark = itemView.findViewById(R.id.tvRemark)
        }
    }
}

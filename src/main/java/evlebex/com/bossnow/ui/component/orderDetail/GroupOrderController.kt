/*
 * Turns a list of orders into one Epoxy row each, keyed by the order's id. Every row gets the same
 * click callback, which does nothing by default.
 */
package evlebex.com.bossnow.ui.component.orderDetail

import com.airbnb.epoxy.EpoxyController

import evlebex.com.bossnow.data.entity.Order
import evlebex.com.bossnow.ui.component.orderDetail.models.GroupOrderEpoxyModel_

class GroupOrderController(private val orders: List<Order>, private val itemClickListener: ((Order) -> Unit) = {}) : EpoxyController() {

    override fun buildModels() {
        orders.forEach {
            GroupOrderEpoxyModel_()
                    .id(it.id)
                    .order(it)
                    .itemClickListener(itemClickListener)
                    .addTo(this)
        }
    }

}

/*
 * Builds two Epoxy rows per order: an id row followed by a product row. The "id-" and "product-"
 * prefixes keep the two rows of the same order from sharing an id.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders

import android.view.LayoutInflater

import com.airbnb.epoxy.EpoxyController

import java.lang.ref.WeakReference

import evlebex.com.bossnow.data.entity.Order
import evlebex.com.bossnow.ui.component.orderDetail.allOrders.models.OrderDetailIdEpoxyModel_
import evlebex.com.bossnow.ui.component.orderDetail.allOrders.models.OrderDetailProductEpoxyModel_

class AllOrdersController(
        private val orderList: List<Order>,
        private val layoutInflater: WeakReference<LayoutInflater>
) : EpoxyController() {

    override fun buildModels() {
        orderList.forEach {
            OrderDetailIdEpoxyModel_()
                    .id("id-${it.id}")
                    .order(it)
                    .addTo(this@AllOrdersController)

            OrderDetailProductEpoxyModel_()
                    .id("product-${it.id}")
                .order(it)
                    .layoutInflater(layoutInflater.get())
                    .addTo(this@AllOrdersController)
        }
    }
}

/*
 * Adds two builder functions to Epoxy's ModelCollector: each one creates the generated model,
 * applies the caller's initializer block to it, and adds it.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.orderDetailId(modelInitializer: OrderDetailIdEpoxyModelBuilder.() -> Unit) {
    add(OrderDetailIdEpoxyModel_().apply(modelInitializer))
}
inline fun ModelCollector.orderDetailProduct(modelInitializer: OrderDetailProductEpoxyModelBuilder.() -> Unit) {
    add(OrderDetailProductEpoxyModel_().apply(modelInitializer))
}

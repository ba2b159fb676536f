/*
 * Adds a DSL function that builds a GroupOrderEpoxyModel_ and adds it to the collector.
 */
package evlebex.com.bossnow.ui.component.orderDetail.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.groupOrder(modelInitializer: GroupOrderEpoxyModelBuilder.() -> Unit) {
    add(GroupOrderEpoxyModel_().apply(modelInitializer))
}

/*
 * Kotlin DSL helpers that let an Epoxy model-building block add generated data-binding models by
 * calling one function per layout. Models land in the collector in the order the calls are made.
 */
package evlebex.com.bossnow

import com.airbnb.epoxy.ModelCollector

/**
 * The builder lambda runs inside apply before add, so the id and bound values it sets are already
 * on the model when the collector receives it.
 */
fun ModelCollector.groupPerson(modelInitializer: GroupPersonBindingModelBuilder.() -> Unit) {
    add(GroupPersonBindingModel_().apply(modelInitializer))
}

fun ModelCollector.groupSplitSpace(modelInitializer: GroupSplitSpaceBindingModelBuilder.() -> Unit) {
    add(GroupSplitSpaceBindingModel_().apply(modelInitializer))
}

fun ModelCollector.groupTitle(modelInitializer: GroupTitleBindingModelBuilder.() -> Unit) {
    add(GroupTitleBindingModel_().apply(modelInitializer))
}

fun ModelCollector.odTitle(modelInitializer: OdTitleBindingModelBuilder.() -> Unit) {
    add(OdTitleBindingModel_().apply(modelInitializer))
}

fun ModelCollector.orderContent(modelInitializer: OrderContentBindingModelBuilder.() -> Unit) {
    add(OrderContentBindingModel_().apply(modelInitializer))
}

fun ModelCollector.orderId(modelInitializer: OrderIdBindingModelBuilder.() -> Unit) {
    add(OrderIdBindingModel_().apply(modelInitializer))
}

fun ModelCollector.smallSpace(modelInitializer: SmallSpaceBindingModelBuilder.() -> Unit) {
    add(SmallSpaceBindingModel_().apply(modelInitializer))
}

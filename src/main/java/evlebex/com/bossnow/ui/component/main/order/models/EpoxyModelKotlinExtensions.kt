/*
 * Kotlin builder helpers. Each creates a generated model, applies the initializer and adds the
 * model to the controller.
 */
package evlebex.com.bossnow.ui.component.main.order.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.oDate(modelInitializer: ODateModelBuilder.() -> Unit) {
    add(ODateModel_().apply(modelInitializer))
}
inline fun ModelCollector.oMonth(modelInitializer: OMonthModelBuilder.() -> Unit) {
    add(OMonthModel_().apply(modelInitializer))
}

/*
 * Kotlin builder helpers for Epoxy controllers. Each one creates its generated space model,
 * applies the caller's block, and adds the result to the collector.
 */
package evlebex.com.bossnow.ui.models

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.space10(modelInitializer: Space10ModelBuilder.() -> Unit) {
  add(Space10Model_().apply(modelInitializer))
}

inline fun ModelCollector.space5(modelInitializer: Space5ModelBuilder.() -> Unit) {
  add(Space5Model_().apply(modelInitializer))
}

inline fun ModelCollector.space(modelInitializer: SpaceModelBuilder.() -> Unit) {
  add(SpaceModel_().apply(modelInitializer))
}

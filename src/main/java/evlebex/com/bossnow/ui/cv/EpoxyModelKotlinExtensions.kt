/*
 * Lets Epoxy Kotlin builders add a configured CarouselCustomModel_ by writing carouselCustom { }.
 */
package evlebex.com.bossnow.ui.cv

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.carouselCustom(modelInitializer: CarouselCustomModelBuilder.() -> Unit) {
  add(CarouselCustomModel_().apply(modelInitializer))
}

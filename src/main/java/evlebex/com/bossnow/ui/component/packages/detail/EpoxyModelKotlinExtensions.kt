/*
 * Adds a DSL function that builds a PackageDetailModel_ and adds it to the collector.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.packageDetail(modelInitializer: PackageDetailModelBuilder.() -> Unit) {
    add(PackageDetailModel_().apply(modelInitializer))
}

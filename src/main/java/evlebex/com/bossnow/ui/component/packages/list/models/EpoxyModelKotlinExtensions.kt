/*
 * Adds builder-style functions to Epoxy's ModelCollector so each package list row can be declared
 * inline; each creates the concrete underscore model, runs the caller's block on it, then adds it.
 */
package evlebex.com.bossnow.ui.component.packages.list.models

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the block before add, so every attribute set inside it is already on the model when
 * it is collected.
 */
fun ModelCollector.packageEmpty(modelInitializer: PackageEmptyModelBuilder.() -> Unit) {
    add(PackageEmptyModel_().apply(modelInitializer))
}

fun ModelCollector.packageHeader(modelInitializer: PackageHeaderModelBuilder.() -> Unit) {
    add(PackageHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.packageUi(modelInitializer: PackageUiModelBuilder.() -> Unit) {
    add(PackageUiModel_().apply(modelInitializer))
}

fun ModelCollector.packageHint(modelInitializer: PackageHintModelBuilder.() -> Unit) {
    add(PackageHintModel_().apply(modelInitializer))
}

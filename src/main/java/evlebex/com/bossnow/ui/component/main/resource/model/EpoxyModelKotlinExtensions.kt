package evlebex.com.bossnow.ui.component.main.resource.model

import com.airbnb.epoxy.ModelCollector

// Extension function for ResDateRangeModel
inline fun ModelCollector.resDateRange(modelInitializer: ResDateRangeModelBuilder.() -> Unit) {
    // The builder block runs in full before add, so the collector only ever receives a model with
    // its attributes already set.
    add(ResDateRangeModel_().apply(modelInitializer))
}

// Extension function for ResChildNameModel
inline fun ModelCollector.resChildName(modelInitializer: ResChildNameModelBuilder.() -> Unit) {
    add(ResChildNameModel_().apply(modelInitializer))
}

// Extension function for ResAllDayModel
inline fun ModelCollector.resAllDay(modelInitializer: ResAllDayModelBuilder.() -> Unit) {
    add(ResAllDayModel_().apply(modelInitializer))
}

// Extension function for ResReOpenModel
inline fun ModelCollector.resReOpen(modelInitializer: ResReOpenModelBuilder.() -> Unit) {
    add(ResReOpenModel_().apply(modelInitializer))
}

// Extension function for ResGroupModel
inline fun ModelCollector.resGroup(modelInitializer: ResGroupModelBuilder.() -> Unit) {
    add(ResGroupModel_().apply(modelInitializer))
}

// Extension function for ResPauseTitleModel
inline fun ModelCollector.resPauseTitle(modelInitializer: ResPauseTitleModelBuilder.() -> Unit) {
    add(ResPauseTitleModel_().apply(modelInitializer))
}

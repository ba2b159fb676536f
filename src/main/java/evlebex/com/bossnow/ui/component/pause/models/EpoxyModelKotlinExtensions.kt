/*
 * Each function gives a ModelCollector a builder-style way to add one pause row: it creates the
 * matching generated model, runs the caller's block on it through the builder interface to set
 * attributes, and then adds it.
 */
package evlebex.com.bossnow.ui.component.pause.models

import com.airbnb.epoxy.ModelCollector

/**
 * The model is added only after the block has run, so the collector receives it with the block's
 * attributes already set; each call adds a new, separate model.
 */
inline fun ModelCollector.pauseAll(modelInitializer: PauseAllModelBuilder.() -> Unit) =
        add(PauseAllModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseDate(modelInitializer: PauseDateModelBuilder.() -> Unit) =
        add(PauseDateModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseRemark(modelInitializer: PauseRemarkModelBuilder.() -> Unit) =
        add(PauseRemarkModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseResChild(modelInitializer: PauseResChildModelBuilder.() -> Unit) =
        add(PauseResChildModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseResGroup(modelInitializer: PauseResGroupModelBuilder.() -> Unit) =
        add(PauseResGroupModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseTime(modelInitializer: PauseTimeModelBuilder.() -> Unit) =
        add(PauseTimeModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseTimeRange(modelInitializer: PauseTimeRangeModelBuilder.() -> Unit) =
        add(PauseTimeRangeModel_().apply { this.modelInitializer() })

inline fun ModelCollector.pauseTitle(modelInitializer: PauseTitleModelBuilder.() -> Unit) =
        add(PauseTitleModel_().apply { this.modelInitializer() })

package evlebex.com.bossnow.annotation

import androidx.annotation.IntDef

import evlebex.com.bossnow.ui.component.pause.models.PauseTimeModel

/**
 * Time kind chosen for a pause: -1 none yet, 0 the next three hours, 1 whole days, 2 a custom
 * start and end.
 */
@IntDef(PauseTimeModel.TYPE_NONE, PauseTimeModel.TYPE_3_HOURS, PauseTimeModel.TYPE_ALL_DAYS, PauseTimeModel.TYPE_CUSTOM)
@Retention(AnnotationRetention.SOURCE)
annotation class CheckedTimeRange

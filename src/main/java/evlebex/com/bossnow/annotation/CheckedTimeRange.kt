package evlebex.com.bossnow.annotation

import androidx.annotation.IntDef

/**
 * Time kind chosen for a pause: -1 none yet, 0 the next three hours, 1 whole days, 2 a custom
 * start and end.
 */
@IntDef(-1, 0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class CheckedTimeRange

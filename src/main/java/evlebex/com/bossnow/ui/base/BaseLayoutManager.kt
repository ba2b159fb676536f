/*
 * Vertical LinearLayoutManager that reports scrollbar extent, range and offset in fixed units of
 * 100 per item rather than in pixels. This makes the scrollbar thumb size and position follow item
 * positions, not item heights.
 */
package evlebex.com.bossnow.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BaseLayoutManager : LinearLayoutManager {
    private val smoothValue = 100

    constructor(context: Context) : super(context) {
        isSmoothScrollbarEnabled = false
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attr: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attr, defStyleAttr, defStyleRes)

    /**
     * The extent is a constant 300 whenever any child is attached, whatever the item count.
     */
    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return if (childCount > 0) {
            smoothValue * 3
        } else {
            0
        }
    }

    /**
     * For example, 10 items give a range of 900, and 0 or 1 item gives 0.
     */
    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return Math.max((itemCount - 1) * smoothValue, 0)
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount <= 0) {
            return 0
        }
        // Once the last item is fully visible, the offset equals the range, so the thumb sits at
        // the end.
        if (findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            return Math.max((itemCount - 1) * smoothValue, 0)
        }
        val pos = findFirstVisibleItemPosition()
        if (pos == -1) {
            return 0
        }
        val firstVisibleChildView = findViewByPosition(pos) ?: return 0
        val itemHeight = getDecoratedMeasuredHeight(firstVisibleChildView)
        val top = getDecoratedTop(firstVisibleChildView)
        var scrollOffset = 0
        if (itemHeight > 0) {
            // Example: with pos 3, top -50 and height 200, the fraction is abs(100 * -50 / 200) =
            // 25, and the offset returned below is 325.
            scrollOffset = Math.abs(smoothValue * top / itemHeight)
        }
        // When the first visible item is exactly aligned at the top, pos 3 gives 299 rather than
        // 300.
        return if (scrollOffset == 0 && pos > 0) {
            pos * smoothValue - 1
        } else {
            scrollOffset + pos * smoothValue
        }
    }
}

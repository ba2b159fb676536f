/*
 * An Epoxy Carousel that lays its items out in a horizontal GridLayoutManager with span rows and
 * snaps items to the start edge. span starts at 1, so any grid built before setSpanCount has one
 * row.
 */
package evlebex.com.bossnow.ui.cv

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import timber.log.Timber

class CarouselCustom(ctx: Context) : Carousel(ctx) {


    var span = 1

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        Timber.d("in createLayoutManager")

        return GridLayoutManager(context, span, HORIZONTAL, false)
    }

    /**
     * Call this after setSpanCount. It installs a fresh grid using the current span, because
     * setSpanCount only stores the number and leaves the existing layout manager untouched.
     */
    fun startCreateLayoutManager(){
        Timber.d("span is $span")
        layoutManager = GridLayoutManager(context, span, HORIZONTAL, false)

    }

    fun setSpanCount(spanCount : Int){
        Timber.d("in setSpanCount  $spanCount")

        span = spanCount
    }

    /**
     * Each carousel gets a GravitySnapHelper aligned to Gravity.START, so scrolling settles with
     * an item against the start edge.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper {
                return GravitySnapHelper(Gravity.START)
            }
        }
    }
}

/*
 * Renders the time-selection row, a bordered container with a label, a calendar icon and an arrow.
 * The type value picks the label and the icon colours, and error swaps the container background to
 * an invalid border. Because both are @EpoxyAttribute fields, a change to either makes Epoxy
 * rebind the row. A tap calls onClick and disables the row for 300 ms to absorb repeated taps.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_pause_time)
abstract class PauseTimeModel : EpoxyModelWithHolder<PauseTimeModel.PauseTimeHolder>() {

    /**
     * Called on every tap of the row; it is read only inside the click handler, so it must be set
     * before the first tap.
     */
    lateinit var onClick: () -> Unit

    // One of the TYPE_* constants
    @EpoxyAttribute
    var type = -1

    /**
     * When true the container gets the invalid border, and when false its background is cleared
     * with resource id 0.
     */
    @EpoxyAttribute
    var error = false

    override fun bind(holder: PauseTimeHolder) {
        super.bind(holder)

        if (error) {
            holder.cl.setBackgroundResource(R.drawable.border_login_invalid)
        } else if (!error) {
            holder.cl.setBackgroundResource(0)
        }

        // TYPE_NONE clears the text so the hint shows and uses gray icons, while the three chosen
        // types set a label and green icons. A type outside the constants leaves the text and
        // icons untouched.
        when (type) {
            TYPE_NONE -> {
                holder.txtTimeRange.setHint(R.string.selectDateTime)
                holder.txtTimeRange.text = ""
                holder.ivCalendar.setImageResource(R.drawable.ic_calendar_gray)
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_right_gray)
            }

            TYPE_3_HOURS -> {
                holder.txtTimeRange.setText(R.string.threeHours)
                holder.ivCalendar.setImageResource(R.drawable.ic_calendar_green)
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_right_green)
            }

            TYPE_ALL_DAYS -> {
                holder.txtTimeRange.setText(R.string.selectAllDay)
                holder.ivCalendar.setImageResource(R.drawable.ic_calendar_green)
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_right_green)
            }

            TYPE_CUSTOM -> {
                holder.txtTimeRange.setText(R.string.customTime)
                holder.ivCalendar.setImageResource(R.drawable.ic_calendar_green)
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_right_green)
            }
        }


        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled briefly so repeated taps are ignored
                holder.v.isEnabled = false
                onClick()
                // Re-enables the row after 300 ms, posted on the view itself.
                holder.v.postDelayed({ holder.v.isEnabled = true }, 300)
            }
        })
    }

    override fun unbind(holder: PauseTimeHolder) {
        super.unbind(holder)
        // Drops the listener when the view is recycled so it no longer invokes this model's
        // onClick.
        holder.v.setOnClickListener(null)
    }

    inner class PauseTimeHolder : EpoxyHolder() {
        lateinit var v: View
        lateinit var cl: ConstraintLayout
        lateinit var txtTimeRange: TextView
        lateinit var ivCalendar: ImageView
        lateinit var ivArrow: ImageView

        override fun bindView(itemView: View) {
            v = itemView
            cl = itemView.findViewById(R.id.item_pause_time_cl_select_date)
            ivCalendar = itemView.findViewById(R.id.item_pause_time_iv_calendar)
            ivArrow = itemView.findViewById(R.id.item_pause_time_iv_arrow)
            txtTimeRange = itemView.findViewById(R.id.item_pause_time_txt_date_range)
        }
    }

    companion object {
        /**
         * Equal to the default of type, so a model built without setting type renders the
         * hint-only state.
         */
        const val TYPE_NONE = -1
        const val TYPE_3_HOURS = 0
        const val TYPE_ALL_DAYS = 1
        const val TYPE_CUSTOM = 2
    }
}

/*
 * Shows a start and an end string in two text views, with no click handling. Both are
 * @EpoxyAttribute fields, so changing either one makes Epoxy rebind the row.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_pause_time_range)
abstract class PauseTimeRangeModel : EpoxyModelWithHolder<PauseTimeRangeModel.PauseTimeRangeHolder>() {


    @EpoxyAttribute
    var start: String = ""

    @EpoxyAttribute
    var end: String = ""


    /**
     * Writes both strings exactly as given, without formatting, and an empty string leaves its
     * view blank.
     */
    override fun bind(holder: PauseTimeRangeHolder) {
        super.bind(holder)
        holder.txtStart.text = start
        holder.txtEnd.text = end
    }

    inner class PauseTimeRangeHolder : EpoxyHolder() {
        lateinit var txtStart: TextView
        lateinit var txtEnd: TextView

        override fun bindView(itemView: View) {
            txtStart = itemView.findViewById(R.id.item_pause_time_range_txt_start)
            txtEnd = itemView.findViewById(R.id.item_pause_time_range_txt_end)
        }
    }
}

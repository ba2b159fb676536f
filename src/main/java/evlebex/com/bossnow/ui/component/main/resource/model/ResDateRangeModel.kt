/*
 * Shows a start and an end, each split into a date and a time, as one Epoxy row. The four string
 * attributes map one to one onto four TextViews that the holder finds in bindView. bind copies all
 * four on every bind, and any attribute left unset shows as empty text.
 */
package evlebex.com.bossnow.ui.component.main.resource.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass
abstract class ResDateRangeModel : EpoxyModelWithHolder<ResDateRangeModel.ResDateRangeHolder>() {

    @EpoxyAttribute
    var startDate: String = ""
    @EpoxyAttribute
    var startTime: String = ""
    @EpoxyAttribute
    var endDate: String = ""
    @EpoxyAttribute
    var endTime: String = ""

    override fun bind(holder: ResDateRangeHolder) {
        super.bind(holder)

        holder.txtStartDate.text = startDate
        holder.txtStartTime.text = startTime
        holder.txtEndDate.text = endDate
        holder.txtEndTime.text = endTime
    }

    inner class ResDateRangeHolder : EpoxyHolder() {
        lateinit var txtStartDate: TextView
        lateinit var txtStartTime: TextView
        lateinit var txtEndDate: TextView
        lateinit var txtEndTime: TextView

        /**
         * Each lookup pairs one field with one view ID. Swapping two IDs would, for example, put
         * the end date under the start label.
         */
        override fun bindView(itemView: View) {
            txtStartDate = itemView.findViewById(R.id.item_res_date_range_txt_start)
            txtStartTime = itemView.findViewById(R.id.item_res_date_range_txt_start_time)
            txtEndDate = itemView.findViewById(R.id.item_res_date_range_txt_end)
            txtEndTime = itemView.findViewById(R.id.item_res_date_range_txt_end_time)
        }
    }
}

/*
 * Shows one day label as an Epoxy list row. The holder finds its TextView once in bindView, and
 * each bind copies the day attribute into it.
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
abstract class ResAllDayModel : EpoxyModelWithHolder<ResAllDayModel.ResAllDayHolder>() {

    @EpoxyAttribute
    var day: String = ""

    override fun bind(holder: ResAllDayHolder) {
        super.bind(holder)

        holder.txtDay.text = day
    }

    inner class ResAllDayHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, so it cannot be read before Epoxy has set up the holder's view.
         */
        lateinit var txtDay: TextView

        override fun bindView(itemView: View) {
            txtDay = itemView.findViewById(R.id.item_res_all_day_txt_day)
        }
    }
}

/*
 * Epoxy model for a month header between date cells. bind writes the month label, which the
 * controller has already formatted as an abbreviated month name, into a TextView.
 */
package evlebex.com.bossnow.ui.component.main.order.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_odate_month)
abstract class OMonthModel : EpoxyModelWithHolder<OMonthModel.OMonthHolder>() {

    @EpoxyAttribute
    var month = ""

    override fun bind(holder: OMonthHolder) {
        super.bind(holder)
        holder.txt.text = month
    }

    /**
     * The TextView is found once in bindView, so each later bind only sets its text.
     */
    inner class OMonthHolder : EpoxyHolder() {
        lateinit var txt: TextView

        override fun bindView(itemView: View) {
            txt = itemView.findViewById(R.id.item_odate_txt_month)
        }
    }
}

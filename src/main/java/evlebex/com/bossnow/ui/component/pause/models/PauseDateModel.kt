/*
 * Shows one date heading in the pause list by copying the date attribute into a TextView that the
 * holder looks up once per view.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_pause_date)
abstract class PauseDateModel : EpoxyModelWithHolder<PauseDateModel.PauseDateHolder>() {
    /**
     * Defaults to empty, so a model built without a date shows blank text.
     */
    @EpoxyAttribute
    var date: String = ""

    inner class PauseDateHolder : EpoxyHolder() {
        lateinit var txtDate: TextView
        override fun bindView(itemView: View) {
            txtDate = itemView.findViewById(R.id.item_pause_date_txt)
        }

    }

    override fun bind(holder: PauseDateHolder) {
        super.bind(holder)
        holder.txtDate.text = date
    }

}

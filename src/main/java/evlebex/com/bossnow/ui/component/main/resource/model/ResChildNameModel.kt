/*
 * Shows one name as an Epoxy list row. bindView finds the TextView once per view, and bind writes
 * the name attribute into it, so the row shows empty text until a name is set.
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
abstract class ResChildNameModel : EpoxyModelWithHolder<ResChildNameModel.ResChildNameHolder>() {

    @EpoxyAttribute
    var name: String = ""

    override fun bind(holder: ResChildNameHolder) {
        super.bind(holder)

        holder.txt.text = name
    }

    inner class ResChildNameHolder : EpoxyHolder() {
        lateinit var txt: TextView

        override fun bindView(itemView: View) {
            txt = itemView.findViewById(R.id.item_res_child_name_txt)
        }
    }
}

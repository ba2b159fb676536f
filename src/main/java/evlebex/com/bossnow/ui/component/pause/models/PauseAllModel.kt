/*
 * Binds the select-all row: the checked attribute goes into a ThreeWayCheckBox, and a tap anywhere
 * on the row calls onClick. The holder looks up the row view and checkbox once per view. bind
 * attaches the row listener and unbind removes it.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R
import evlebex.com.bossnow.ui.cv.ThreeWayCheckBox

@EpoxyModelClass(layout = R.layout.item_pause_all)
abstract class PauseAllModel : EpoxyModelWithHolder<PauseAllModel.PauseAllHolder>() {
    @EpoxyAttribute
    var checked = false

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    inner class PauseAllHolder : EpoxyHolder() {
        /**
         * The whole item view, which is the click target instead of the checkbox alone.
         */
        lateinit var v: View
        lateinit var cbAll: ThreeWayCheckBox
        override fun bindView(itemView: View) {
            cbAll = itemView.findViewById(R.id.item_pause_all_cb_all)
            v = itemView
        }
    }

    override fun bind(holder: PauseAllHolder) {
        super.bind(holder)
        holder.cbAll.setChecked(checked)

        // Briefly disable the row after a click to ignore rapid repeat taps
        holder.v.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                holder.v.isEnabled = false
                this@PauseAllModel.onClick()
                holder.v.postDelayed({ holder.v.isEnabled = true }, 300)
            }

        })
    }

    override fun unbind(holder: PauseAllHolder) {
        super.unbind(holder)
        // Dropping the listener releases this model's callback before Epoxy reuses the view for
        // another model.
        holder.v.setOnClickListener(null)
    }
}

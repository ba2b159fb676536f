/*
 * Binds one group row of an Epoxy list, made of a three-state checkbox with a name, a toggle icon
 * and a container whose background depends on bgType and state. The holder finds the views once,
 * and bind reapplies state, text, background and icon on every binding. A tap on the whole row
 * calls onToggleCheckedClick and a tap on the icon calls onToggleVisibleClick, both with idx, so
 * the caller knows which group was hit. Each tap disables the tapped view for 300 ms.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_SINGLE
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_TOP
import evlebex.com.bossnow.ui.cv.ThreeWayCheckBox
import evlebex.com.bossnow.util.setSingleBackground
import evlebex.com.bossnow.util.setTopBackground

@EpoxyModelClass(layout = R.layout.item_pause_res_group)
abstract class PauseResGroupModel : EpoxyModelWithHolder<PauseResGroupModel.PauseResGroupHolder>() {

    var idx = 0
    /**
     * Must be assigned before the row is tapped, because the lambdas are read inside the click
     * handlers and not during bind.
     */
    lateinit var onToggleVisibleClick: (idx: Int) -> Unit
    lateinit var onToggleCheckedClick: (idx: Int) -> Unit
    var bgType = 0
    var childVisible = false

    @EpoxyAttribute
    @ThreeWayCheckBox.ThreeWayCheckStatus
    var state = 1

    @EpoxyAttribute
    var name: String = ""


    override fun bind(holder: PauseResGroupHolder) {
        super.bind(holder)

        holder.cb.setState(state)
        holder.cb.setText(name)

        holder.v.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled briefly so repeated taps are ignored
                holder.v.isEnabled = false
                onToggleCheckedClick(idx)
                // Re-enables the row after 300 ms through the view's own message queue, and taps
                // in between are ignored.
                holder.v.postDelayed({ holder.v.isEnabled = true }, 300)
            }
        })

        holder.iv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled briefly so repeated taps are ignored
                holder.iv.isEnabled = false
                onToggleVisibleClick(idx)
                holder.iv.postDelayed({ holder.iv.isEnabled = true }, 300)
            }
        })



        // Only the single and top types restyle the container, passing true whenever state is
        // anything other than 1; any other bgType leaves the background as it was.
        when (bgType) {
            BG_TYPE_SINGLE -> {
                holder.cl.setSingleBackground(state != 1)
            }
            BG_TYPE_TOP -> {
                holder.cl.setTopBackground(state != 1)
            }
        }

        if (childVisible) {
            holder.iv.setImageResource(R.drawable.ic_close_gray)
        } else if (!childVisible) {
            holder.iv.setImageResource(R.drawable.ic_open_gray)
        }
    }

    override fun unbind(holder: PauseResGroupHolder) {
        super.unbind(holder)
        // Clears the row listener so a recycled view stops calling this model's callbacks.
        holder.v.setOnClickListener(null)
    }

    inner class PauseResGroupHolder : EpoxyHolder() {

        lateinit var cl: ConstraintLayout
        lateinit var iv: ImageView
        lateinit var cb: ThreeWayCheckBox
        lateinit var v: View

        /**
         * Runs once per created view; v is the root item view, which is also the target of the row
         * click.
         */
        override fun bindView(itemView: View) {
            cl = itemView.findViewById(R.id.item_pause_res_group_cl)
            iv = itemView.findViewById(R.id.item_pause_res_group_toggle)
            cb = itemView.findViewById(R.id.item_pause_res_group_cb)
            v = itemView
        }
    }


}

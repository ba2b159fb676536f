/*
 * Binds one selectable resource entry inside a group. The name and checked state go into a
 * ThreeWayCheckBox, and a tap on the row reports the group index and child index to onClick. The
 * container's background shape is chosen by bgType, with the highlight taken from the checkbox's
 * checked state. unbind removes the listener so a recycled view stops calling this model.
 */
package evlebex.com.bossnow.ui.component.pause.models

import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_BOTTOM
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_MIDDLE
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_SINGLE
import evlebex.com.bossnow.ui.component.pause.PauseContract.Companion.BG_TYPE_TOP
import evlebex.com.bossnow.ui.cv.ThreeWayCheckBox
import evlebex.com.bossnow.util.setBottomBackground
import evlebex.com.bossnow.util.setMiddleBackground
import evlebex.com.bossnow.util.setSingleBackground
import evlebex.com.bossnow.util.setTopBackground

@EpoxyModelClass(layout = R.layout.item_pause_res_child)
abstract class PauseResChildModel : EpoxyModelWithHolder<PauseResChildModel.PauseResChildHolder>() {
    /**
     * Called with rgIdx first and childIdx second, identifying which child of which group was
     * tapped.
     */
    @EpoxyAttribute
    lateinit var onClick: (Int, Int) -> Unit
    @EpoxyAttribute
    var rgIdx: Int = 0
    @EpoxyAttribute
    var childIdx: Int = 0
    @EpoxyAttribute
    var name: String = ""
    @EpoxyAttribute
    var checked = false
    /**
     * Compared with the BG_TYPE constants from PauseContract; a value that matches none of them
     * leaves the container with whatever background an earlier bind gave the reused view.
     */
    @EpoxyAttribute
    var bgType = 0

    override fun bind(holder: PauseResChildHolder) {
        super.bind(holder)

        // This must be set before the background step, which reads cb.isChecked back instead of
        // the checked attribute.
        holder.cb.isChecked = checked

        holder.cb.text = name

        // Briefly disable the row after a click to ignore rapid repeat taps
        holder.v.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                holder.v.isEnabled = false
                this@PauseResChildModel.onClick(rgIdx, childIdx)
                holder.v.postDelayed({ holder.v.isEnabled = true }, 300)
            }
        })

        // Background shape depends on the row's position within its group
        when (bgType) {
            BG_TYPE_SINGLE -> holder.ll.setSingleBackground(holder.cb.isChecked)
            BG_TYPE_MIDDLE -> holder.ll.setMiddleBackground(holder.cb.isChecked)
            BG_TYPE_TOP -> holder.ll.setTopBackground(holder.cb.isChecked)
            BG_TYPE_BOTTOM -> holder.ll.setBottomBackground(holder.cb.isChecked)
        }

    }

    override fun unbind(holder: PauseResChildHolder) {
        super.unbind(holder)
        holder.v.setOnClickListener(null)
    }

    inner  class PauseResChildHolder : EpoxyHolder() {
        lateinit var ll : LinearLayout
        lateinit var cb: ThreeWayCheckBox
        /**
         * The root item view; clicks are taken here, and it is disabled briefly after each tap.
         */
        lateinit var v: View

        override fun bindView(itemView: View) {
            ll = itemView.findViewById(R.id.item_pause_res_child_ll)
            cb = itemView.findViewById(R.id.item_pause_res_child_cb)
            v = itemView
        }
    }
}

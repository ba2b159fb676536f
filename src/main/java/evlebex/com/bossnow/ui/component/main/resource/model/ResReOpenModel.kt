/*
 * Shows a remark with a reopen button as one Epoxy row. A tap passes the three indices rgIdx,
 * rsIdx and sIdx back through onClick, so the caller can tell which entry the button belongs to.
 * The row itself changes nothing.
 */
package evlebex.com.bossnow.ui.component.main.resource.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import evlebex.com.bossnow.R

@EpoxyModelClass
abstract class ResReOpenModel : EpoxyModelWithHolder<ResReOpenModel.ResReOpenHolder>() {

    @EpoxyAttribute
    var rgIdx: Int = 0
    @EpoxyAttribute
    var rsIdx: Int = 0
    @EpoxyAttribute
    var sIdx: Int = 0
    @EpoxyAttribute
    var remark: String = ""
    /**
     * Must be set before bind, because the click listener reads it and an unset lateinit property
     * throws.
     */
    @EpoxyAttribute
    lateinit var onClick: (Int, Int, Int) -> Unit

    override fun bind(holder: ResReOpenHolder) {
        super.bind(holder)

        holder.txt.text = remark

        // Disable the button briefly after a click to avoid repeated taps
        holder.bt.setOnClickListener {
            holder.bt.isEnabled = false
            onClick(rgIdx, rsIdx, sIdx)
            holder.bt.postDelayed({ holder.bt.isEnabled = true }, 300L)
        }
    }

    override fun unbind(holder: ResReOpenHolder) {
        super.unbind(holder)

        // Removing the listener on unbind stops a recycled button from sending this model's three
        // indices while it shows a different row.
        holder.bt.setOnClickListener(null)
    }

    inner class ResReOpenHolder : EpoxyHolder() {
        lateinit var txt: TextView
        lateinit var bt: MaterialButton

        override fun bindView(itemView: View) {
            txt = itemView.findViewById(R.id.item_res_reopen_txt_remark)
            bt = itemView.findViewById(R.id.item_res_reopen_bt_reopen)
        }
    }
}

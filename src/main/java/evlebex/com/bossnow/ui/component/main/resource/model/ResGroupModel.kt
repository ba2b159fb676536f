/*
 * Draws an expandable group header row: the name, an up arrow when open and a down arrow when
 * closed, and a tap handler that passes idx to onClick. The row only reports which group was
 * tapped. Its arrow changes only when it is bound again with a new open value.
 */
package evlebex.com.bossnow.ui.component.main.resource.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass
abstract class ResGroupModel : EpoxyModelWithHolder<ResGroupModel.ResGroupHolder>() {

    @EpoxyAttribute
    var idx: Int = 0
    @EpoxyAttribute
    var name: String = ""
    @EpoxyAttribute
    var checked: Boolean = false
    @EpoxyAttribute
    var open: Boolean = false
    /**
     * Must be set before bind runs, because the click listener reads it and an unset lateinit
     * property throws.
     */
    @EpoxyAttribute
    lateinit var onClick: (Int) -> Unit

    override fun bind(holder: ResGroupHolder) {
        super.bind(holder)

        holder.txt.text = name

        if (open) {
            holder.iv.setImageResource(R.drawable.ic_fragment_resource_arrow_up)
        } else if (!open) {
            holder.iv.setImageResource(R.drawable.ic_fragment_resource_arrow_down)
        }

        // Disable the row briefly after a click to avoid repeated taps
        holder.v.setOnClickListener {
            holder.v.isEnabled = false
            onClick(idx)
            holder.v.postDelayed({ holder.v.isEnabled = true }, 300L)
        }
    }

    override fun unbind(holder: ResGroupHolder) {
        super.unbind(holder)

        // Clearing the listener stops a recycled view from reporting this model's idx after it
        // shows another row.
        holder.v.setOnClickListener(null)
    }

    inner class ResGroupHolder : EpoxyHolder() {
        lateinit var v: View
        lateinit var txt: TextView
        lateinit var iv: ImageView

        override fun bindView(itemView: View) {
            v = itemView
            txt = itemView.findViewById(R.id.item_res_group_txt)
            iv = itemView.findViewById(R.id.item_res_group_iv)
        }
    }
}

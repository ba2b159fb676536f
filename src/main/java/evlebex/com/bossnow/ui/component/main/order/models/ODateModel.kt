/*
 * Epoxy model for one date cell. bind copies the controller-set attributes onto a RadioButton and
 * a dot view. The button shows the today string or the weekday and day number, and the dot appears
 * only for days with orders. The holder looks up both views once per item view.
 */
package evlebex.com.bossnow.ui.component.main.order.models

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.RadioButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_odate)
abstract class ODateModel : EpoxyModelWithHolder<ODateModel.ODateHolder>() {

    @EpoxyAttribute
    lateinit var key: String
    @EpoxyAttribute
    lateinit var onClicked: (String) -> Unit
    @EpoxyAttribute
    var today = false
    @EpoxyAttribute
    var haveOrder = false
    @EpoxyAttribute
    var checked = false
    @EpoxyAttribute
    var dotDrawableRes = R.drawable.circle_have_order

    @EpoxyAttribute
    var dayOfMonth = 0
    @EpoxyAttribute
    var weedDay: String = ""

    override fun bind(holder: ODateHolder) {
        super.bind(holder)
        val context = holder.viewDot.context
        //配置RadioButton
        holder.rb.isChecked = checked
        // The click only reports key to the controller, which then rebuilds with a new
        // currentChecked.
        holder.rb.setOnClickListener { onClicked(key) }
        // An empty StateListDrawable has no states, so the radio circle is hidden and only the
        // text is drawn.
        holder.rb.buttonDrawable = StateListDrawable()
        holder.rb.text = if (today)
            context.getString(R.string.today, dayOfMonth)
        else weedDay + "\n" + dayOfMonth

        holder.viewDot.setBackgroundResource(dotDrawableRes)//实时改变颜色
        // INVISIBLE instead of GONE keeps the dot's space reserved on days without orders.
        holder.viewDot.visibility = if (haveOrder) View.VISIBLE else View.INVISIBLE
    }

    inner class ODateHolder : EpoxyHolder() {
        lateinit var rb: RadioButton
        lateinit var viewDot: View

        override fun bindView(itemView: View) {
            rb = itemView.findViewById(R.id.item_odate_chip)
            viewDot = itemView.findViewById(R.id.item_odate_v_has_order)
        }
    }
}

/*
 * Renders one detail row with a title, a content text and an optional warning. The holder looks up
 * its three TextViews once in bindView, and bind copies the model's attributes into them, hiding
 * the warning view when there is no warning text.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import evlebex.com.bossnow.R

abstract class PackageDetailModel : EpoxyModelWithHolder<PackageDetailModel.Holder>() {

    /**
     * Epoxy uses the attributes in the generated model's equality, so changing any of them causes
     * the row to rebind.
     */
    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var content: String = ""

    @EpoxyAttribute
    var warning: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textTitle.text = title
        holder.textContent.text = content
        // An empty warning collapses the view with GONE so it takes no space; any non-empty text,
        // even whitespace, shows it.
        holder.textWarning.visibility = if (warning.isEmpty()) View.GONE else View.VISIBLE
        holder.textWarning.text = warning
    }

    class Holder : EpoxyHolder() {

        lateinit var textTitle: TextView
        lateinit var textContent: TextView
        lateinit var textWarning: TextView

        override fun bindView(itemView: View) {
            with(itemView) {
                textTitle = findViewById(R.id.textTitle)
                textContent = findViewById(R.id.textContent)
                textWarning = findViewById(R.id.textWarning)
            }
        }
    }
}

/*
 * Shows the empty-state row of the package list; its button hands control back to a
 * PackageClickListener to start creating a package. Holder looks the button up per view, and bind
 * then attaches the click handler.
 */
package evlebex.com.bossnow.ui.component.packages.list.models

import android.view.View
import android.widget.Button

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import evlebex.com.bossnow.R
import evlebex.com.bossnow.ui.component.packages.list.PackageClickListener

@EpoxyModelClass(layout = R.layout.item_empty_package)
abstract class PackageEmptyModel: EpoxyModelWithHolder<PackageEmptyModel.Holder>() {

    /**
     * Optional: when null the button still shows, but a tap does nothing because the handler uses
     * a safe call.
     */
    @EpoxyAttribute
    var clickListener: PackageClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.buttonCreate.setOnClickListener {
            clickListener?.createPackage()
        }
    }

    class Holder: EpoxyHolder() {
        lateinit var buttonCreate: Button
        override fun bindView(itemView: View) {
            buttonCreate = itemView.findViewById(R.id.buttonCreatePackage)
        }

    }
}

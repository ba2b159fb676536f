/*
 * Renders a header row in the package list that shows one package name; Holder finds the TextView
 * and bind copies the name into it.
 */
package evlebex.com.bossnow.ui.component.packages.list.models

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_package_header)
abstract class PackageHeaderModel: EpoxyModelWithHolder<PackageHeaderModel.Holder>() {

    /**
     * Defaults to an empty string, so a header built without a name shows blank text instead of
     * failing.
     */
    @EpoxyAttribute
    var packageName: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textPackageName.text = packageName
    }

    class Holder: EpoxyHolder() {
        lateinit var textPackageName: TextView
        override fun bindView(itemView: View) {
            textPackageName = itemView.findViewById(R.id.textPackageName)
        }

    }

}

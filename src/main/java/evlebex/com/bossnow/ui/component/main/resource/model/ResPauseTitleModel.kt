/*
 * Adds a fixed row with no attributes. Its layout is shown as is, and bindView looks up no views.
 */
package evlebex.com.bossnow.ui.component.main.resource.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class ResPauseTitleModel : EpoxyModelWithHolder<ResPauseTitleModel.ResPauseTitleHolder>() {

    inner class ResPauseTitleHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {

        }
    }
}

/*
 * An Epoxy model template whose generated SpaceModel_ inflates view_space, the same layout
 * Space10Model and Space5Model use. Its holder binds no views and bind adds no work.
 */
package evlebex.com.bossnow.ui.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.view_space)
abstract class SpaceModel : EpoxyModelWithHolder<SpaceModel.SpaceHolder>() {
    override fun bind(holder: SpaceHolder) {
        super.bind(holder)
    }

    inner class SpaceHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }

    }

}

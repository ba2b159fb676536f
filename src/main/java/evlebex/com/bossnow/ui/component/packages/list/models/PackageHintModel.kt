/*
 * Declares a static hint row for the package list, with no attributes or binding logic.
 */
package evlebex.com.bossnow.ui.component.packages.list.models

import android.view.View

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

import evlebex.com.bossnow.R

@EpoxyModelClass(layout = R.layout.item_pacakge_hint)
abstract class PackageHintModel: EpoxyModel<View>() {
}

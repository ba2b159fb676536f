/*
 * Turns the fixed idList into one OrderIdBindingModel_ row per id, in list order, logging each id.
 */
package evlebex.com.bossnow.ui.component.verification

import com.airbnb.epoxy.EpoxyController
import timber.log.Timber
import evlebex.com.bossnow.OrderIdBindingModel_

class ChildOrderIdController(private val idList : List<Long>) : EpoxyController() {
    override fun buildModels() {
        idList.forEach {
            Timber.d(it.toString())
            add(OrderIdBindingModel_().apply {
                // Equal ids in idList would give two models the same Epoxy id.
                id(it.toString())
                orderId(it.toString())
            })
        }
    }
}

/*
 * Shows each sub-order of a parent group order in a vertical Epoxy list. start() puts the parent
 * Order into the intent under "order". onCreate reads it back, copies its groupOrders into a list,
 * sets the screen title from the count and hands the list to AllOrdersController.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.Order
import evlebex.com.bossnow.ui.base.BaseActivity

class AllOrdersActivity: BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_all_orders

    override fun initializePresenter() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the "order" extra is absent, so the screen depends on being launched
        // through start().
        val parentOrder = intent.getParcelableExtra<Order>("order")!!

        val orderList = parseOrderList(parentOrder)
        title = getString(R.string.all_order_page_title_orders, orderList.size)
        setUpIconVisibility(true)
        bindOrderList(orderList)
    }

    private fun parseOrderList(parentOrder: Order): List<Order> {
        return arrayListOf<Order>().apply {
            // When groupOrders is null the list stays empty, so the title shows a count of 0.
            parentOrder.groupOrders?.forEach {
                add(it)
            }
        }
    }

    private fun bindOrderList(orderList: List<Order>) {
        val orderListView = findViewById<EpoxyRecyclerView>(R.id.listOrder).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // The inflater is passed inside a WeakReference, and the controller unwraps it on each
        // build.
        val controller = AllOrdersController(orderList, WeakReference(layoutInflater))
        orderListView.setController(controller)
        // This starts the first buildModels pass once the controller is attached to the view.
        controller.requestModelBuild()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parentOrder: Order) {
            Intent(context, AllOrdersActivity::class.java).apply {
                putExtra("order", parentOrder)
            }.run {
                context.startActivity(this)
            }
        }
    }
}

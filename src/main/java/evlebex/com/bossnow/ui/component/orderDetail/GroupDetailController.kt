/*
 * Builds the Epoxy rows for one order's group details from the Order given at construction. The
 * rows run in this order: a title, an optional head count, then product, VIP reward and remark
 * sections, and finally a separator line. Each of the three sections is added only when its list
 * is non-empty. Each buildModels call rebuilds this whole sequence from the same Order.
 */
package evlebex.com.bossnow.ui.component.orderDetail

import com.airbnb.epoxy.EpoxyController

import evlebex.com.bossnow.GroupPersonBindingModel_
import evlebex.com.bossnow.GroupSplitSpaceBindingModel_
import evlebex.com.bossnow.GroupTitleBindingModel_
import evlebex.com.bossnow.OdTitleBindingModel_
import evlebex.com.bossnow.OrderContentBindingModel_
import evlebex.com.bossnow.R
import evlebex.com.bossnow.SmallSpaceBindingModel_
import evlebex.com.bossnow.data.entity.Order

class GroupDetailController(
        private val orderDetail: Order
) : EpoxyController() {

    override fun buildModels() {
        val title = GroupTitleBindingModel_().id("group detail title")
        title.addTo(this)

        // The head-count row appears only when occupationCount is non-null.
        orderDetail.occupationCount?.let {
            GroupPersonBindingModel_()
                    .id("group head count")
                    .person(orderDetail.occupationCount)
                    .isGroup(true)
                    .addTo(this)
        }

        // The spacer and section title are added only when the group has at least one product, so
        // an empty or null product list leaves no empty heading.
        if (!orderDetail.groupDetail?.products.isNullOrEmpty()) {
            SmallSpaceBindingModel_()
                    .id("group title space")
                    .isGroup(true)
                    .addTo(this)

            OdTitleBindingModel_()
                    .id("group product title")
                    .textResId(R.string.grouping_all_packages)
                    .isGroup(true)
                    .addTo(this)

            // Row ids include the index, so they stay unique within a build. The "%dx %s" format
            // shows quantity 2 and name "Tea" as "2x Tea".
            orderDetail.groupDetail?.products?.forEachIndexed { index, it ->
                OrderContentBindingModel_()
                        .id("group product $index")
                        .description("%dx %s".format(it.quantity, it.productName))
                        .isGroup(true)
                        .addTo(this)

                // A spacer goes only between products, never after the last one. With 3 products,
                // spacers follow index 0 and 1. If the list is null, the ?: 0 fallback makes the
                // bound -1, so no spacer is added.
                if (index < (orderDetail.groupDetail?.products?.size ?: 0) - 1) {
                    SmallSpaceBindingModel_()
                            .id("group product space $index")
                            .isGroup(true)
                            .addTo(this)
                }

            }
        }

        if (!orderDetail.groupDetail?.vipRewards.isNullOrEmpty()) {
            OdTitleBindingModel_()
                    .id("group vip rewards title")
                    .textResId(R.string.platinum)
                    .isGroup(true)
                    .addTo(this)

            orderDetail.groupDetail?.vipRewards?.forEachIndexed { index, it ->
                OrderContentBindingModel_()
                        .id("group vip $index")
                        .description(it)
                        .isGroup(true)
                        .addTo(this)

                // Rewards use the same between-items spacer rule as products, and each reward
                // string is shown unchanged.
                if (index < (orderDetail.groupDetail?.vipRewards?.size ?: 0) - 1) {
                    SmallSpaceBindingModel_()
                            .id("group vip reward space $index")
                            .isGroup(true)
                            .addTo(this)
                }
            }
        }

        if (!orderDetail.groupDetail?.remarks.isNullOrEmpty()) {
            OdTitleBindingModel_()
                    .id("group remark title")
                    .textResId(R.string.remark)
                    .isGroup(true)
                    .addTo(this)

            // Remarks have no spacers between rows.
            orderDetail.groupDetail?.remarks?.forEachIndexed {  index, item ->
                OrderContentBindingModel_()
                        .id("group remark $index")
                        .description(item)
                        .isGroup(true)
                        .addTo(this)
            }
        }

        // The bottom line is added every time, even when all optional sections are skipped.
        GroupSplitSpaceBindingModel_()
                .id("group bottom line")
                .addTo(this)
    }
}

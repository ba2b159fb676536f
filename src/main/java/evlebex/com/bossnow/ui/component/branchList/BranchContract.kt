/*
 * Groups the branch picker's contracts: the presenter loads and chooses branches, and the view
 * shows them, toggles the search field and closes itself.
 */
package evlebex.com.bossnow.ui.component.branchList

import evlebex.com.bossnow.data.entity.Branch
import evlebex.com.bossnow.ui.base.listeners.IBaseView

class BranchContract {
    interface View : IBaseView {


        fun setBranches(branches: MutableList<Branch>,currentBid:String )

        fun setFilterGone()

        fun setFilterVisible()

        fun navigationPrevious()


    }
    interface Presenter {
        fun loadBranches()


        fun chooseBranch(b: Branch)
    }

}

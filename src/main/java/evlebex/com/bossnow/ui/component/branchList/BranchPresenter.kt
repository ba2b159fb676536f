/*
 * Reads the saved branch list and current bid from preferences and pushes both to the view.
 * Choosing a branch saves its bid as a string and closes the view. The search field is shown only
 * for 30 or more branches, and it is also hidden when either stored value is null, in which case
 * no list is set at all.
 */
package evlebex.com.bossnow.ui.component.branchList

import timber.log.Timber
import evlebex.com.bossnow.data.entity.Branch
import evlebex.com.bossnow.ui.base.BasePresenter

class BranchPresenter:BasePresenter<BranchContract.View>(),BranchContract.Presenter {
    override fun chooseBranch(b: Branch) {
        var sharePreferencesManager =dataInteractor.sharePreferencesManager
        Timber.e("click branch : "+b.name)
        // The bid is stored as text, so it matches the string comparison in
        // BranchRecyclerAdapter.bind.
        sharePreferencesManager.saveBid(b.bid.toString())
        view.navigationPrevious()
    }

    override fun loadBranches() {
        var sharePreferencesManager =dataInteractor.sharePreferencesManager

        val branches=sharePreferencesManager.branches
        val bid=sharePreferencesManager.bid


        if(branches!=null && bid!=null ){
            view.setBranches(branches,bid )
            // the search field is only offered for long branch lists
            if(branches.size>=30&& branches.isNotEmpty()){
                view.setFilterVisible()
            }else{
                view.setFilterGone()
            }
        }else{
            view.setFilterGone()
        }
    }
}

/*
 * Screen where the user picks a branch from a list. initializePresenter connects a BranchPresenter
 * to this view and to a data interactor, then asks it to load branches; the presenter calls back
 * setBranches and one of the filter methods. Tapping a row passes that Branch to the presenter,
 * which saves it and calls navigationPrevious to close the screen. Text typed into the search
 * field is fed to the adapter's filter.
 */
package evlebex.com.bossnow.ui.component.branchList

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.Branch
import evlebex.com.bossnow.di.Injection
import evlebex.com.bossnow.ui.base.BaseActivity
import evlebex.com.bossnow.ui.base.listeners.IRecyclerItemListener
import evlebex.com.bossnow.util.ViewUtils_

class BranchActivity : BaseActivity(), BranchContract.View,IRecyclerItemListener {
    override fun navigationPrevious() {
            // RESULT_OK is set on every call, including after a branch has been chosen.
            setResult(Activity.RESULT_OK)
            finish()
    }


    override fun initializePresenter() {
        branchPresenter = BranchPresenter()
        branchPresenter.setView(this)
        // The interactor must be set before loadBranches, because the presenter reads it there.
        branchPresenter.dataInteractor=Injection.getDataInteractor()
        presenter=branchPresenter
        branchPresenter.loadBranches()


    }

    private lateinit var branchPresenter: BranchPresenter
    override fun getLayoutId(): Int {
       return R.layout.activity_branch
    }
    lateinit var adapter:BranchRecyclerAdapter
    private fun setRecyclerView() {
        val layoutManager = ViewUtils_.getLayoutManager(this, LinearLayout.VERTICAL)
        ViewUtils_.setRecyclerView(rlv, layoutManager)
        rlv?.setHasFixedSize(true)
        rlv?.itemAnimator = DefaultItemAnimator()
    }

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.chooseBranch)
        setUpIconVisibility(true)
        setRecyclerView()
    }



    /**
     * Each call builds a new adapter, which replaces any filtered state the previous one held.
     */
    override fun setBranches(branches: MutableList<Branch>,currentBid:String){
        adapter=BranchRecyclerAdapter(branches,currentBid)
            adapter.recyclerItemClickListener=this
            rlv?.adapter=adapter

    }

    override fun onItemSelected(position: Int, item: Any?) {
        // The cast assumes the adapter only reports Branch items, as BranchRecyclerAdapter does.
        branchPresenter.chooseBranch(item as Branch)
    }

    override fun setFilterGone() {
        findViewById<EditText>(R.id.activity_branch_et).visibility=View.GONE
    }

    override fun setFilterVisible() {

        findViewById<EditText>(R.id.activity_branch_et).visibility=View.VISIBLE
        findViewById<EditText>(R.id.activity_branch_et)
                .addTextChangedListener(object : TextWatcher{
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // This guard avoids reading the lateinit adapter before setBranches has
                        // created it.
                        if(this@BranchActivity::adapter.isInitialized)
                            adapter.filter.filter(s)
                    }

                    override fun afterTextChanged(s: Editable?) {


                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                })

    }


}

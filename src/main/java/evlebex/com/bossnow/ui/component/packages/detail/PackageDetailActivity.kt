/*
 * Hosts either the detail view of an existing package or the screen for creating one. The choice
 * comes from an Action extra. openDetail and createPackage are the two helpers that set that
 * extra. Both fragments get their data through the activity-scoped PackageDetailViewModel, which
 * onCreate fills before any fragment is shown.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.ui.base.BaseActivity

class PackageDetailActivity : BaseActivity() {

    private lateinit var detailViewModel: PackageDetailViewModel

    override fun getLayoutId(): Int = R.layout.activity_package_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        detailViewModel = ViewModelProvider(this).get(PackageDetailViewModel::class.java)

        // The action extra has to be present for this cast to succeed; the two companion helpers
        // always put it.
        val action = intent.getSerializableExtra(KEY_ACTION) as Action

        when (action) {
            Action.DETAIL -> {
                // This runs on every onCreate, including recreation, so the view model gets the
                // package from the intent again.
                detailViewModel.packageModel.value = intent.getParcelableExtra<PackageModel>("package")!!
                // After a recreation, the fragment manager restores the earlier fragment, and
                // adding another would stack a duplicate in the container.
                if (savedInstanceState == null) showFragment(PackageDetailFragment.newInstance())
            }
            Action.CREATE -> {
                detailViewModel.isEditMode = false
                if (savedInstanceState == null) showFragment(PackageEditFragment.newInstance())
            }
        }
    }

    override fun initializePresenter() {
    }

    /**
     * A null or empty backStack name skips addToBackStack. The one-argument calls here therefore
     * replace nothing and cannot be popped.
     */
    private fun showFragment(fragment: Fragment, backStack: String? = null) {
        val transition = supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment)
        if (!backStack.isNullOrEmpty()) {
            transition.addToBackStack(backStack)
        }
        transition.commit()
    }

    enum class Action {
        DETAIL,
        CREATE
    }

    companion object {

        const val KEY_ACTION = "action"

        fun openDetail(context: Context, packageModel: PackageModel? = null) {
            val intent = Intent(context, PackageDetailActivity::class.java).also {
                it.putExtra(KEY_ACTION, Action.DETAIL)
                it.putExtra("package", packageModel)
            }
            context.startActivity(intent)
        }

        fun createPackage(context: Context) {
            val intent = Intent(context, PackageDetailActivity::class.java).also {
                it.putExtra(KEY_ACTION, Action.CREATE)
            }
            context.startActivity(intent)
        }
    }
}

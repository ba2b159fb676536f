/*
 * Displays the details of one package and lets the user edit, delete or close it. The view model
 * is shared at activity scope, so its packageModel feeds an Epoxy controller for the detail list
 * and its buttonEditDeleteVisibility flag shows or hides the edit and delete buttons together.
 * Edit copies the current package with fresh times into packageModelToEdit, sets edit mode and
 * stacks an edit fragment on top. Delete asks for confirmation first, then finishes the activity
 * on success or shows the error message in a Snackbar.
 */
package evlebex.com.bossnow.ui.component.packages.detail

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar

import kotlinx.android.synthetic.main.fragment_package_detail.view.*

import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.entity.PackageModel
import evlebex.com.bossnow.ui.base.BaseFragment

class PackageDetailFragment : BaseFragment() {

    lateinit var detailViewModel: PackageDetailViewModel
    private lateinit var detailController: PackageDetailController

    override fun getLayoutId(): Int {
        return R.layout.fragment_package_detail
    }

    override fun initializePresenter() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity returns the same instance to any fragment of this activity that
        // requests it, so state set here stays visible after another fragment is pushed.
        detailViewModel = ViewModelProvider(requireActivity()).get(PackageDetailViewModel::class.java)
        detailController = PackageDetailController(requireContext())
        detailViewModel.packageModel.observe(
            this,
            Observer {
                // The controller gets the new model before it is attached, so the list renders the
                // current package on each emission.
                detailController.packageModel = it
                requireView().listPackageDetail.setController(detailController)
            }
        )
        detailViewModel.buttonEditDeleteVisibility.observe(
            this,
            Observer { needSetup ->
                requireView().buttonEditPackage.visibility = if (needSetup) View.VISIBLE else View.GONE
                requireView().buttonDeletePackage.visibility = if (needSetup) View.VISIBLE else View.GONE
            }
        )
        setupClickListener()
    }

    private fun setupClickListener() {
        requireView().buttonEditPackage.setOnClickListener {
            // Copying keeps the displayed package unchanged while the edit draft gets new times;
            // if no package is loaded, the draft becomes null.
            detailViewModel.packageModelToEdit.value =
                detailViewModel.packageModel.value?.copy()?.apply {
                    // Both times start from the nearest available time after now; for example, a
                    // 14:00 start yields a 15:00 end.
                    startDatetime = PackageModel.findNearestAvailableTime(Calendar.getInstance()).time
                    endDatetime = PackageModel.findNearestAvailableTime(Calendar.getInstance()).apply {
                        add(Calendar.HOUR_OF_DAY, 1)
                    }.time
                }
            detailViewModel.isEditMode = true
            // Using add rather than replace keeps this fragment underneath, and the back-stack
            // entry lets Back return here.
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.fragmentContainer,
                    PackageEditFragment.newInstance()
                )
                ?.addToBackStack(PackageEditFragment::class.java.simpleName)
                ?.commit()
        }
        requireView().buttonDeletePackage.setOnClickListener {
            activity?.let { activity ->
                val packageModel = detailViewModel.packageModel.value
                // The package is read once at click time and only supplies the name shown in the
                // message, with an empty name if none is loaded.
                MaterialDialog(activity).show {
                    title(R.string.title_delete_flashsale_weekly)
                    message(
                        text = activity.getString(
                            R.string.dialog_delete_flashsale,
                            packageModel?.name ?: ""
                        )
                    )
                    positiveButton(R.string.all_delete) {
                        deletePackage()
                    }
                    negativeButton(R.string.cancel) {
                        it.dismiss()
                    }
                }
            }
        }
        requireView().buttonClose.setOnClickListener {
            // Closing ends the whole host activity, not just this fragment.
            activity?.finish()
        }
    }

    fun deletePackage() {
        // Results are delivered on the main thread because both finishing the activity and showing
        // a Snackbar touch the UI, and the subscription is handed to disposeOnDestroy.
        detailViewModel.deletePackage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    activity?.finish()
                },
                {
                    // Null or blank error messages are dropped silently.
                    it.message?.takeIf { it.isNotBlank() }?.let { message ->
                        Snackbar.make(requireView().buttonDeletePackage, message, Snackbar.LENGTH_SHORT).show()
                    }
                }
            )
            .let(::disposeOnDestroy)
    }

    companion object {

        fun newInstance() = PackageDetailFragment()
    }
}

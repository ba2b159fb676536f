/*
 * Binds the custom-range row's expandable panel, its four date and time labels and the four cards
 * around them, after the base binding has set the checkbox and main layout. Unbind clears these
 * fields and then lets the base binding clear its own, so the chain runs in the reverse order of
 * binding.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import evlebex.com.bossnow.R;

public class SelectTimeRecyclerAdapter$CustomViewHolder_ViewBinding extends SelectTimeRecyclerAdapter$CurrentViewHolder_ViewBinding {
  private SelectTimeRecyclerAdapter.CustomViewHolder target;

  @UiThread
  public SelectTimeRecyclerAdapter$CustomViewHolder_ViewBinding(
      SelectTimeRecyclerAdapter.CustomViewHolder target, View source) {
    // Runs first so cbSelect and main are filled before the subclass fields; each lookup fails if
    // the layout lacks the id or holds a view of another type.
    super(target, source);

    this.target = target;

    target.clMore = Utils.findRequiredViewAsType(source, R.id.clMore, "field 'clMore'", ConstraintLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.cvStartDate = Utils.findRequiredViewAsType(source, R.id.cvStartDate, "field 'cvStartDate'", MaterialCardView.class);
    target.cvStartTime = Utils.findRequiredViewAsType(source, R.id.cvStartTime, "field 'cvStartTime'", MaterialCardView.class);
    target.cvEndDate = Utils.findRequiredViewAsType(source, R.id.cvEndDate, "field 'cvEndDate'", MaterialCardView.class);
    target.cvEndTime = Utils.findRequiredViewAsType(source, R.id.cvEndTime, "field 'cvEndTime'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    SelectTimeRecyclerAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Keeps its own target reference, so a repeated unbind is caught at this level before the base
    // check runs.
    this.target = null;

    target.clMore = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.cvStartDate = null;
    target.cvStartTime = null;
    target.cvEndDate = null;
    target.cvEndTime = null;

    // Clears cbSelect and main through the base binding's separate target reference.
    super.unbind();
  }
}

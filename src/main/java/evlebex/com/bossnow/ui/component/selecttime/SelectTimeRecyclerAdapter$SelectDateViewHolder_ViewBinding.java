/*
 * Binds the month-calendar row's previous and next arrows, month label, day grid and expandable
 * panel on top of the base checkbox and main layout binding. It clears them in the same layered
 * way on unbind.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class SelectTimeRecyclerAdapter$SelectDateViewHolder_ViewBinding extends SelectTimeRecyclerAdapter$CurrentViewHolder_ViewBinding {
  private SelectTimeRecyclerAdapter.SelectDateViewHolder target;

  @UiThread
  public SelectTimeRecyclerAdapter$SelectDateViewHolder_ViewBinding(
      SelectTimeRecyclerAdapter.SelectDateViewHolder target, View source) {
    // The base binding fills cbSelect and main before the calendar views are looked up.
    super(target, source);

    this.target = target;

    target.ivPrevious = Utils.findRequiredViewAsType(source, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.tvMonthYear = Utils.findRequiredViewAsType(source, R.id.tvMonthYear, "field 'tvMonthYear'", TextView.class);
    target.gvCalendar = Utils.findRequiredViewAsType(source, R.id.gvCalendar, "field 'gvCalendar'", GridView.class);
    // The panel has the same id as in the custom row; each binding looks it up only in its own
    // row's view.
    target.clMore = Utils.findRequiredViewAsType(source, R.id.clMore, "field 'clMore'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectTimeRecyclerAdapter.SelectDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrevious = null;
    target.ivNext = null;
    target.tvMonthYear = null;
    target.gvCalendar = null;
    target.clMore = null;

    // Lets the base binding clear cbSelect and main after these fields.
    super.unbind();
  }
}

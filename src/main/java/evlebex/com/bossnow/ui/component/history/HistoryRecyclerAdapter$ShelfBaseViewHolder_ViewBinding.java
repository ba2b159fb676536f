/*
 * Looks up the five shared views of a shelf history row in the given root view and stores them in
 * the holder's fields, then sets them back to null on unbind. Utils.findRequiredViewAsType throws
 * if an id is absent or its view is of another type, so the row layout must contain all five.
 */
package evlebex.com.bossnow.ui.component.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class HistoryRecyclerAdapter$ShelfBaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it being null marks a binding that has already been
   * cleared.
   */
  private HistoryRecyclerAdapter.ShelfBaseViewHolder target;

  public HistoryRecyclerAdapter$ShelfBaseViewHolder_ViewBinding(
      HistoryRecyclerAdapter.ShelfBaseViewHolder target, View source) {
    this.target = target;

    target.ivSettingType = Utils.findRequiredViewAsType(source, R.id.ivSettingType, "field 'ivSettingType'", ImageView.class);
    target.tvShelfSetting = Utils.findRequiredViewAsType(source, R.id.tvShelfSetting, "field 'tvShelfSetting'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
    target.tvOperatorTime = Utils.findRequiredViewAsType(source, R.id.tvOperatorTime, "field 'tvOperatorTime'", TextView.class);
    target.llResources = Utils.findRequiredViewAsType(source, R.id.llResources, "field 'llResources'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryRecyclerAdapter.ShelfBaseViewHolder target = this.target;
    // A second unbind on the same binding fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettingType = null;
    target.tvShelfSetting = null;
    target.tvOperator = null;
    target.tvOperatorTime = null;
    target.llResources = null;
  }
}

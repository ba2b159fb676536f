/*
 * Performs the ButterKnife binding for BaseFragment. The constructor looks up each field's view by
 * id in the given root, and unbind sets all four fields back to null.
 */
package evlebex.com.bossnow.ui.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Every lookup is optional, so a missing id leaves the field null instead of failing.
    target.main = source.findViewById(R.id.main);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlv = Utils.findOptionalViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.llLoading = Utils.findOptionalViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.toolbar = null;
    target.rlv = null;
    target.llLoading = null;
  }
}

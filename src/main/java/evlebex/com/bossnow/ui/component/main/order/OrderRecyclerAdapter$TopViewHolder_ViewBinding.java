/*
 * Binds the header row holder's two count labels and its filter icon from the source view, and
 * nulls them on unbind. The adapter's filterView keeps its own reference to the icon, and unbind
 * leaves that reference untouched.
 */
package evlebex.com.bossnow.ui.component.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class OrderRecyclerAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private OrderRecyclerAdapter.TopViewHolder target;

  public OrderRecyclerAdapter$TopViewHolder_ViewBinding(OrderRecyclerAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    target.tvUnCancellation = Utils.findRequiredViewAsType(source, R.id.tvUnCancellation, "field 'tvUnCancellation'", TextView.class);
    target.tvTotalOrderCount = Utils.findRequiredViewAsType(source, R.id.tvTotalOrderCount, "field 'tvTotalOrderCount'", TextView.class);
    // The icon must be an ImageView; the holder registers its click listener right after binding.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRecyclerAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnCancellation = null;
    target.tvTotalOrderCount = null;
    target.ivFilter = null;
  }
}

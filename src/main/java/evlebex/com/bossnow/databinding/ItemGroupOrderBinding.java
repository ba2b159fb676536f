package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_group_order; the layout declares no variables (its model binds the views
 * itself).
 */
public abstract class ItemGroupOrderBinding extends ViewDataBinding {
  protected ItemGroupOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package evlebex.com.bossnow.databinding;

import android.view.View;

/**
 * Binding for item_group_order; the layout declares no variables (its model binds the views
 * itself).
 */
public abstract class ItemGroupOrderBinding extends DirtyFlagsBinding {
  protected ItemGroupOrderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}

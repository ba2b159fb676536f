package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Binding for epoxy_order_content, one line of a group section (description).
 */
public abstract class EpoxyOrderContentBinding extends GroupRowBinding {
  @Bindable
  protected String mDescription;

  protected EpoxyOrderContentBinding(Object _bindingComponent, View _root, Object[] objects) {
    super(_bindingComponent, _root, objects);
  }
}

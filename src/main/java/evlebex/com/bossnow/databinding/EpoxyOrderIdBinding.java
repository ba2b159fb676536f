package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Binding for epoxy_order_id, one order id in a list; it holds the orderId variable.
 */
public abstract class EpoxyOrderIdBinding extends DirtyFlagsBinding {
  @Bindable
  protected String mOrderId;

  protected EpoxyOrderIdBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }
}

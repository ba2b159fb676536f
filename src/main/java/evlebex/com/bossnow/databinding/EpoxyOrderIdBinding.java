package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for epoxy_order_id, one order id in a list; it holds the orderId variable.
 */
public abstract class EpoxyOrderIdBinding extends ViewDataBinding {
  @Bindable
  protected String mOrderId;

  protected EpoxyOrderIdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

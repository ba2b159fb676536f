package evlebex.com.bossnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evlebex.com.bossnow.R;

/**
 * Binding for epoxy_group_split_space; the layout exposes no views and declares no variables.
 */
public abstract class EpoxyGroupSplitSpaceBinding extends ViewDataBinding {
  protected EpoxyGroupSplitSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static EpoxyGroupSplitSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.epoxy_group_split_space, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EpoxyGroupSplitSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyGroupSplitSpaceBinding>inflateInternal(inflater, R.layout.epoxy_group_split_space, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout params from the XML are not applied.
   */
  @NonNull
  public static EpoxyGroupSplitSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.epoxy_group_split_space, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EpoxyGroupSplitSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyGroupSplitSpaceBinding>inflateInternal(inflater, R.layout.epoxy_group_split_space, null, false, component);
  }

  /**
   * The view must already be inflated from epoxy_group_split_space.
   */
  public static EpoxyGroupSplitSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EpoxyGroupSplitSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (EpoxyGroupSplitSpaceBinding)bind(component, view, R.layout.epoxy_group_split_space);
  }
}

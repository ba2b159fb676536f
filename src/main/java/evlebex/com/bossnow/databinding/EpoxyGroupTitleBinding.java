package evlebex.com.bossnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evlebex.com.bossnow.R;

/**
 * Binding for epoxy_group_title; it exposes the title text view and declares no variables.
 */
public abstract class EpoxyGroupTitleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the text is left for callers to fill in.
   */
  @NonNull
  public final TextView itemOdTitleTxt;

  protected EpoxyGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemOdTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOdTitleTxt = itemOdTitleTxt;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static EpoxyGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.epoxy_group_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EpoxyGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyGroupTitleBinding>inflateInternal(inflater, R.layout.epoxy_group_title, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout params from the XML are not applied.
   */
  @NonNull
  public static EpoxyGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.epoxy_group_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EpoxyGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyGroupTitleBinding>inflateInternal(inflater, R.layout.epoxy_group_title, null, false, component);
  }

  /**
   * The view must already be inflated from epoxy_group_title.
   */
  public static EpoxyGroupTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EpoxyGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (EpoxyGroupTitleBinding)bind(component, view, R.layout.epoxy_group_title);
  }
}

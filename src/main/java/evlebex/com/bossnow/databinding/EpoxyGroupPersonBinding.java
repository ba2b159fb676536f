/*
 * Binding for the epoxy_group_person layout. It exposes the head-count image and text views and
 * two bindable values, a person count and a group flag. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.epoxy_group_person, using the
 * default component when none is given. Subclasses implement the setters, which store the values
 * and schedule a rebind.
 */
package evlebex.com.bossnow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evlebex.com.bossnow.R;

public abstract class EpoxyGroupPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHeadCount;

  @NonNull
  public final TextView textHeadCount;

  /**
   * Last value passed to setPerson; getPerson and the rebind both read it.
   */
  @Bindable
  protected Integer mPerson;

  @Bindable
  protected Boolean mIsGroup;

  /**
   * The views arrive already located, so these fields stay fixed for the binding's life.
   */
  protected EpoxyGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHeadCount, TextView textHeadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeadCount = imageHeadCount;
    this.textHeadCount = textHeadCount;
  }

  /**
   * Implementations store the count and mark it for the next rebind.
   */
  public abstract void setPerson(@Nullable Integer person);

  @Nullable
  public Integer getPerson() {
    return mPerson;
  }

  public abstract void setIsGroup(@Nullable Boolean isGroup);

  @Nullable
  public Boolean getIsGroup() {
    return mIsGroup;
  }

  @NonNull
  public static EpoxyGroupPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.epoxy_group_person, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EpoxyGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyGroupPersonBinding>inflateInternal(inflater, R.layout.epoxy_group_person, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.epoxy_group_person, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EpoxyGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyGroupPersonBinding>inflateInternal(inflater, R.layout.epoxy_group_person, null, false, component);
  }

  public static EpoxyGroupPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EpoxyGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from epoxy_group_person.
    return (EpoxyGroupPersonBinding)bind(component, view, R.layout.epoxy_group_person);
  }
}

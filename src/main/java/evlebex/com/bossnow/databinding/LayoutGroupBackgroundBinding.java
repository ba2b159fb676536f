package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_group_background, the tinted backdrop of a group row; it holds isGroup.
 */
public abstract class LayoutGroupBackgroundBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsGroup;

  protected LayoutGroupBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsGroup(@Nullable Boolean isGroup);
}

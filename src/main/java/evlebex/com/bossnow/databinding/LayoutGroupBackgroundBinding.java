package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for layout_group_background, the tinted backdrop of a group row; it holds isGroup.
 */
public abstract class LayoutGroupBackgroundBinding extends DirtyFlagsBinding {
  @Bindable
  protected Boolean mIsGroup;

  protected LayoutGroupBackgroundBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root);
  }

  public abstract void setIsGroup(@Nullable Boolean isGroup);
}

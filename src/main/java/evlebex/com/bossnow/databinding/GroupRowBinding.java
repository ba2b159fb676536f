package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;

import evlebex.com.bossnow.BR;
import evlebex.com.bossnow.R;

/**
 * What the group detail rows (od title, order content, small space) share: the root includes
 * layout_group_background, which receives isGroup. Dirty bits: 0x1 the row's own variable, 0x2
 * isGroup.
 */
public abstract class GroupRowBinding extends DirtyFlagsBinding {
  @Bindable
  protected Boolean mIsGroup;

  private final LayoutGroupBackgroundBinding groupBackgroundBinding;

  /**
   * objects are the row's slots as mapBindings found them: 0 the root, the last the background.
   */
  protected GroupRowBinding(Object _bindingComponent, View _root, Object[] objects) {
    super(_bindingComponent, _root);
    ((View) objects[0]).setTag(null);
    this.groupBackgroundBinding = (LayoutGroupBackgroundBinding) objects[objects.length - 1];
    setContainedBinding(groupBackgroundBinding);
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * The includes of a row with the given number of slots: its root includes the background in
   * the last slot.
   */
  protected static IncludedLayouts includes(int slots) {
    IncludedLayouts includes = new IncludedLayouts(slots);
    includes.setIncludes(0, new String[]{"layout_group_background"}, new int[]{slots - 1}, new int[]{R.layout.layout_group_background});
    return includes;
  }

  /**
   * Binds the row's own variable into its views.
   */
  protected abstract void bindRow();

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.isGroup == variableId) {
      this.mIsGroup = (Boolean) variable;
      markDirty(0x2L, BR.isGroup);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    super.invalidateAll();
    groupBackgroundBinding.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    return super.hasPendingBindings() || groupBackgroundBinding.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    groupBackgroundBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = takeDirtyFlags();
    if ((dirtyFlags & 0x1L) != 0) {
      bindRow();
    }
    if ((dirtyFlags & 0x2L) != 0) {
      groupBackgroundBinding.setIsGroup(mIsGroup);
    }
    executeBindingsOn(groupBackgroundBinding);
  }
}

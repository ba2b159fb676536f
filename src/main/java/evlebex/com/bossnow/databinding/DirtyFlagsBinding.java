package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The dirty-flag bookkeeping of the hand-written bindings: a variable marks its bit, a full
 * refresh marks every bit, and a pass takes the flags and binds what they name.
 */
public abstract class DirtyFlagsBinding extends ViewDataBinding {
  private long mDirtyFlags = -1L;

  protected DirtyFlagsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  protected void markDirty(long flag, int variableId) {
    synchronized (this) {
      this.mDirtyFlags |= flag;
    }
    notifyPropertyChanged(variableId);
    super.requestRebind();
  }

  /**
   * Returns the flags set since the last pass and clears them; a change made after this waits
   * for the next pass.
   */
  protected long takeDirtyFlags() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
      return dirtyFlags;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

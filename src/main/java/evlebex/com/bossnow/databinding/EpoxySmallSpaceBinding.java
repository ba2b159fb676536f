package evlebex.com.bossnow.databinding;

import android.view.View;

/**
 * Binding for epoxy_small_space, a gap between group rows; it holds only isGroup.
 */
public abstract class EpoxySmallSpaceBinding extends GroupRowBinding {
  protected EpoxySmallSpaceBinding(Object _bindingComponent, View _root, Object[] objects) {
    super(_bindingComponent, _root, objects);
  }
}

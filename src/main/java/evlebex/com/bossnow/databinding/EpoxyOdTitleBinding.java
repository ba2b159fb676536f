package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Binding for epoxy_od_title, a group section title given as a string resource (textResId).
 */
public abstract class EpoxyOdTitleBinding extends GroupRowBinding {
  @Bindable
  protected Integer mTextResId;

  protected EpoxyOdTitleBinding(Object _bindingComponent, View _root, Object[] objects) {
    super(_bindingComponent, _root, objects);
  }
}

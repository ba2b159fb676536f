/*
 * Epoxy model for the remark item that puts chainable setters, optional listeners and Epoxy's
 * debug checks on top of PauseRemarkModel. Each setter calls onMutation before it writes, which
 * lets Epoxy's debug validation reject a change made once the model sits in a controller. addTo
 * registers the model, and handlePreBind and handlePostBind then compare its state with what was
 * recorded when it was added. equals and hashCode decide whether Epoxy rebinds a view, so both
 * must cover the same fields: the remark, the text-change callback and whether each listener is
 * set.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import evlebex.com.bossnow.R;

public class PauseRemarkModel_ extends PauseRemarkModel
    implements GeneratedModel<PauseRemarkModel.PauseRemarkHolder>, PauseRemarkModelBuilder {
  /**
   * The four listener fields are optional and start null. Each hook below checks for null before
   * calling one, and equals and hashCode look only at whether a listener is set, not at which one
   * it is.
   */
  private OnModelBoundListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the validation can record this model's state, which the
    // pre-bind and post-bind checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PauseRemarkModel.PauseRemarkHolder object,
      final int position) {
    // Fails when the state differs from the one recorded at addTo, for example if remark was set
    // again after the model was added; position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PauseRemarkModel.PauseRemarkHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during
    // binding is caught by the validation that follows it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PauseRemarkModel_ onBind(OnModelBoundListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PauseRemarkModel.PauseRemarkHolder object) {
    // The base unbind runs first, so the unbound listener is told only after the base class has
    // done its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PauseRemarkModel_ onUnbind(OnModelUnboundListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PauseRemarkModel.PauseRemarkHolder object) {
    // Unlike unbind, the listener here runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PauseRemarkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PauseRemarkModel.PauseRemarkHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PauseRemarkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PauseRemarkModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
    onMutation();
    this.onTextChange = onTextChange;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading the callback never counts as a change.
   */
  public Function1<? super String, Unit> onTextChange() {
    return onTextChange;
  }

  @Override
  public PauseRemarkModel_ remark(String remark) {
    // The text goes through the base setRemark, and getRemark is what equals, hashCode and
    // toString read.
    onMutation();
    super.setRemark(remark);
    return this;
  }

  public String remark() {
    return super.getRemark();
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this typed as PauseRemarkModel_, so a
   * chain still has remark and onTextChange after the id is set.
   */
  @Override
  public PauseRemarkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PauseRemarkModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PauseRemarkModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PauseRemarkModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PauseRemarkModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public PauseRemarkModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PauseRemarkModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PauseRemarkModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public PauseRemarkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PauseRemarkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PauseRemarkModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_pause_remark;
  }

  @Override
  protected PauseRemarkModel.PauseRemarkHolder createNewHolder() {
    return new PauseRemarkModel.PauseRemarkHolder();
  }

  @Override
  public PauseRemarkModel_ reset() {
    // Clears every field this class owns, down to an empty remark, before the base reset. Reused
    // models then carry no old callbacks or text.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onTextChange = null;
    super.setRemark("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PauseRemarkModel_)) return false;
    // The base check comes first, so models with different ids or layouts are unequal before any
    // field here is compared.
    if (!super.equals(o)) return false;
    PauseRemarkModel_ that = (PauseRemarkModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal, so swapping one listener for another does not by itself make Epoxy
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // onTextChange is compared with its own equals, so passing a new function object on each build
    // can make the models unequal and trigger a rebind.
    if (onTextChange != null ? !onTextChange.equals(that.onTextChange) : that.onTextChange != null) {
      return false;
    }
    // A null remark equals only another null remark. After reset the remark is the empty string,
    // which is not null.
    if (getRemark() != null ? !getRemark().equals(that.getRemark()) : that.getRemark() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 after multiplying by 31. Worked case: base hash 0, only the bound
    // listener set, no onTextChange and a remark of "" (hash 0) gives 1, then 31, 961, 29791 and
    // 923521 over the next four steps, and ends at 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onTextChange != null ? onTextChange.hashCode() : 0);
    result = 31 * result + (getRemark() != null ? getRemark().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PauseRemarkModel_{remark=" + getRemark() +
        "}" +
        super.toString();
  }
}

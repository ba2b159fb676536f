/*
 * Configures one list row for an Epoxy controller: callers chain setters for the row's data, two
 * Int callbacks and up to four lifecycle listeners, then add the model with addTo. Each data or
 * listener setter calls onMutation before storing its value. equals and hashCode cover every
 * property, so Epoxy can diff rows and, with debug validation on, detect a model that changed
 * after it was added or while it was being bound. Bind, unbind and visibility events are passed to
 * the optional listeners alongside the base class's own handling, and reset restores the defaults.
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

public class PauseResGroupModel_ extends PauseResGroupModel implements GeneratedModel<PauseResGroupModel.PauseResGroupHolder>, PauseResGroupModelBuilder {
  /**
   * equals and hashCode check only whether each listener is set, not which instance it is, so
   * replacing one non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through the debug-validation path records this model's hashCode, which handlePreBind
    // and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PauseResGroupModel.PauseResGroupHolder object, final int position) {
    // Runs before the view is bound; a setter called after addTo changes hashCode, and the check
    // fails here with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PauseResGroupModel.PauseResGroupHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PauseResGroupModel_ onBind(
      OnModelBoundListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> listener) {
    // onMutation comes before the store so Epoxy can refuse the change once the model is added and
    // validation is on; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PauseResGroupModel.PauseResGroupHolder holder) {
    // The base unbind runs first and the listener last, so the listener sees the holder after the
    // model's own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PauseResGroupModel_ onUnbind(
      OnModelUnboundListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PauseResGroupModel.PauseResGroupHolder object) {
    // Unlike unbind, the listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PauseResGroupModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PauseResGroupModel.PauseResGroupHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PauseResGroupModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PauseResGroupModel_ state(int state) {
    onMutation();
    // Writes through the base class setter, and the getter below reads through getState, so the
    // base class keeps ownership of the value.
    super.setState(state);
    return this;
  }

  public int state() {
    return super.getState();
  }

  @Override
  public PauseResGroupModel_ onToggleVisibleClick(Function1<? super java.lang.Integer, Unit> onToggleVisibleClick) {
    onMutation();
    // Stored straight into the inherited field; equals compares callbacks with equals, so passing
    // a different function instance on each build makes the model unequal to its previous one
    // unless that function overrides equals.
    this.onToggleVisibleClick = onToggleVisibleClick;
    return this;
  }

  public Function1<? super java.lang.Integer, Unit> onToggleVisibleClick() {
    return onToggleVisibleClick;
  }

  @Override
  public PauseResGroupModel_ onToggleCheckedClick(Function1<? super java.lang.Integer, Unit> onToggleCheckedClick) {
    onMutation();
    this.onToggleCheckedClick = onToggleCheckedClick;
    return this;
  }

  public Function1<? super java.lang.Integer, Unit> onToggleCheckedClick() {
    return onToggleCheckedClick;
  }

  @Override
  public PauseResGroupModel_ idx(int idx) {
    onMutation();
    super.setIdx(idx);
    return this;
  }

  public int idx() {
    return super.getIdx();
  }

  @Override
  public PauseResGroupModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public PauseResGroupModel_ bgType(int bgType) {
    onMutation();
    super.setBgType(bgType);
    return this;
  }

  public int bgType() {
    return super.getBgType();
  }

  @Override
  public PauseResGroupModel_ childVisible(boolean childVisible) {
    onMutation();
    super.setChildVisible(childVisible);
    return this;
  }

  public boolean childVisible() {
    return super.getChildVisible();
  }

  @Override
  public PauseResGroupModel_ id(long id) {
    // The id overloads only delegate to the base class and return this, so a chain keeps the
    // PauseResGroupModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public PauseResGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PauseResGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PauseResGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PauseResGroupModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PauseResGroupModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PauseResGroupModel_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PauseResGroupModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PauseResGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PauseResGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PauseResGroupModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PauseResGroupModel.PauseResGroupHolder createNewHolder() {
    // Supplies an empty holder whenever Epoxy needs one for a new view.
    return new PauseResGroupModel.PauseResGroupHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout has not been called with another resource.
    return R.layout.item_pause_res_group;
  }

  @Override
  public PauseResGroupModel_ reset() {
    // Returns every property to its default: listeners and callbacks to null, name to "", state to
    // 1, the other numbers to 0 and childVisible to false. The base class then resets its own
    // fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setState(1);
    onToggleVisibleClick = null;
    onToggleCheckedClick = null;
    super.setIdx(0);
    super.setName("");
    super.setBgType(0);
    super.setChildVisible(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PauseResGroupModel_)) return false;
    // Base equality is checked first, so models that differ in base class properties are unequal
    // before any field here is compared.
    if (!super.equals(o)) return false;
    PauseResGroupModel_ that = (PauseResGroupModel_) o;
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
    // Primitive fields compare with !=; name and the two callbacks use null-safe equals, so two
    // null names count as equal.
    if (getState() != that.getState()) {
      return false;
    }
    if (onToggleVisibleClick != null ? !onToggleVisibleClick.equals(that.onToggleVisibleClick) : that.onToggleVisibleClick != null) {
      return false;
    }
    if (onToggleCheckedClick != null ? !onToggleCheckedClick.equals(that.onToggleCheckedClick) : that.onToggleCheckedClick != null) {
      return false;
    }
    if (getIdx() != that.getIdx()) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getBgType() != that.getBgType()) {
      return false;
    }
    if (getChildVisible() != that.getChildVisible()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field, in the same order as equals, so equal models
    // hash alike; listeners add 1 or 0 for presence only. Example: with super.hashCode() at 0 and
    // only the bound listener set, result is 1 after this line and 31 after the next.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getState();
    result = 31 * result + (onToggleVisibleClick != null ? onToggleVisibleClick.hashCode() : 0);
    result = 31 * result + (onToggleCheckedClick != null ? onToggleCheckedClick.hashCode() : 0);
    result = 31 * result + getIdx();
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getBgType();
    // childVisible adds 1 for true and 0 for false.
    result = 31 * result + (getChildVisible() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and callbacks are left out; only the five data properties appear, followed by the
    // base class's own string.
    return "PauseResGroupModel_{" +
        "state=" + getState() +
        ", idx=" + getIdx() +
        ", name=" + getName() +
        ", bgType=" + getBgType() +
        ", childVisible=" + getChildVisible() +
        "}" + super.toString();
  }
}

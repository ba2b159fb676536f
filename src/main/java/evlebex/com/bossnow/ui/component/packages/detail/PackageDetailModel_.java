/*
 * Holds the title, content and warning texts of a package detail row, and supplies the chainable
 * setters, listener hooks, holder creation and default layout that Epoxy uses to show it. Text
 * setters call onMutation() before writing through the parent's setters. addTo records the model's
 * state so the pre- and post-bind hooks can compare it against hashCode(). For that reason equals
 * and hashCode include all three texts and whether each listener is set, and reset() returns the
 * model to empty texts and no listeners.
 */
package evlebex.com.bossnow.ui.component.packages.detail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import evlebex.com.bossnow.R;

public class PackageDetailModel_ extends PackageDetailModel
    implements GeneratedModel<PackageDetailModel.Holder>, PackageDetailModelBuilder {
  /**
   * Invoked after each bind with this model, the holder and the adapter position. Only whether it
   * is set affects equals and hashCode.
   */
  private OnModelBoundListener<PackageDetailModel_, Holder> boundListener;

  private OnModelUnboundListener<PackageDetailModel_, Holder> unboundListener;

  /**
   * Receives each visibility state change for this row. It is set through
   * onVisibilityStateChanged(listener).
   */
  private OnModelVisibilityStateChangedListener<PackageDetailModel_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PackageDetailModel_, Holder> visibilityChangedListener;

  /**
   * Calls addWithDebugValidation right after joining the controller, so later checks have a
   * recorded state to compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The check fails if the title, content or warning, or whether a listener is set, changed after
   * addTo; for example, title(...) called on a model that was already added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Holder modelHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Checking after the bound listener means that a listener which edits the model during binding
   * is caught too.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PackageDetailModel_ onBind(
      OnModelBoundListener<PackageDetailModel_, Holder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The unbound listener runs only after the parent's unbind has returned.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PackageDetailModel_ onUnbind(
      OnModelUnboundListener<PackageDetailModel_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The listener hears about the new state before the parent does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder dataBindingHolder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public PackageDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageDetailModel_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes unchanged, first to the listener and then to
   * the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder dataBindingHolder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public PackageDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageDetailModel_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Null is allowed: equals treats a null title as equal only to another null title, and hashCode
   * counts it as 0. After reset() the title is "" rather than null, so a reset model and one whose
   * title was set to null are not equal.
   */
  @Override
  public PackageDetailModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  /**
   * Handled like title: stored through setContent after onMutation(), and read back through
   * content().
   */
  @Override
  public PackageDetailModel_ content(String content) {
    onMutation();
    super.setContent(content);
    return this;
  }

  public String content() {
    return super.getContent();
  }

  /**
   * Handled like title: stored through setWarning after onMutation(), and read back through
   * warning().
   */
  @Override
  public PackageDetailModel_ warning(String warning) {
    onMutation();
    super.setWarning(warning);
    return this;
  }

  public String warning() {
    return super.getWarning();
  }

  /**
   * The id, layout, span and show/hide overloads forward to the parent unchanged and return this
   * class, so chains keep the concrete type.
   */
  @Override
  public PackageDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PackageDetailModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PackageDetailModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PackageDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PackageDetailModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PackageDetailModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public PackageDetailModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PackageDetailModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PackageDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PackageDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PackageDetailModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a new, empty Holder for each row. The row uses item_package_detail unless layout(...)
   * gave another resource.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_package_detail;
  }

  @Override
  public PackageDetailModel_ reset() {
    // Listeners and all three texts are cleared (to "") before super.reset(), so a reused model
    // starts empty.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setTitle("");
    super.setContent("");
    super.setWarning("");
    super.reset();
    return this;
  }

  /**
   * Two models match when they are the same class and parent-equal, agree on which listeners are
   * set, and have equal title, content and warning, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PackageDetailModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PackageDetailModel_ that = (PackageDetailModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getWarning() != null ? !getWarning().equals(that.getWarning()) : that.getWarning() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with 31-based folding. With parent hash h, no listeners and all three texts
   * null, the result is h·31^7; setting only the unbound listener adds 31^5 to that.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getWarning() != null ? getWarning().hashCode() : 0);
    return result;
  }

  /**
   * Lists the three texts, leaving out the listeners, and then appends the parent's text.
   */
  @Override
  public String toString() {
    return "PackageDetailModel_{"
        + "title=" + getTitle()
        + ", content=" + getContent()
        + ", warning=" + getWarning()
        + "}"
        + super.toString();
  }
}

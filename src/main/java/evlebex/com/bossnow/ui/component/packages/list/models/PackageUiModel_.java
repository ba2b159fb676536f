/*
 * Adapts PackageUiModel to Epoxy's model API: each package-row property gets a fluent setter that
 * returns this and a plain getter, both going through the base class's getters and setters. Every
 * setter and listener registration calls onMutation first, and the model's state is checked
 * against the state it had when added to a controller, once before binding and once after. Four
 * optional bind, unbind and visibility listeners live here and are called around the base hooks.
 * equals and hashCode compare data fields by value but listeners only by whether they are set,
 * which is what Epoxy's diffing uses to decide if a row must be rebound.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.PackageModel;
import evlebex.com.bossnow.ui.component.packages.list.PackageClickListener;

public class PackageUiModel_ extends PackageUiModel
    implements GeneratedModel<PackageUiModel.Holder>, PackageUiModelBuilder {
  /**
   * These four listeners count in equals and hashCode only as set or unset, so replacing one
   * non-null listener with another does not make the model look changed.
   */
  private OnModelBoundListener<PackageUiModel_, Holder> boundListener;
  private OnModelUnboundListener<PackageUiModel_, Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<PackageUiModel_, Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<PackageUiModel_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state is the state as added; the validate calls in
    // handlePreBind and handlePostBind compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Catches edits made between adding the model and binding it, reported with the bind position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs after the base bind has finished, and the check that follows also catches
    // a listener that edits the model during the callback.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PackageUiModel_ onBind(
      OnModelBoundListener<PackageUiModel_, Holder> listener) {
    // Goes through onMutation like every property setter, so a listener set after the model was
    // added to a controller is treated as a change.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base has released it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PackageUiModel_ onUnbind(
      OnModelUnboundListener<PackageUiModel_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener is called before the base hook, the reverse of the order in unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PackageUiModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageUiModel_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PackageUiModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageUiModel_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public PackageUiModel_ packageModel(PackageModel packageModel) {
    // The setter, getter and onMutation pattern here repeats for duration, lowerThanRefPrice,
    // currency, price, limit and clickListener.
    onMutation();
    super.setPackageModel(packageModel);
    return this;
  }

  public PackageModel packageModel() {
    // Getters only read and so skip onMutation.
    return super.getPackageModel();
  }

  @Override
  public PackageUiModel_ duration(String duration) {
    onMutation();
    super.setDuration(duration);
    return this;
  }

  public String duration() {
    return super.getDuration();
  }

  @Override
  public PackageUiModel_ lowerThanRefPrice(boolean lowerThanRefPrice) {
    onMutation();
    super.setLowerThanRefPrice(lowerThanRefPrice);
    return this;
  }

  public boolean lowerThanRefPrice() {
    return super.getLowerThanRefPrice();
  }

  @Override
  public PackageUiModel_ currency(String currency) {
    onMutation();
    super.setCurrency(currency);
    return this;
  }

  public String currency() {
    return super.getCurrency();
  }

  @Override
  public PackageUiModel_ price(double price) {
    onMutation();
    // price is a double and equals compares it with Double.compare, so 0.0 and -0.0 count as
    // different while NaN equals NaN.
    super.setPrice(price);
    return this;
  }

  public double price() {
    return super.getPrice();
  }

  @Override
  public PackageUiModel_ limit(int limit) {
    onMutation();
    super.setLimit(limit);
    return this;
  }

  public int limit() {
    return super.getLimit();
  }

  @Override
  public PackageUiModel_ clickListener(PackageClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public PackageClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public PackageUiModel_ id(long id) {
    // The id overloads only forward to the base and narrow the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public PackageUiModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PackageUiModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PackageUiModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PackageUiModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PackageUiModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PackageUiModel_ layout(int layoutRes) {
    // A layout set here takes the place of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PackageUiModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PackageUiModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PackageUiModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PackageUiModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Returns a fresh, unfilled Holder; the base class is what fills it from the view.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.item_package;
  }

  /**
   * Drops all four listeners and returns every property to its default (null, "", false, 0.0, 0)
   * before super.reset(). A reused instance keeps nothing from its last setup.
   */
  @Override
  public PackageUiModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.setPackageModel(null);
    // duration and currency go back to "" rather than null, and equals treats "" and null as
    // different values.
    super.setDuration("");
    super.setLowerThanRefPrice(false);
    super.setCurrency("");
    super.setPrice(0.0);
    super.setLimit(0);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also accepts subclasses, and super.equals then checks the base fields.
    if (!(o instanceof PackageUiModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PackageUiModel_ that = (PackageUiModel_) o;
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
    // Null-safe comparison: both null counts as equal, exactly one null as different, otherwise
    // equals decides.
    if (getPackageModel() != null ? !getPackageModel().equals(that.getPackageModel()) : that.getPackageModel() != null) {
      return false;
    }
    if (getDuration() != null ? !getDuration().equals(that.getDuration()) : that.getDuration() != null) {
      return false;
    }
    if (getLowerThanRefPrice() != that.getLowerThanRefPrice()) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    if (Double.compare(that.getPrice(), getPrice()) != 0) {
      return false;
    }
    if (getLimit() != that.getLimit()) {
      return false;
    }
    // clickListener is compared only by presence, so two models with different non-null click
    // listeners are equal and Epoxy would not rebind for that change alone.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and the same presence-only rule for listeners as equals, so equal
    // models get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getPackageModel() != null ? getPackageModel().hashCode() : 0);
    result = 31 * result + (getDuration() != null ? getDuration().hashCode() : 0);
    result = 31 * result + (getLowerThanRefPrice() ? 1 : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    long temp;
    temp = Double.doubleToLongBits(getPrice());
    // Folds the 64-bit pattern into an int: price 1.0 has bits 0x3FF0000000000000; XOR with itself
    // shifted right by 32 gives 0x3FF000003FF00000, whose low 32 bits are 0x3FF00000, or
    // 1072693248.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + getLimit();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener but none of the four listeners held here, then
    // appends the base class's text.
    return "PackageUiModel_{"
        + "packageModel=" + getPackageModel()
        + ", duration=" + getDuration()
        + ", lowerThanRefPrice=" + getLowerThanRefPrice()
        + ", currency=" + getCurrency()
        + ", price=" + getPrice()
        + ", limit=" + getLimit()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}

/*
 * Describes one carousel row for an Epoxy controller: it builds a CarouselCustom in code, holds
 * its settings and pushes them onto the view when bound. Each setter records in a bit set which
 * attribute was given. Padding has three exclusive forms (resource, dp, Padding object) and the
 * item count has two (views on screen, prefetch count), so choosing one clears the others and
 * restores their defaults. A full bind applies every value, while the bind that gets the previous
 * model applies only what changed. addTo requires that models were supplied, and handlePostBind
 * starts the view's layout manager only once every setting is in place.
 */
package evlebex.com.bossnow.ui.cv;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify! */
public class CarouselCustomModel_ extends EpoxyModel<CarouselCustom> implements GeneratedModel<CarouselCustom>, CarouselCustomModelBuilder {
  /**
   * Only whether each listener is null takes part in equals and hashCode, so replacing one
   * non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<CarouselCustomModel_, CarouselCustom> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CarouselCustomModel_, CarouselCustom> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CarouselCustomModel_, CarouselCustom> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CarouselCustomModel_, CarouselCustom> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices: 0 spanCount, 1 hasFixedSize, 2 numViewsToShowOnScreen, 3
   * initialPrefetchItemCount, 4 paddingRes, 5 paddingDp, 6 padding, 7 models. Bind reads bits 2 to
   * 6 to pick a setter, and the setters keep at most one bit set within {2,3} and within {4,5,6}.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private int spanCount_Int = 0;
  private boolean hasFixedSize_Boolean = false;
  private float numViewsToShowOnScreen_Float = 0F;
  private int initialPrefetchItemCount_Int = 0;
  private int paddingRes_Int = 0;
  /**
   * Starts at -1, the same value the padding setters restore when they clear this form and the
   * value bind passes to setPaddingDp when no padding form was chosen.
   */
  private int paddingDp_Int =  -1;
  private Carousel.Padding padding_Padding = null;
  private List<? extends EpoxyModel<?>> models_List;

  /**
   * The models check runs only after super.addTo and the debug validation, so the exception comes
   * after the model has been handed to the controller; bit 7 is set only by a successful models()
   * call and cleared by reset().
   */
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Returns the full span count whatever the position, so in a grid the carousel takes a whole
   * row, e.g. totalSpanCount 3 gives 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected CarouselCustom buildView(ViewGroup parent) {
    // The view is made in code with full width and wrapped height, which is why getDefaultLayout
    // and layout(int) throw instead of naming a layout resource.
    CarouselCustom v = new CarouselCustom(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselCustom object, final int position) {
    // Paired with the check in handlePostBind, so a change made between adding and binding, or
    // during binding, is reported with its position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Padding is picked by priority resource, then dp, then Padding object, then the default dp;
   * since the setters keep these bits exclusive at most one branch is a real choice. spanCount and
   * hasFixedSize are applied whether or not they were set, and the models list goes on last, after
   * the layout options.
   */
  @Override
  public void bind(CarouselCustom object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingRes(paddingRes_Int);
    } else if(assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    } else if(assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPadding(padding_Padding);
    } else {
      // No padding attribute set: apply the default dp padding.
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if(assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      // Neither attribute set: apply the default number of views on screen.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setSpanCount(spanCount_Int);
    object.setModels(models_List);
  }

  @Override
  public void bind(CarouselCustom object, EpoxyModel previousModel) {
    // A previous model of another type gives no values to compare against, so the full bind is
    // used instead.
    if (!(previousModel instanceof CarouselCustomModel_)) {
      bind(object);
      return;
    }
    CarouselCustomModel_ that = (CarouselCustomModel_) previousModel;
    super.bind(object);
    // Each setter is called only when its value differs from the previous model's, e.g. both
    // models with paddingDp(8) skip setPaddingDp, while 8 then 16 calls it once with 16.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (Integer.compare(that.paddingRes_Int, paddingRes_Int) != 0) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if(assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (Integer.compare(that.paddingDp_Int, paddingDp_Int) != 0) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if(assignedAttributes_epoxyGeneratedModel.get(6)) {
      // When the previous model also used a Padding object the two are compared with null-aware
      // equals; otherwise the previous view had another padding form applied, so the object is
      // always set.
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else {
      // Revert to the default dp padding if the previous model had one set.
      if(that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5) || that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // Float.compare rather than != so NaN counts as unchanged and 0.0 and -0.0 count as
      // different.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if(assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (Integer.compare(that.initialPrefetchItemCount_Int, initialPrefetchItemCount_Int) != 0) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else {
      // Revert to the default number of views on screen if the previous model had one set.
      if(that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    if (Integer.compare(that.spanCount_Int, spanCount_Int) != 0) {
      object.setSpanCount(spanCount_Int);
    }
    // List.equals compares element by element, so a new list with equal models in the same order
    // does not cause setModels.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(final CarouselCustom object, int position) {
    // The listener runs before the validation, so a change it makes to this model is caught by the
    // check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last so the layout manager is created after padding, span count, item count and
    // models have all been applied by bind.
    object.startCreateLayoutManager();
  }

  public CarouselCustomModel_ onBind(
      OnModelBoundListener<CarouselCustomModel_, CarouselCustom> listener) {
    // onMutation runs before the field changes, letting the base model react to an edit of a model
    // that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CarouselCustom object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The listener sees the view before clear() detaches its models.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detach all models since the view has been unbound
    object.clear();
  }

  public CarouselCustomModel_ onUnbind(
      OnModelUnboundListener<CarouselCustomModel_, CarouselCustom> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CarouselCustom object) {
    // The listener is notified first, then the base model's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CarouselCustomModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselCustomModel_, CarouselCustom> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CarouselCustom object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CarouselCustomModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselCustomModel_, CarouselCustom> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public CarouselCustomModel_ spanCount(int spanCount) {
    // Bits 0 and 1 are recorded, but bind applies spanCount and hasFixedSize whether or not they
    // were set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.spanCount_Int = spanCount;
    return this;
  }

  public int spanCount() {
    return spanCount_Int;
  }

  public CarouselCustomModel_ hasFixedSize(boolean hasFixedSize) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  public CarouselCustomModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Clearing the prefetch bit and zeroing its field keeps equals and hashCode from seeing a
    // value bind will no longer apply.
    assignedAttributes_epoxyGeneratedModel.clear(3);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  public CarouselCustomModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Mirror of numViewsToShowOnScreen: views on screen falls back to 0 and its bit is cleared.
    assignedAttributes_epoxyGeneratedModel.clear(2);
    numViewsToShowOnScreen_Float = 0F;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  /**
   * Example: paddingDp(16) then paddingRes(r) leaves only bit 4, paddingDp_Int back at -1 and
   * padding_Padding null, so bind calls setPaddingRes(r).
   */
  public CarouselCustomModel_ paddingRes(int paddingRes) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingDp_Int = -1;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_Int;
  }

  /**
   * Clears the resource and object forms, resetting paddingRes_Int to 0 and padding_Padding to
   * null.
   */
  public CarouselCustomModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_Int;
  }

  /**
   * Clears the resource and dp forms, restoring their defaults of 0 and -1.
   */
  public CarouselCustomModel_ padding(Carousel.Padding padding) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    paddingDp_Int =  -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  public CarouselCustomModel_ models(List<? extends EpoxyModel<?>> models) {
    // A null list is rejected before bit 7 is set, so a failed call leaves addTo still requiring
    // models; the given list is kept by reference.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public CarouselCustomModel_ id(long id) {
    // Each id overload delegates to the base model and returns this type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public CarouselCustomModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselCustomModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselCustomModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselCustomModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarouselCustomModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarouselCustomModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CarouselCustomModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CarouselCustomModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselCustomModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselCustomModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CarouselCustomModel_ reset() {
    // Restores every field to its initial value and clears all bits, so the model again needs
    // models() before addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    spanCount_Int = 0;
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0F;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int =  -1;
    padding_Padding = null;
    models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselCustomModel_)) {
      return false;
    }
    // Fields are compared even when their attribute bit is unset; the setters reset unused fields
    // to defaults so those values stay comparable.
    if (!super.equals(o)) {
      return false;
    }
    CarouselCustomModel_ that = (CarouselCustomModel_) o;
    if ((this.onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (spanCount_Int != that.spanCount_Int) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + spanCount_Int;
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f hashes to 0; -0.0f also passes the != +0.0f test as false and hashes to 0, which is
    // allowed because equals treats the two as unequal.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists attribute values only, not listeners, followed by the base model's string.
    return "CarouselCustomModel_{" +
        "spanCount_Int=" + spanCount_Int +
        ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }
}

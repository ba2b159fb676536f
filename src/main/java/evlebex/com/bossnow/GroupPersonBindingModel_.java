/*
 * An Epoxy list model that carries a nullable person Integer and isGroup Boolean and pushes them
 * into a data-binding layout when its row is bound. Each setter and listener registration calls
 * onMutation and returns this, so calls can be chained through the builder interface. During
 * binding, handlePreBind checks the model, then setDataBindingVariables writes either every
 * variable or only the changed ones, then handlePostBind runs the bound listener and checks again.
 * equals and hashCode cover both values and whether each listener is set, so the controller's
 * diffing notices changes to either.
 */
package evlebex.com.bossnow;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GroupPersonBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GroupPersonBindingModelBuilder {
  /**
   * Null means no callback is registered; equals and hashCode look only at whether this field is
   * null, not at which listener it holds.
   */
  private OnModelBoundListener<GroupPersonBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GroupPersonBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GroupPersonBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GroupPersonBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both values stay boxed and may be null; null is handed to the binding unchanged.
   */
  private Integer person;
  private Boolean isGroup;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the debug validation step then records its state so that
    // later changes can be caught.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws if a setter ran after addTo, detected by comparing the model's state with what was
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener runs before the second state check, so a listener that changes this model makes
    // that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GroupPersonBindingModel_ onBind(
      OnModelBoundListener<GroupPersonBindingModel_, DataBindingHolder> listener) {
    // Epoxy's onMutation rejects changes once the model has been added to a controller, so every
    // setter must run before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingHolder dataBindingHolder) {
    // The parent unbind runs first and the unbound listener runs after it.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public GroupPersonBindingModel_ onUnbind(
      OnModelUnboundListener<GroupPersonBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder dataBindingHolder) {
    // The listener sees the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public GroupPersonBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupPersonBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final DataBindingHolder dataBindingHolder) {
    // Forwards the raw percentages and pixel sizes to the listener before the parent receives
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public GroupPersonBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupPersonBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupPersonBindingModel_ person(Integer person) {
    // As with every setter here, the check comes before the assignment, so a rejected call leaves
    // the old value in place.
    onMutation();
    this.person = person;
    return this;
  }

  public Integer person() {
    return this.person;
  }

  @Override
  public GroupPersonBindingModel_ isGroup(Boolean isGroup) {
    onMutation();
    this.isGroup = isGroup;
    return this;
  }

  public Boolean isGroup() {
    return this.isGroup;
  }

  @Override
  public GroupPersonBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupPersonBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupPersonBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // 4 and 2 are the layout's data binding variable ids for person and isGroup
    if (!binding.setVariable(4, person)) {
      throw new IllegalStateException("The attribute person was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(2, isGroup)) {
      throw new IllegalStateException("The attribute isGroup was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare with, so every variable is
    // written.
    if (!(previousModel instanceof GroupPersonBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GroupPersonBindingModel_ that = (GroupPersonBindingModel_) previousModel;

    // Don't dirty the binding if the value doesn't change
    if ((person != null ? !person.equals(that.person) : that.person != null)) {
      binding.setVariable(4, person);
    }
    if ((isGroup != null ? !isGroup.equals(that.isGroup) : that.isGroup != null)) {
      binding.setVariable(2, isGroup);
    }
  }

  @Override
  public GroupPersonBindingModel_ reset() {
    // Clears every listener and both values, then lets the parent clear the rest, leaving the
    // model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    person = null;
    isGroup = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    // Identity, type and parent fields are checked before any field of this class.
    if (this == o) return true;
    if (!(o instanceof GroupPersonBindingModel_)) return false;
    if (!super.equals(o)) return false;
    GroupPersonBindingModel_ that = (GroupPersonBindingModel_) o;
    // Listeners count only by presence, so two models that hold different non-null bound listeners
    // still compare equal.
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
    // Values use equals with null handling, so two null person values match.
    if (person != null ? !person.equals(that.person) : that.person != null) {
      return false;
    }
    if (isGroup != null ? !isGroup.equals(that.isGroup) : that.isGroup != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The same 31-multiply pattern as equals: each listener adds 1 if set or 0 if not, so a model
    // with only the bound listener set differs from one with none.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null values add 0, which keeps hashCode consistent with equals treating two nulls as equal.
    result = 31 * result + (person != null ? person.hashCode() : 0);
    result = 31 * result + (isGroup != null ? isGroup.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two values appear; listener state is left out, and the parent's description is
    // appended.
    return "GroupPersonBindingModel_{"
        + "person=" + person
        + ", isGroup=" + isGroup
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) supplied another resource.
    return R.layout.epoxy_group_person;
  }
}

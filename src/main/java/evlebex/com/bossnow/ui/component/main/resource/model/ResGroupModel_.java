/*
 * Adds chainable setters, lifecycle listeners and value equality to ResGroupModel for use in an
 * Epoxy list. Each setter calls onMutation before writing a property and returns this, so calls
 * can be chained. Bind, unbind and visibility callbacks first reach the optional listener stored
 * here, then the base class. Bind is checked against the state captured when the model was added
 * to the controller. equals and hashCode compare every property, so a changed property makes the
 * model differ from its earlier copy.
 */
package evlebex.com.bossnow.ui.component.main.resource.model;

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

public class ResGroupModel_ extends ResGroupModel
        implements GeneratedModel<ResGroupModel.ResGroupHolder>, ResGroupModelBuilder {
    /**
     * Nullable listener fields, each set by the builder method of the same name; null means that
     * callback is skipped.
     */
    private OnModelBoundListener<ResGroupModel_, ResGroupModel.ResGroupHolder> boundListener;

    private OnModelUnboundListener<ResGroupModel_, ResGroupModel.ResGroupHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<ResGroupModel_, ResGroupModel.ResGroupHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<ResGroupModel_, ResGroupModel.ResGroupHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo has added the model, so the state it records for debug validation
        // is the state the controller holds.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            ResGroupModel.ResGroupHolder object, final int position) {
        // Fails with this message if any property was changed after the model was added and before
        // binding started.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ResGroupModel.ResGroupHolder object, int position) {
        // The listener runs before the check below, so a listener that changes the model during
        // bind is reported by that check.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ResGroupModel_ onBind(
            OnModelBoundListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener) {
        // Called before the assignment so the base class can reject a change to a model that is
        // already added to a controller.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(ResGroupModel.ResGroupHolder object) {
        // The holder is unbound by the base class first; the listener then sees the holder after
        // that step.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public ResGroupModel_ onUnbind(
            OnModelUnboundListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ResGroupModel.ResGroupHolder object) {
        // The listener is told about the new state before the base class handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ResGroupModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ResGroupModel.ResGroupHolder object) {
        // The listener receives the same values as the base class, but in its own argument order,
        // with the holder second.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ResGroupModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public ResGroupModel_ checked(boolean checked) {
        onMutation();
        // Stores through the parent's setter; the getter below reads back the same property.
        super.setChecked(checked);
        return this;
    }

    /**
     * A no-argument overload of the builder method, used to read the stored value.
     */
    public boolean checked() {
        return super.getChecked();
    }

    @Override
    public ResGroupModel_ idx(int idx) {
        onMutation();
        super.setIdx(idx);
        return this;
    }

    public int idx() {
        return super.getIdx();
    }

    @Override
    public ResGroupModel_ onClick(
            Function1<? super java.lang.Integer, kotlin.Unit> onClick) {
        onMutation();
        // onClick is written straight to the parent's field rather than through a setter.
        this.onClick = onClick;
        return this;
    }

    public Function1<? super java.lang.Integer, kotlin.Unit> onClick() {
        return onClick;
    }

    @Override
    public ResGroupModel_ name(String name) {
        onMutation();
        super.setName(name);
        return this;
    }

    public String name() {
        return super.getName();
    }

    @Override
    public ResGroupModel_ open(boolean open) {
        onMutation();
        super.setOpen(open);
        return this;
    }

    public boolean open() {
        return super.getOpen();
    }

    @Override
    public ResGroupModel_ id(long id) {
        // Each id overload only delegates and then returns this typed as ResGroupModel_, so a
        // chain keeps the subclass type.
        super.id(id);
        return this;
    }

    @Override
    public ResGroupModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ResGroupModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ResGroupModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ResGroupModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ResGroupModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ResGroupModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ResGroupModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ResGroupModel_ show() {
        // show, show(boolean) and hide likewise delegate and only narrow the return type.
        super.show();
        return this;
    }

    @Override
    public ResGroupModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ResGroupModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ResGroupModel.ResGroupHolder createNewHolder() {
        // A fresh holder for each new view that is created.
        return new ResGroupModel.ResGroupHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout(int) was not called on the model.
        return R.layout.item_res_group;
    }

    @Override
    public ResGroupModel_ reset() {
        // Every field goes back to the default listed on the builder: no listeners, false, 0, null
        // onClick, empty name, false. A new field must be cleared here too.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.setChecked(false);
        super.setIdx(0);
        onClick = null;
        super.setName("");
        super.setOpen(false);
        // The base class is reset last, after this class's own fields are cleared.
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResGroupModel_)) {
            return false;
        }
        // The base class fields are compared first, so a mismatch there returns false before any
        // property here is checked.
        if (!super.equals(o)) {
            return false;
        }
        ResGroupModel_ that = (ResGroupModel_) o;
        // Only whether each listener is present is compared, not which listener it is: two models
        // that both have a bound listener are equal even if the listeners differ.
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
        if (getChecked() != that.getChecked()) {
            return false;
        }
        if (getIdx() != that.getIdx()) {
            return false;
        }
        // onClick is compared with equals; unless the function object defines its own equality, a
        // different instance makes the models unequal even if it behaves the same.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            return false;
        }
        // Null-safe: two null names are equal, but a null name and "" are not.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getOpen() != that.getOpen()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hash matches equals: each listener adds only 1 or 0, so changing a listener that is
        // already set does not change the hash.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // A true checked adds 1 before the next step multiplies by 31. For example, starting from
        // a result of 0, checked true and idx 3 give 31 * 1 + 3 = 34.
        result = 31 * result + (getChecked() ? 1 : 0);
        // idx is added as is, so negative values simply lower the result; int overflow wraps
        // without error.
        result = 31 * result + getIdx();
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getOpen() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the four plain properties are printed; listeners and onClick are left out, and the
        // base class text is appended after the closing brace.
        return "ResGroupModel_{" +
                "checked=" + getChecked() +
                ", idx=" + getIdx() +
                ", name=" + getName() +
                ", open=" + getOpen() +
                "}" + super.toString();
    }
}

/*
 * Wraps ResPauseTitleModel for an Epoxy controller. addTo records its state, handlePreBind and
 * handlePostBind check it around binding, and listener callbacks fire around the base handlers.
 * The class holds no data of its own besides the four listeners. Two title rows therefore differ
 * only through the base model or through which listeners are set.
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

import evlebex.com.bossnow.R;

/**
 * Subclass that adds listener fields and chainable setters. Every setter of model state calls
 * onMutation() before it changes anything, so a change made after the model was added to a
 * controller is caught.
 */
public class ResPauseTitleModel_ extends ResPauseTitleModel
        implements GeneratedModel<ResPauseTitleModel.ResPauseTitleHolder>, ResPauseTitleModelBuilder {
    /**
     * Set through onBind; null means no callback after binding.
     */
    private OnModelBoundListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> boundListener;

    /**
     * Set through onUnbind; receives the holder after the base unbind.
     */
    private OnModelUnboundListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> unboundListener;

    /**
     * Both visibility listeners are optional and set through their own chained setters.
     */
    private OnModelVisibilityStateChangedListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the model's hash at add time; the pre-bind and post-bind checks compare against
        // it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder,
            ResPauseTitleModel.ResPauseTitleHolder object, final int position) {
        // Runs before the view is bound. A change made between adding and binding is reported
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ResPauseTitleModel.ResPauseTitleHolder object, int position) {
        if (boundListener != null) {
            // The bound listener runs before the second check. A listener that changes this model
            // makes the check below fail.
            boundListener.onModelBound(this, object, position);
        }
        // Catches changes made by bind or by the bound listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ResPauseTitleModel_ onBind(
            OnModelBoundListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener) {
        // onMutation() comes before the assignment, so the check sees the model as it was before
        // the change.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(ResPauseTitleModel.ResPauseTitleHolder object) {
        // The view is unbound by the superclass first; the listener then gets the already unbound
        // holder.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public ResPauseTitleModel_ onUnbind(
            OnModelUnboundListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener) {
        onMutation();
        // Same order as onBind: the check runs first, then the listener is replaced.
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ResPauseTitleModel.ResPauseTitleHolder object) {
        // The listener runs before the superclass handler, for this and the other visibility
        // callback.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ResPauseTitleModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ResPauseTitleModel.ResPauseTitleHolder object) {
        if (visibilityChangedListener != null) {
            // Receives the visible percentages and pixel sizes exactly as passed in.
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ResPauseTitleModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public ResPauseTitleModel_ id(long id) {
        // The id overloads forward to EpoxyModel and narrow the return type, so a chain can go on
        // with this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public ResPauseTitleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ResPauseTitleModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ResPauseTitleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ResPauseTitleModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ResPauseTitleModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ResPauseTitleModel_ layout(int layoutRes) {
        // Sets the layout resource used instead of getDefaultLayout.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ResPauseTitleModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwarded unchanged; it only affects span sizes in a grid.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected ResPauseTitleModel.ResPauseTitleHolder createNewHolder() {
        // A new holder for each view Epoxy creates for this row.
        return new ResPauseTitleModel.ResPauseTitleHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout(int) was never called.
        return R.layout.item_res_pause_title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResPauseTitleModel_)) {
            return false;
        }
        // The base model's own comparison runs before the listeners are checked.
        if (!super.equals(o)) {
            return false;
        }
        ResPauseTitleModel_ that = (ResPauseTitleModel_) o;
        // Listeners are compared only by whether they are set. Replacing one non-null listener
        // with another keeps the models equal.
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
        // No data field besides the listeners is compared here, since this class holds none.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash, so the listener bits are added on top of the base model's
        // state.
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }
}

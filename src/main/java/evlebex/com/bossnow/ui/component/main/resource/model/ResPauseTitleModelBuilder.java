package evlebex.com.bossnow.ui.component.main.resource.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link ResPauseTitleModel}.
 */
public interface ResPauseTitleModelBuilder {

    /**
     * {@link #id(CharSequence)}
     */
    ResPauseTitleModelBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param key This key will be hashed into a 64 bit long ID.
     */
    ResPauseTitleModelBuilder id(CharSequence key);

    /**
     * Add one or more keys to the hash that dictates this models ID.
     */
    ResPauseTitleModelBuilder id(CharSequence key, long id);

    /**
     * Add more keys to the hash that dictates this models ID.
     */
    ResPauseTitleModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * {@link #id(CharSequence)}
     */
    ResPauseTitleModelBuilder id(Number... ids);

    /**
     * {@link #id(CharSequence)}
     */
    ResPauseTitleModelBuilder id(long id, long id2);

    /**
     * Layout resource to be used when creating the View to display.
     */
    ResPauseTitleModelBuilder layout(int layoutRes);

    /**
     * Sets a callback to determine the span size of this model.
     */
    ResPauseTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Add a listener to be called when this model is bound to a view (or updated in the view).
     */
    ResPauseTitleModelBuilder onBind(
            OnModelBoundListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener);

    /**
     * Add a listener to be called when this model is unbound from a view.
     */
    ResPauseTitleModelBuilder onUnbind(
            OnModelUnboundListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener);

    /**
     * Add a listener to be called whenever a model is added or removed from view.
     */
    ResPauseTitleModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder>
                    listener);

    /**
     * Add a listener to be called whenever the visibility of a model changes.
     */
    ResPauseTitleModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ResPauseTitleModel_, ResPauseTitleModel.ResPauseTitleHolder> listener);
}

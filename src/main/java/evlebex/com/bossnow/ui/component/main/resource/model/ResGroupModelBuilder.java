package evlebex.com.bossnow.ui.component.main.resource.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link ResGroupModel}.
 */
public interface ResGroupModelBuilder {

    /**
     * {@link #id(CharSequence)}
     */
    ResGroupModelBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param key This key will be hashed into a 64 bit long ID.
     */
    ResGroupModelBuilder id(CharSequence key);

    /**
     * Add one or more keys to the hash that dictates this models ID.
     */
    ResGroupModelBuilder id(CharSequence key, long id);

    /**
     * Add more keys to the hash that dictates this models ID.
     */
    ResGroupModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * {@link #id(CharSequence)}
     */
    ResGroupModelBuilder id(Number... ids);

    /**
     * {@link #id(CharSequence)}
     */
    ResGroupModelBuilder id(long id, long id2);

    /**
     * Layout resource to be used when creating the View to display.
     */
    ResGroupModelBuilder layout(int layoutRes);

    /**
     * Sets a callback to determine the span size of this model.
     */
    ResGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Add a listener to be called when this model is bound to a view (or updated in the view).
     */
    ResGroupModelBuilder onBind(
            OnModelBoundListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener);

    /**
     * Add a listener to be called when this model is unbound from a view.
     */
    ResGroupModelBuilder onUnbind(
            OnModelUnboundListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener);

    /**
     * Add a listener to be called whenever a model is added or removed from view.
     */
    ResGroupModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ResGroupModel_, ResGroupModel.ResGroupHolder>
                    listener);

    /**
     * Add a listener to be called whenever the visibility of a model changes.
     */
    ResGroupModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ResGroupModel_, ResGroupModel.ResGroupHolder> listener);

    /**
     * Default: false
     */
    ResGroupModelBuilder checked(boolean checked);

    /**
     * Default: 0
     */
    ResGroupModelBuilder idx(int idx);

    /**
     * Default: null
     */
    ResGroupModelBuilder onClick(
            Function1<? super java.lang.Integer, kotlin.Unit> onClick);

    /**
     * Default: null
     */
    ResGroupModelBuilder name(String name);

    /**
     * Default: false
     */
    ResGroupModelBuilder open(boolean open);
}

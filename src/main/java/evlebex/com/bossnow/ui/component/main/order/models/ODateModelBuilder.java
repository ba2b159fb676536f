package evlebex.com.bossnow.ui.component.main.order.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder for {@link ODateModel_}.
 */
public interface ODateModelBuilder {

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    ODateModelBuilder id(long id);

    /**
     * This should usually be the id of the data this model represents
     */
    ODateModelBuilder id(long id1, long id2);

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    ODateModelBuilder id(CharSequence id);

    /**
     * This should usually be the id of the data this model represents
     */
    ODateModelBuilder id(CharSequence id1, long id2);

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    ODateModelBuilder id(CharSequence id, CharSequence... idList);

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    ODateModelBuilder id(Number... id);

    /**
     * This replaces the layout the model inflates. Without it, the model's default layout applies.
     */
    ODateModelBuilder layout(int layoutRes);

    ODateModelBuilder dayOfMonth(int dayOfMonth);

    ODateModelBuilder weedDay(String weedDay);

    ODateModelBuilder haveOrder(boolean haveOrder);

    ODateModelBuilder checked(boolean checked);

    ODateModelBuilder today(boolean today);

    ODateModelBuilder dotDrawableRes(int dotDrawableRes);

    /**
     * The callback receives a String. It takes part in the model's equality, so passing a new
     * function object on each build makes the model count as changed.
     */
    ODateModelBuilder onClicked(Function1<? super String, Unit> onClicked);

    ODateModelBuilder key(String key);

    /**
     * Set an override callback to determine the spanSize for this model, in a grid layout.
     */
    ODateModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Bind, unbind and visibility listeners are compared only by whether one is set, so replacing
     * one with another does not alone mark the model as changed. Passing null clears it.
     */
    ODateModelBuilder onBind(OnModelBoundListener<ODateModel_, ODateModel.ODateHolder> onModelBoundListener);

    ODateModelBuilder onUnbind(OnModelUnboundListener<ODateModel_, ODateModel.ODateHolder> onModelUnboundListener);

    ODateModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ODateModel_, ODateModel.ODateHolder> onModelVisibilityStateChangedListener);

    ODateModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ODateModel_, ODateModel.ODateHolder> onModelVisibilityChangedListener);
}

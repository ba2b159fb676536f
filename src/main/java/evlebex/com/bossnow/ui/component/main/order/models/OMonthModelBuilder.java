package evlebex.com.bossnow.ui.component.main.order.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link OMonthModel_}.
 */
public interface OMonthModelBuilder {

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    OMonthModelBuilder id(long id);

    /**
     * This should usually be the id of the data this model represents
     */
    OMonthModelBuilder id(long id1, long id2);

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    OMonthModelBuilder id(CharSequence id);

    /**
     * This should usually be the id of the data this model represents
     */
    OMonthModelBuilder id(CharSequence id1, long id2);

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    OMonthModelBuilder id(CharSequence id, CharSequence... idList);

    /**
     * This should usually be the id of the data this model represents
     *
     * @param id Model id, which should be a unique identifier for this model
     */
    OMonthModelBuilder id(Number... id);

    /**
     * This replaces the layout this model inflates in place of its default one.
     */
    OMonthModelBuilder layout(int layoutRes);

    /**
     * This sets the month string. Like every setter here, it returns the builder so calls can be
     * chained.
     */
    OMonthModelBuilder month(String month);

    /**
     * Set an override callback to determine the spanSize for this model, in a grid layout.
     */
    OMonthModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The bound listener receives the OMonthModel_ and its OMonthHolder. The unbind and visibility
     * setters below take the same pair of types.
     */
    OMonthModelBuilder onBind(OnModelBoundListener<OMonthModel_, OMonthModel.OMonthHolder> onModelBoundListener);

    OMonthModelBuilder onUnbind(OnModelUnboundListener<OMonthModel_, OMonthModel.OMonthHolder> onModelUnboundListener);

    /**
     * The state listener is told each change of the model's visibility state, as an int.
     */
    OMonthModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OMonthModel_, OMonthModel.OMonthHolder> onModelVisibilityStateChangedListener);

    /**
     * This listener receives visible percentages and pixel sizes of height and width.
     */
    OMonthModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OMonthModel_, OMonthModel.OMonthHolder> onModelVisibilityChangedListener);
}

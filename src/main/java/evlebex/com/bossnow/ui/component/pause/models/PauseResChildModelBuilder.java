/*
 * Declares the chainable setters for a child item model that carries two index values, a
 * background type, a checked flag, a name and a click callback. It also offers the usual Epoxy id,
 * layout, span-size and lifecycle listener options, and each method returns the builder so calls
 * can chain in any order.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface PauseResChildModelBuilder {

    PauseResChildModelBuilder bgType(int bgType);

    PauseResChildModelBuilder checked(boolean checked);

    PauseResChildModelBuilder childIdx(int childIdx);

    PauseResChildModelBuilder onBind(
            OnModelBoundListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener);

    /**
     * The click callback takes two Integer arguments and returns Unit, so a Kotlin lambda of type
     * (Int, Int) -> Unit fits it.
     */
    PauseResChildModelBuilder onClick(Function2<? super Integer, ? super Integer, Unit> onClick);

    PauseResChildModelBuilder onUnbind(
            OnModelUnboundListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener);

    PauseResChildModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener);

    PauseResChildModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener);

    PauseResChildModelBuilder rgIdx(int rgIdx);

    PauseResChildModelBuilder name(String name);

    /**
     * The six id overloads accept numbers, strings or a mix of both. Each returns this builder
     * type, so a chain keeps the child-specific setters after the id is set.
     */
    PauseResChildModelBuilder id(long id);

    PauseResChildModelBuilder id(long id1, long id2);

    PauseResChildModelBuilder id(CharSequence key);

    PauseResChildModelBuilder id(CharSequence key1, long id2);

    PauseResChildModelBuilder id(CharSequence key1, CharSequence... key2);

    PauseResChildModelBuilder id(Number... ids);

    PauseResChildModelBuilder layout(int layoutRes);

    PauseResChildModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

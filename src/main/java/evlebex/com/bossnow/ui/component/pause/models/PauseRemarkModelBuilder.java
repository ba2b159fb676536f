/*
 * Declares the chainable setters for a remark list item model. Each method returns the builder, so
 * calls can be strung together in any order before the model is added to an Epoxy controller. It
 * covers the remark text, a text-change callback, the four lifecycle listeners, the id, the layout
 * and the span size.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PauseRemarkModelBuilder {

    PauseRemarkModelBuilder onBind(
            OnModelBoundListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> listener);

    /**
     * The callback takes a String and returns Kotlin Unit, so a Kotlin lambda of type (String) ->
     * Unit can be passed to it.
     */
    PauseRemarkModelBuilder onTextChange(Function1<? super String, Unit> onTextChange);

    PauseRemarkModelBuilder onUnbind(
            OnModelUnboundListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder> listener);

    PauseRemarkModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder>
                    listener);

    PauseRemarkModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PauseRemarkModel_, PauseRemarkModel.PauseRemarkHolder>
                    listener);

    PauseRemarkModelBuilder remark(String remark);

    PauseRemarkModelBuilder id(long id);

    PauseRemarkModelBuilder id(long id1, long id2);

    PauseRemarkModelBuilder id(CharSequence key);

    PauseRemarkModelBuilder id(CharSequence key1, long id2);

    PauseRemarkModelBuilder id(CharSequence key1, CharSequence... key2);

    PauseRemarkModelBuilder id(Number... ids);

    PauseRemarkModelBuilder layout(int layoutRes);

    PauseRemarkModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

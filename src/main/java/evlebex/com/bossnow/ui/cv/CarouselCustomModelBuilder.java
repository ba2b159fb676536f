/*
 * Declares the chainable setters used to configure a CarouselCustomModel_ for Epoxy. Every method
 * returns the builder, so calls can be chained. The id overloads set the model's identity, the
 * listeners receive the model and its CarouselCustom view, and the rest configure the carousel's
 * layout and items.
 */
package evlebex.com.bossnow.ui.cv;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface CarouselCustomModelBuilder {
  /**
   * Epoxy uses the id to match models across rebuilds, so it should be stable and unique within
   * one list.
   */
  CarouselCustomModelBuilder id(long id);

  CarouselCustomModelBuilder id(long id1, long id2);

  CarouselCustomModelBuilder id(CharSequence key);

  CarouselCustomModelBuilder id(CharSequence key1, long id2);

  CarouselCustomModelBuilder id(CharSequence key1, CharSequence... key2);

  CarouselCustomModelBuilder id(Number... id);

  /**
   * Lets the model take a span size other than the default when placed in a grid.
   */
  CarouselCustomModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CarouselCustomModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Each listener gets both the model and the CarouselCustom view it is bound to.
   */
  CarouselCustomModelBuilder onBind(OnModelBoundListener<CarouselCustomModel_, CarouselCustom> listener);

  CarouselCustomModelBuilder onUnbind(OnModelUnboundListener<CarouselCustomModel_, CarouselCustom> listener);

  CarouselCustomModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselCustomModel_, CarouselCustom> listener);

  CarouselCustomModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselCustomModel_, CarouselCustom> listener);

  CarouselCustomModelBuilder spanCount(int spanCount);

  /**
   * padding, paddingRes and paddingDp are alternative ways to set the carousel padding: a padding
   * object, a dimension resource, or a dp value.
   */
  CarouselCustomModelBuilder padding(Carousel.Padding padding);

  CarouselCustomModelBuilder paddingRes(int paddingRes);

  CarouselCustomModelBuilder paddingDp(int paddingDp);

  /**
   * Number of views carousel should show on its screen at once.
   */
  CarouselCustomModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * Sets how many items the carousel lays out ahead of time when it first appears.
   */
  CarouselCustomModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * These models become the carousel's items, shown in list order.
   */
  CarouselCustomModelBuilder models(List<? extends EpoxyModel<?>> models);
}

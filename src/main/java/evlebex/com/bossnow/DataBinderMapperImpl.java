/*
 * Maps layout resource IDs and root-view tags to the binding classes for this module's nine
 * data-bound layouts. getDataBinder first translates a resource ID into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the binding, and unknown IDs yield null.
 * getLayoutId does the reverse lookup from tag to resource ID, convertBrIdToString turns BR field
 * IDs into names, and collectDependencies lists two library mappers.
 */
package evlebex.com.bossnow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import evlebex.com.bossnow.databinding.EpoxyGroupPersonBindingImpl;
import evlebex.com.bossnow.databinding.EpoxyGroupSplitSpaceBindingImpl;
import evlebex.com.bossnow.databinding.EpoxyGroupTitleBindingImpl;
import evlebex.com.bossnow.databinding.EpoxyOdTitleBindingImpl;
import evlebex.com.bossnow.databinding.EpoxyOrderContentBindingImpl;
import evlebex.com.bossnow.databinding.EpoxyOrderIdBindingImpl;
import evlebex.com.bossnow.databinding.EpoxySmallSpaceBindingImpl;
import evlebex.com.bossnow.databinding.ItemGroupOrderBindingImpl;
import evlebex.com.bossnow.databinding.LayoutGroupBackgroundBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_EPOXYGROUPPERSON = 1;

  private static final int LAYOUT_EPOXYGROUPSPLITSPACE = 2;

  private static final int LAYOUT_EPOXYGROUPTITLE = 3;

  private static final int LAYOUT_EPOXYODTITLE = 4;

  private static final int LAYOUT_EPOXYORDERCONTENT = 5;

  private static final int LAYOUT_EPOXYORDERID = 6;

  private static final int LAYOUT_EPOXYSMALLSPACE = 7;

  private static final int LAYOUT_ITEMGROUPORDER = 8;

  private static final int LAYOUT_LAYOUTGROUPBACKGROUND = 9;

  /**
   * Keyed by R.layout resource ID and valued by the local constants above; its capacity of 9
   * matches the nine entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_group_person, LAYOUT_EPOXYGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_group_split_space, LAYOUT_EPOXYGROUPSPLITSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_group_title, LAYOUT_EPOXYGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_od_title, LAYOUT_EPOXYODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_order_content, LAYOUT_EPOXYORDERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_order_id, LAYOUT_EPOXYORDERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_small_space, LAYOUT_EPOXYSMALLSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_order, LAYOUT_ITEMGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_background, LAYOUT_LAYOUTGROUPBACKGROUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that was never put in the lookup comes back as 0, fails the check below, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view did not come from a data-bound layout, and this is reported with
      // a RuntimeException rather than a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYGROUPPERSON: {
          // Only the exact "_0" tag is accepted; a known layout ID with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/epoxy_group_person_0".equals(tag)) {
            return new EpoxyGroupPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_group_person is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYGROUPSPLITSPACE: {
          if ("layout/epoxy_group_split_space_0".equals(tag)) {
            return new EpoxyGroupSplitSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_group_split_space is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYGROUPTITLE: {
          if ("layout/epoxy_group_title_0".equals(tag)) {
            return new EpoxyGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYODTITLE: {
          if ("layout/epoxy_od_title_0".equals(tag)) {
            return new EpoxyOdTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_od_title is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYORDERCONTENT: {
          if ("layout/epoxy_order_content_0".equals(tag)) {
            return new EpoxyOrderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_order_content is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYORDERID: {
          if ("layout/epoxy_order_id_0".equals(tag)) {
            return new EpoxyOrderIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_order_id is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSMALLSPACE: {
          if ("layout/epoxy_small_space_0".equals(tag)) {
            return new EpoxySmallSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_small_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPORDER: {
          if ("layout/item_group_order_0".equals(tag)) {
            return new ItemGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPBACKGROUND: {
          if ("layout/layout_group_background_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new LayoutGroupBackgroundBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_group_background is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Null or empty input returns null, and only the first view's tag is checked. Only
   * layout_group_background is handled here, so every other known layout ID falls through the
   * switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGROUPBACKGROUND: {
          if ("layout/layout_group_background_0".equals(tag)) {
            return new LayoutGroupBackgroundBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_group_background is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers treat as "no layout".
    if (tag == null) {
      return 0;
    }
    // Because the map sits in a nested static class, it is only built when this lookup first runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0–5, for example convertBrIdToString(4) gives "person" but 6
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper and the Epoxy data binding mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * These IDs and names must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "isGroup");
      sKeys.put(3, "orderId");
      sKeys.put(4, "person");
      sKeys.put(5, "textResId");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, so adding a layout means updating
   * this map, INTERNAL_LAYOUT_ID_LOOKUP and both switches together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/epoxy_group_person_0", evlebex.com.bossnow.R.layout.epoxy_group_person);
      sKeys.put("layout/epoxy_group_split_space_0", evlebex.com.bossnow.R.layout.epoxy_group_split_space);
      sKeys.put("layout/epoxy_group_title_0", evlebex.com.bossnow.R.layout.epoxy_group_title);
      sKeys.put("layout/epoxy_od_title_0", evlebex.com.bossnow.R.layout.epoxy_od_title);
      sKeys.put("layout/epoxy_order_content_0", evlebex.com.bossnow.R.layout.epoxy_order_content);
      sKeys.put("layout/epoxy_order_id_0", evlebex.com.bossnow.R.layout.epoxy_order_id);
      sKeys.put("layout/epoxy_small_space_0", evlebex.com.bossnow.R.layout.epoxy_small_space);
      sKeys.put("layout/item_group_order_0", evlebex.com.bossnow.R.layout.item_group_order);
      sKeys.put("layout/layout_group_background_0", evlebex.com.bossnow.R.layout.layout_group_background);
    }
  }
}

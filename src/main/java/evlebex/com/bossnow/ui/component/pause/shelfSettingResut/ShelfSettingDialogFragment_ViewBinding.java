/*
 * Connects ShelfSettingDialogFragment's fields to the views in its layout and clears them again.
 * The constructor looks up each id in the given root view and writes it into the matching field,
 * and unbind nulls them all. The date, time and duration views are looked up as optional and may
 * stay null, which is why the fragment checks them before use; the rest are required lookups.
 */
package evlebex.com.bossnow.ui.component.pause.shelfSettingResut;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class ShelfSettingDialogFragment_ViewBinding implements Unbinder {
  private ShelfSettingDialogFragment target;

  public ShelfSettingDialogFragment_ViewBinding(ShelfSettingDialogFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout or has the wrong type, so a
    // layout change shows up here at bind time.
    target.ivSettingType = Utils.findRequiredViewAsType(source, R.id.ivSettingType, "field 'ivSettingType'", ImageView.class);
    target.tvShelfSetting = Utils.findRequiredViewAsType(source, R.id.tvShelfSetting, "field 'tvShelfSetting'", TextView.class);
    target.range = Utils.findRequiredView(source, R.id.range, "field 'range'");
    // Optional lookups return null instead of throwing when the id is absent.
    target.tvStartDate = Utils.findOptionalViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findOptionalViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findOptionalViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findOptionalViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvDuration = Utils.findOptionalViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.alldays = Utils.findRequiredView(source, R.id.alldays, "field 'alldays'");
    target.llDay = Utils.findRequiredViewAsType(source, R.id.llDay, "field 'llDay'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.llResource = Utils.findRequiredViewAsType(source, R.id.llResource, "field 'llResource'", LinearLayout.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    target.tvCheckHistory = Utils.findRequiredViewAsType(source, R.id.tvCheckHistory, "field 'tvCheckHistory'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ShelfSettingDialogFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettingType = null;
    target.tvShelfSetting = null;
    target.range = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvDuration = null;
    target.alldays = null;
    target.llDay = null;
    target.llTime = null;
    target.llResource = null;
    target.llProduct = null;
    target.tvCheckHistory = null;
    target.tvOk = null;
  }
}

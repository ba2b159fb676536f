/*
 * Dialog that shows the result of a shelf setting: a status title, either a start/end range with
 * duration or a list of days, and the affected resources and products. The static init factory
 * packs its inputs into the argument Bundle under fixed keys that ShelfSettingPresenter reads
 * back. onViewCreated hands control to the presenter, which pushes each value through the View
 * methods here. The OK and history taps go back to the presenter, which decides whether to
 * navigate and then asks this dialog to dismiss itself.
 */
package evlebex.com.bossnow.ui.component.pause.shelfSettingResut;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.HistoryTime;
import evlebex.com.bossnow.data.entity.Product;
import evlebex.com.bossnow.data.entity.Resource;
import evlebex.com.bossnow.ui.base.BaseDialogFragment;
import evlebex.com.bossnow.ui.component.history.HistoryActivity;
import evlebex.com.bossnow.util.LangUtils;

public class ShelfSettingDialogFragment extends BaseDialogFragment implements ShelfSettingContract.View {
  @BindView(R.id.ivSettingType)
  ImageView ivSettingType;
  @BindView(R.id.tvShelfSetting)
  TextView tvShelfSetting;
  @BindView(R.id.range)
  View range;
  @BindView(R.id.tvStartDate)
  TextView tvStartDate;
  @BindView(R.id.tvStartTime)
  TextView tvStartTime;
  @BindView(R.id.tvEndDate)
  TextView tvEndDate;
  @BindView(R.id.tvEndTime)
  TextView tvEndTime;
  @BindView(R.id.tvDuration)
  TextView tvDuration;
  @BindView(R.id.alldays)
  View alldays;
  @BindView(R.id.llDay)
  LinearLayout llDay;
  @BindView(R.id.llTime)
  LinearLayout llTime;
  @BindView(R.id.llResource)
  LinearLayout llResource;
  @BindView(R.id.llProduct)
  LinearLayout llProduct;
  @BindView(R.id.tvCheckHistory)
  TextView tvCheckHistory;
  @BindView(R.id.tvOk)
  TextView tvOk;
  ShelfSettingPresenter shelfSettingPresenter;

  /**
   * Lists are copied into ArrayLists because putParcelableArrayList needs that type; a null list
   * simply leaves its key out, and the presenter skips keys it cannot find. The keys "products",
   * "resources", "times", "type" and "shelfSetting" must match the ones the presenter reads.
   */
  public static ShelfSettingDialogFragment init(int type, int shelfSetting, List<Product> products, List<Resource> resources, List<HistoryTime> historyTimes) {
    ShelfSettingDialogFragment fragment = new ShelfSettingDialogFragment();
    Bundle bundle = new Bundle();
    if (products != null) {
      bundle.putParcelableArrayList("products", new ArrayList<>(products));
    }
    if (resources != null) {
      bundle.putParcelableArrayList("resources", new ArrayList<>(resources));
    }
    if(historyTimes!=null){
      bundle.putParcelableArrayList("times", new ArrayList<>(historyTimes));
    }
    bundle.putInt("type", type);
    bundle.putInt("shelfSetting", shelfSetting);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter fills the views from here, after super.onViewCreated has run for the inflated
    // layout.
    shelfSettingPresenter.init();
  }

  @Override
  protected void initializePresenter() {
    shelfSettingPresenter = new ShelfSettingPresenter();
    // The same instance is stored in the base class field and in the typed field, so base
    // lifecycle code and this class's calls reach one presenter.
    presenter = shelfSettingPresenter;
    shelfSettingPresenter.setView(this);
  }

  @Override
  public void setSettingTypeTitle(int shelfSetting) {
    // Only the value 1 gives the stop icon and "off" text; any other value, including the default
    // 0, gives the add icon and "up" text.
    if (shelfSetting == 1) {
      ivSettingType.setImageResource(R.drawable.ic_mark_stop);
      tvShelfSetting.setText(R.string.successOff);
    } else {
      ivSettingType.setImageResource(R.drawable.ic_mark_add);
      tvShelfSetting.setText(R.string.successUp);
    }
  }

  @Override
  public void initializeViewListener() {
    super.initializeViewListener();
    tvCheckHistory.setOnClickListener(this);
    tvOk.setOnClickListener(this);
  }

  @Override
  public void setTimeRangeTopView(int type) {
    // Types 0 and 2 reveal the range block and every other type reveals the all-days block;
    // nothing here hides the other one, so it keeps whatever visibility the layout gives it.
    if (type == 0 || type == 2) {
      range.setVisibility(View.VISIBLE);
    } else {
      alldays.setVisibility(View.VISIBLE);
    }
    tvCheckHistory.setVisibility(View.VISIBLE);
    tvOk.setVisibility(View.VISIBLE);
  }

  @Override
  public void showStartDate(String s) {
    // The date and time views are bound as optional and may be null, so each setter checks first;
    // a blank string leaves the existing text as it is.
    if (tvStartDate != null) {
      if (!LangUtils.isBlank(s)) {
        tvStartDate.setText(s);
      }
    }
  }

  @Override
  public void showStartTime(String s) {
    if (tvStartTime != null) {
      if (!LangUtils.isBlank(s)) {
        tvStartTime.setText(s);
      }
    }
  }

  @Override
  public void showEndDate(String s) {
    if (tvEndDate != null) {
      if (!LangUtils.isBlank(s)) {
        tvEndDate.setText(s);
      }
    }
  }

  @Override
  public void showEndTime(String s) {
    if (tvEndTime != null) {
      if (!LangUtils.isBlank(s)) {
        tvEndTime.setText(s);
      }
    }
  }

  @Override
  public void showDuration(int h, int m) {
    if (tvDuration != null) {
      // A zero duration leaves the label untouched; otherwise, for example, h=2 and m=45 are
      // placed into the durationDesc format string.
      if (h != 0 || m != 0) {
        tvDuration.setText(getString(R.string.durationDesc, h, m));
      }
    }
  }

  @Override
  public void putResource(String name) {
    // Each call appends one more row, so rows pile up if the presenter fills the list again.
    // Inflating with a null parent means the root's layout params are not applied from the
    // container.
    TextView child = (TextView) getLayoutInflater().inflate(R.layout.partial_shelf_dialog_resource_product, null);
    child.setText(name);
    llResource.addView(child);
  }

  @Override
  public void putProduct(String name) {
    TextView child = (TextView) getLayoutInflater().inflate(R.layout.partial_shelf_dialog_resource_product, null);
    child.setText(name);
    llProduct.addView(child);
  }

  @Override
  public void navigationHistory() {
    Intent intent = new Intent(getActivity(), HistoryActivity.class);
    startActivity(intent);
  }

  @Override
  public void putDay(String date) {
    // Each day adds one row to llDay and one "All Day" row to llTime, so the two columns grow one
    // for one; a null date adds neither.
    if (date != null) {
      TextView tv = LayoutInflater.from(getContext()).inflate(R.layout.textview_shelf_set_day, null, false).findViewById(R.id.tv);
      tv.setText(date);
      llDay.addView(tv);

      TextView tvAll = LayoutInflater.from(getContext()).inflate(R.layout.textview_shelf_set_day, null, false).findViewById(R.id.tv);
      tvAll.setText("All Day");
      llTime.addView(tvAll);
    }
  }

  @Override
  public void onClick(View v) {
    // The base handler runs first; ids other than the two buttons are left to it.
    super.onClick(v);
    int id = v.getId();
    switch (id) {
      case R.id.tvOk:
        shelfSettingPresenter.clickOk();
        break;
      case R.id.tvCheckHistory:
        shelfSettingPresenter.clickCheckHistory();
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    shelfSettingPresenter.onDestroyView();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dialog_shelf_setting;
  }
}

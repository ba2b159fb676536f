/*
 * Reads the dialog arguments and turns them into calls on the view. initialize stores the Bundle,
 * and init, which the fragment calls from onViewCreated, reads the type, status flag, time
 * entries, resources and products from it. It formats dates and times and computes the duration
 * before passing plain strings and numbers to the view, then answers the two button taps by
 * dismissing, after opening the history screen where asked.
 */
package evlebex.com.bossnow.ui.component.pause.shelfSettingResut;

import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import evlebex.com.bossnow.data.entity.HistoryTime;
import evlebex.com.bossnow.data.entity.Product;
import evlebex.com.bossnow.data.entity.Resource;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.DateUtil;

public class ShelfSettingPresenter extends BasePresenter<ShelfSettingContract.View> implements ShelfSettingContract.Presenter {

  /**
   * Both stay 0 when the Bundle has no "type" key, so the view then gets the range layout and the
   * add-style title.
   */
  private int type = 0;
  private int shelfSetting = 0;
  private Bundle bundle = null;

  @Override
  public void initialize(Bundle extras) {
    super.initialize(extras);
    // init depends on this Bundle, so initialize has to run before init.
    bundle = extras;
  }

  @Override
  public void init() {
    if (bundle != null && bundle.containsKey("type")) {
      type = bundle.getInt("type", 0);
      shelfSetting = bundle.getInt("shelfSetting", 0);
      List<HistoryTime> historyTimes = bundle.getParcelableArrayList("times");
      if (historyTimes != null && historyTimes.size() > 0) {
        // types 0 and 2 show a single start/end range, the others a list of days
        if (type == 0 || type == 2) {
          // Only the first entry is shown in range mode; any further entries are ignored.
          HistoryTime historyTime = historyTimes.get(0);
          String start = historyTime.getStart();
          String end = historyTime.getEnd();
          Calendar startCalendar = DateUtil.getCalendarFromString(start);
          Calendar endCalendar = DateUtil.getCalendarFromString(end);
          String startDate = DateUtil.formatDate(startCalendar.getTime(), "yyyy/MM/dd(EEE)");
          getView().showStartDate(startDate);
          String endDate = DateUtil.formatDate(endCalendar.getTime(), "yyyy/MM/dd(EEE)");
          getView().showEndDate(endDate);

          String startTime = DateUtil.formatDate(startCalendar.getTime(), "HH:mm");
          getView().showStartTime(startTime);
          String endTime = DateUtil.formatDate(endCalendar.getTime(), "HH:mm");
          getView().showEndTime(endTime);

          long durationMs = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
          // The milliseconds are split into whole hours and leftover minutes, truncating seconds.
          // For 09:00 to 11:45 the difference is 9,900,000 ms, giving 165 % 60 = 45 minutes and 2
          // hours; hours are not wrapped into days, so 26 hours stays 26.
          int m = (int) (durationMs / (1000 * 60) % 60);
          int h = (int) (durationMs / (1000 * 60 * 60));

          getView().showDuration(h, m);
        } else {
          for (HistoryTime historyTime : historyTimes) {
            // Day entries are parsed with the "yyyy-MM-dd HH:mm" pattern and each becomes one row
            // through putDay, in list order.
            Date start = DateUtil.parseDate(historyTime.getStart(), "yyyy-MM-dd HH:mm");
            String week = DateUtil.getDateWithWeekDaysStr(start);
            getView().putDay(week);
          }
        }
      }
    }

    // These run whether or not time entries were found, so the top area and title are always set
    // from the current type and flag.
    getView().setTimeRangeTopView(type);
    getView().setSettingTypeTitle(shelfSetting);

    List<Resource> resources = bundle.getParcelableArrayList("resources");
    if (resources != null) {
      for (Resource r : resources) {
        getView().putResource(r.getName());
      }
    }
    List<Product> products = bundle.getParcelableArrayList("products");
    if (products != null) {
      for (Product p : products) {
        getView().putProduct(p.getName());
      }
    }
  }

  @Override
  public void clickOk() {
    getView().dismiss();
  }

  @Override
  public void clickCheckHistory() {
    // The history screen is opened before dismissing, while the dialog's activity is still
    // attached.
    getView().navigationHistory();
    getView().dismiss();
  }

  @Override
  public void onDestroyView() {

  }

}

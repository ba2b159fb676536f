/*
 * Declares the two halves of the shelf-setting result dialog: the View methods the presenter calls
 * to fill the screen, and the Presenter methods the view calls on startup, teardown and button
 * taps.
 */
package evlebex.com.bossnow.ui.component.pause.shelfSettingResut;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class ShelfSettingContract {
  interface View extends IBaseView {
    void putDay(String date);
    void setTimeRangeTopView(int type);
    void showStartDate(String s);
    void showStartTime(String s);
    void showEndDate(String s);
    void showEndTime(String s);
    void showDuration(int h,int m);

    void putResource(String name);
    void putProduct(String name);
    void navigationHistory();

    void setSettingTypeTitle(int shelfSetting);

    void dismiss();
  }

  interface Presenter {
    void init();


    void onDestroyView();

    void clickOk();
    void clickCheckHistory();
  }
}

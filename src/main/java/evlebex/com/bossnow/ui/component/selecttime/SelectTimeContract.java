/*
 * Contract for the time-selection screen: the View side lets the presenter set the type, show the
 * date and return a result. The Presenter side covers the date label, the default range and the
 * done button.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.os.Bundle;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class SelectTimeContract {
    interface View extends IBaseView {
        void setSelectType(int type);
        void showCurrentDate(String today);
        void finishSelectTimeRange(Bundle bd);
    }
    interface Presenter {
        void setCurrentDate();
        void initCalendar();
        void clickDoneButton(int type);
    }
}

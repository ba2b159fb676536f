/*
 * Declares the history screen's view, which only shows errors. It also declares the presenter
 * calls the activity needs: paging on scroll, loading and adapter setup, plus row count and row
 * lookup.
 */
package evlebex.com.bossnow.ui.component.history;

import evlebex.com.bossnow.data.entity.HistoryShelf;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class HistoryContract {
    interface View extends IBaseView {

        void showNoBIDErr();

        void showErrMsg(String msg);


    }

    interface Presenter {

        void currentPosition(int totalItemCount, int firstVisibleItemPosition, int lastVisibleItemPosition);

        int getHistoryCount();

        HistoryShelf getShelf(int position);

        void loadHistory();

        void initAdapter(HistoryRecyclerAdapter adapter);
    }
}

/*
 * Loads operation logs through a HistoryInteractor and keeps them in one growing list that backs
 * the adapter. Each page received has its resources grouped by group name, is appended to the
 * list, and then the adapter is refreshed. Scroll reports ask for the next page when the bottom of
 * a full page is reached. The request is keyed by the last row's getTransId value, so the same
 * page is not requested twice unless an error clears the key.
 */
package evlebex.com.bossnow.ui.component.history;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

import evlebex.com.bossnow.data.entity.HistoryShelf;
import evlebex.com.bossnow.data.entity.Resource;
import evlebex.com.bossnow.data.entity.response.OperationLogResp;
import evlebex.com.bossnow.data.interactor.HistoryInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class HistoryPresenter extends BasePresenter<HistoryContract.View> implements HistoryContract.Presenter, HistoryInteractor.OnHistoryFinishedListener {

    private HistoryInteractor interactor;
    /**
     * This is null until the first successful response. getHistoryCount and getShelf treat null as
     * empty.
     */
    private List<HistoryShelf> histories;
    /**
     * Holds the getTransId of the last row a next page was requested for. Null means no request
     * has been made yet, or the last one failed.
     */
    private String lastShelfId = null;
    private HistoryRecyclerAdapter adapter = null;

    @Override
    public void initialize(Bundle savedInstanceState) {

        super.initialize(savedInstanceState);

    }

    @Override
    public void initAdapter(HistoryRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void loadHistory() {
        Timber.d("in load history");

        getView().setLoadingIndicator(true);
        interactor = new HistoryInteractor(getDataInteractor(), this);
        interactor.loadHistory();
        addInteractor(interactor);
    }

    @Override
    public int getHistoryCount() {
        return histories == null ? 0 : histories.size();
    }

    @Override
    public HistoryShelf getShelf(int position) {
        // A position at or past the end gives null instead of throwing.
        return histories != null && histories.size() > position ? histories.get(position) : null;
    }

    @Override
    public void currentPosition(int totalItemCount, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        // Paging is considered only when the count is a nonzero multiple of 10. With 20 items and
        // rows 15 to 19 visible, vCount is 5 and 20 minus 5 equals 15, so the list is at its end.
        // With 23 items, no request is made.
        if(totalItemCount!=0 && totalItemCount%10==0 ){
            int vCount=lastVisibleItemPosition-firstVisibleItemPosition+1;
            if(firstVisibleItemPosition==(totalItemCount-vCount)){

                HistoryShelf shelf=histories.get(histories.size()-1);
                // Every onScrolled call at the bottom reaches this point, so comparing with
                // lastShelfId keeps one row from triggering repeated requests.
                if(lastShelfId==null||!lastShelfId.equals(shelf.getTransId())){
                    lastShelfId=shelf.getTransId();
                    // The request uses the interactor created in loadHistory, so loadHistory must
                    // have run first.
                    interactor.loadNextPage(shelf.getTransId());
                }
            }
        }
    }

    @Override
    public void onSuccess(OperationLogResp logResp) {
        if (histories == null) {

            histories = new ArrayList<>();
        }
        if (logResp.getOperationLogs() != null) {


                // Each row's resource names are joined with commas under their group name in that
                // row's map. For example, resources A and B in group G give G mapped to "A,B".
                for(HistoryShelf shelf:logResp.getOperationLogs()){
                    HashMap<String,String> map=shelf.getMapResources();
                    for(Resource resource:shelf.getResources()){
                        String key = resource.getRgName();
                        if(map.containsKey(key)){
                            String updateValue=map.get(key);
                            updateValue+=","+resource.getName();
                            map.put(resource.getRgName(),updateValue);
                        }else{
                            map.put(resource.getRgName(),resource.getName());
                        }
                    }
                }
                histories.addAll(logResp.getOperationLogs());

        }
        // The adapter is refreshed even when the response has no logs.
        adapter.notifyDataSetChanged();

        getView().setLoadingIndicator(false);
    }

    @Override
    public void onError(int errCode, String msg) {
        getView().setLoadingIndicator(false);
        // A failed page may be asked for again.
        lastShelfId = null;

        // NO_BID shows the missing-BID snackbar. Other codes show the message only when it is not
        // blank. The loading indicator is always turned off.
        if (errCode == ErrorCode.NO_BID) {
            getView().showNoBIDErr();
        } else if (!LangUtils.isBlank(msg)) {
            getView().showErrMsg(msg);
        }
    }
}

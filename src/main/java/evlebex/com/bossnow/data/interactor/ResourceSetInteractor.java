/*
 * Builds a SetResourceReq for a list of resource ids, either from a start and end time or from a
 * list of days, and posts it to the matching endpoint path with the stored login cookie. Both
 * overloads share one send path. There, a fresh CallbackWrapper is added to the inherited
 * composite disposable, the call runs on the io scheduler, and the result is observed on the main
 * thread. The listener gets the response when its code is 0. Every other outcome, whether a server
 * error or an exception, is reported with code -1 and a message.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.SetResourceResp;
import evlebex.com.bossnow.data.entity.rquest.SetResourceReq;
import evlebex.com.bossnow.data.remote.api.ApiUrl;
import evlebex.com.bossnow.util.LangUtils;

/**
 * Sends requests that mark resources as unavailable for a time range or for whole days.
 */
public class ResourceSetInteractor extends BaseInteractor {

    //making result maker an interface so that the activity or presenter class can implement it
    // and do the needfull
    private OnSetResourceFinishedListener listener;

    public interface OnSetResourceFinishedListener<T extends SetResourceResp> {

        void onSuccess(T response);

        void onError(int code, String msg);
    }


    public ResourceSetInteractor(DataInteractorImpl dii, OnSetResourceFinishedListener listener) {
        this.dii = dii;
        this.listener =listener;
    }

    /**
     * Time-range form, sent to ApiUrl.RESOURCE_SLOT; no values are checked here, so blank times or
     * an empty id list go to the server as given.
     */
    public void setResourceAct(String action, String startTime, String endTime, List<Long> resourceIds, String remark ) {

        SetResourceReq req = new SetResourceReq();
        req.setAction(action);
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        req.setResourceIds(resourceIds);
        // The remark is set only when it holds non-blank text; otherwise the request's remark
        // field is left untouched.
        if( !LangUtils.isBlank(remark)){
            req.setRemark(remark);
        }
        setResource(ApiUrl.RESOURCE_SLOT, req);
    }


    /**
     * Day-list form, sent to ApiUrl.RESOURCE_SLOT_DAYS, with days in place of the start and end
     * times.
     */
    public void setResourceAct(String action, List<String> days, List<Long> resourceIds, String remark ) {
        SetResourceReq req = new SetResourceReq();
        req.setAction(action);
        req.setDays(days);
        req.setResourceIds(resourceIds);

        if( !LangUtils.isBlank(remark)){
            req.setRemark(remark);
        }
        setResource(ApiUrl.RESOURCE_SLOT_DAYS, req);

    }

    /**
     * The path argument picks the endpoint, so both request shapes use one service method.
     */
    private void setResource(String path, SetResourceReq req) {
        CallbackWrapper<Response<SetResourceResp>> disposable = getDisposable();
        composDisposable.add(disposable);
        dii.getApiClient().getCookieService(dii.getSharePreferencesManager().getCookie())
                .setResourceAct(path, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    private CallbackWrapper<Response<SetResourceResp>> getDisposable() {
        return new CallbackWrapper<Response<SetResourceResp>>() {

            @Override
            protected void onSuccess(Response<SetResourceResp> response) {
                SetResourceResp resp = response.body();
                if (resp != null) {

                    Timber.d("result : "+resp.getMessage());
                    Timber.d("code   : " + resp.getCode());
                    if( resp.getCode() == 0) {
                        listener.onSuccess(resp);
                    } else {
                        listener.onError(-1, resp.getMessage());
                    }
                } else {
                    // The error body is parsed into a CommonResp, but only its message is passed
                    // on; its code is replaced by -1.
                    if( response.errorBody() != null) {
                        CommonResp errResponse = getErrResponse(response.errorBody());
                        listener.onError(-1, errResponse.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.d("got error : " + e.toString());
                listener.onError(-1, e.getLocalizedMessage());
            }
        };

    }
}

/*
 * Signs a user in and then fetches that user's branches, delivering both as one LoginResponse.
 * After local checks it posts a LoginReq. On server code 0 it keeps the response together with its
 * Set-Cookie header, and uses that cookie for a chained branch request. The account and
 * loginResponse fields carry state from the login step to the observer, which fills in the account
 * and branches before calling onSuccess. A failure at any step reaches the listener as -1 with a
 * message on the main thread.
 */
package evlebex.com.bossnow.data.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.response.BranchesResponse;
import evlebex.com.bossnow.data.entity.response.CallbackWrapper;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.LoginResponse;
import evlebex.com.bossnow.data.entity.rquest.LoginReq;
import evlebex.com.bossnow.util.CommonUtils;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class LoginInteractor extends BaseInteractor{

    public interface OnLoginFinishedListener extends IBaseFinishListener<LoginResponse> {
        void onError(int errorCode, String msg);
    }

    /**
     * Saved by login() and read by the observer. A later call to login() overwrites both fields.
     */
    private String account = null;
    private LoginResponse loginResponse = null;

    private OnLoginFinishedListener listener;

    public LoginInteractor(DataInteractorImpl dii, OnLoginFinishedListener listener) {
        this.dii = dii;
        this.listener = listener;
    }

    /**
     * The checks run in this order: blank account, bad email format, blank password, then a
     * password shorter than 6 characters. For example, "abc12" has length 5 and reports
     * PASS_INVALID. The first failure reports its ErrorCode with a null message and returns
     * without a request.
     */
    public void login(String account, String psw) {

        if (LangUtils.isBlank(account)) {
            listener.onError(ErrorCode.ENTER_EMAIL, null);
            return;
        }else if(!CommonUtils.isEmailValid(account)){
            listener.onError(ErrorCode.EMAIL_INVALID, null);
            return;
        }else if(LangUtils.isBlank(psw)){
            listener.onError(ErrorCode.ENTER_PASS, null);
            return;
        }else if(psw.length()<6){
            listener.onError(ErrorCode.PASS_INVALID, null);
            return;
        }


        // Stored so the observer can attach it to the response once the branches arrive.
        this.account  = account;
        LoginReq loginReq = new LoginReq(account, psw);

        CallbackWrapper<Response<BranchesResponse>> disposable = getDisposable();
        composDisposable.add(disposable);

        dii.getApiClient().getService().login(loginReq)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.body() != null) {
                        if (response.body().getCode() != 0) {
                            Timber.e("??? : " + response.body().getMessage());
                            throw new Exception(response.body().getMessage());
                        } else {
                            loginResponse = response.body();
                            // The session cookie is taken from the login response headers. It is
                            // kept on the response and used as the cookie for the branch request.
                            String cookie = response.headers().get("Set-Cookie");
                            loginResponse.setCookie(cookie);
                            return dii.getApiClient().getCookieService(cookie).getBranch();
                        }
                    }else if(response.errorBody()!=null){
                        // On an HTTP error status the body is null, so the server message is read
                        // from the parsed error body.
                        CommonResp errResponse = CommonResp.getErrResponse(response.errorBody());
                        throw new Exception(errResponse.getMessage());
                    } else {
                        // With neither a body nor an error body, the message is the HTTP status
                        // code as text, for example "500".
                        throw new Exception(String.valueOf(response.code()));
                    }
                })
                .doOnError(e->{
                    Timber.e("ERR : " + e.getMessage());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }

    private CallbackWrapper<Response<BranchesResponse>> getDisposable() {
        return new CallbackWrapper<Response<BranchesResponse>>(){
            @Override
            protected void onSuccess(Response<BranchesResponse> branchesResponseResponse) {
                BranchesResponse branchesResponse = branchesResponseResponse.body();
                if(branchesResponse!=null) {
                    Timber.d("result : " + branchesResponse.getMessage());
                    Timber.d("code   : " + branchesResponse.getCode());

                    // Branch code 0 completes the login: the saved response gets the account and
                    // the branch list before it is handed over.
                    if (branchesResponse.getCode() == 0) {
                        loginResponse.setAccount(account);
                        loginResponse.setBranchs(branchesResponse.getBranches());
                        listener.onSuccess(loginResponse);
                    } else {
                        listener.onError(-1, branchesResponse.getMessage());
                    }
                }else if(branchesResponseResponse.errorBody()!=null){
                    CommonResp errResponse = getErrResponse(branchesResponseResponse.errorBody());
                    listener.onError(-1, errResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "in getDisposable onError");
                // Uses getMessage(), so the listener sees the text of the Exceptions thrown in the
                // flatMap.
                listener.onError(-1, e.getMessage());
            }
        };

    }
}

/*
 * Adapts an RxJava observer to Retrofit Response values: each emitted response goes to the
 * subclass's onSuccess, errors are logged, completion does nothing, and getErrResponse turns an
 * error body into a CommonResp.
 */
package evlebex.com.bossnow.data.entity.response;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public abstract class CallbackWrapper<T extends Response> extends DisposableObserver<T> {
    protected abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

        Timber.e(e, "in onError");

        // Only HTTP errors get extra work: the Retrofit response they carry is read so its error
        // body is logged. SocketTimeoutException is tested before IOException because it is a
        // subclass and would otherwise fall into the broader branch.
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            retrofit2.Response res = error.response();
            Timber.d("response : " + res.errorBody());
        } else if (e instanceof SocketTimeoutException) {

        } else if (e instanceof IOException) {

        }


    }

    @Override
    public void onComplete() {

    }

    public CommonResp getErrResponse(ResponseBody responseBody) {
        return CommonResp.getErrResponse(responseBody);
    }

}

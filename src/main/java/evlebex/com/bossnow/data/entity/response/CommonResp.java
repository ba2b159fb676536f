/*
 * Turns a server error body into a CommonResp, the shared BaseResponse shape, for callers such as
 * CallbackWrapper.getErrResponse.
 */
package evlebex.com.bossnow.data.entity.response;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class CommonResp extends BaseResponse {

    public static CommonResp getErrResponse(ResponseBody responseBody) {
        CommonResp httpError = null;
        try {
            // string() reads and consumes the whole body, so this ResponseBody cannot be read
            // again afterwards.
            String result = responseBody.string();
            Gson gson = new Gson();
            httpError = gson.fromJson(result, CommonResp.class);
            Timber.d("e result : " + httpError.getMessage());
            Timber.d("e code   : " + httpError.getCode());
        } catch (IOException ex) {
            // the error body could not be read
            httpError = new CommonResp();
            httpError.setMsg(responseBody.toString());
            Timber.e("got error: " + ex.getLocalizedMessage());
        } catch (Exception ex) {
            httpError = new CommonResp();
            httpError.setMsg(ex.getMessage());
        }

        return httpError;
    }

    public void setMsg(String error) {

    }
}

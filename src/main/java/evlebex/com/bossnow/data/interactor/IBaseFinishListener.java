/*
 * Result callback for interactors: success gets the typed response, error gets a code and message.
 */
package evlebex.com.bossnow.data.interactor;

import evlebex.com.bossnow.data.entity.response.BaseResponse;

public interface IBaseFinishListener<T extends BaseResponse> {

    void onSuccess(T response);

    void onError(int errorCode, String msg);
}

/*
 * Finish listener fixed to CommonResp, as taken by LogoutInteractor and RedeemInteractor.
 */
package evlebex.com.bossnow.data.interactor;

import evlebex.com.bossnow.data.entity.response.CommonResp;

public interface ICommonFinishListener extends IBaseFinishListener<CommonResp> {
    void onSuccess(CommonResp resp);

    void onError(int errorCode, String msg);
}

/*
 * Names a login result type that adds no members to BaseResponse.
 */
package evlebex.com.bossnow.data.entity;

import evlebex.com.bossnow.data.entity.response.BaseResponse;

public class LoginRet extends BaseResponse {
}

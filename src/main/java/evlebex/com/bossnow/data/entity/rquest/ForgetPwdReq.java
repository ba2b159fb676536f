/*
 * Request body that carries only the email, with no getter.
 */
package evlebex.com.bossnow.data.entity.rquest;

public class ForgetPwdReq {
    private String email = null;

    public ForgetPwdReq(String email) {
        this.email = email;
    }
}

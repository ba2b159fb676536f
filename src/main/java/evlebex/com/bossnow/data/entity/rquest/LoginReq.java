/*
 * Request body holding a username and password, both set once by the constructor.
 */
package evlebex.com.bossnow.data.entity.rquest;

public class LoginReq {

    private String username = null;
    private String password = null;

    public LoginReq(String username, String password) {
        this.username = username;
        this.password = password;
    }

}

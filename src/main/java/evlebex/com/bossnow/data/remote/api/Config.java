/*
 * Holds network settings; TIMEOUT_CONNECTION is in seconds, as ApiClient applies it.
 */
package evlebex.com.bossnow.data.remote.api;

public class Config {

    public static final int TIMEOUT_CONNECTION = 30;

}

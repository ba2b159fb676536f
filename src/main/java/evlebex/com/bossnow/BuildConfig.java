package evlebex.com.bossnow;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "evlebex.com.bossnow";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 212000740;
  public static final String VERSION_NAME = "2.7.4-production.0+a6de28d";
  public static final String APP_NAME = "DemoApp";
  public static final String BASE_URL = "https://api.example/v2/";
  public static final String FRESHCHAT_APP_ID = "YOUR_FRESHCHAT_APP_ID";
  public static final String FRESHCHAT_APP_KEY = "YOUR_FRESHCHAT_APP_KEY";
  public static final String PACKAGE_NAME = "evlebex.com.bossnow";
}

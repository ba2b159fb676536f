package evlebex.com.bossnow;

/**
 * A utility class that can be used to retrieve the values of field variables that are used in data binding.
 */
public class BR {

  /**
   * Each id must match its key in DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int description = 1;

  public static final int isGroup = 2;

  public static final int orderId = 3;

  public static final int person = 4;

  public static final int textResId = 5;
}

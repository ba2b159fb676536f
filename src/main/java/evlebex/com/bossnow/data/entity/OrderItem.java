package evlebex.com.bossnow.data.entity;

/**
 * An item of an OrderRecord.
 */
public class OrderItem {
}

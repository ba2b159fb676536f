package evlebex.com.bossnow;

/**
 * A builder interface for {@link OrderIdBindingModel_}
 */
public interface OrderIdBindingModelBuilder {
  OrderIdBindingModelBuilder id(CharSequence key);

  OrderIdBindingModelBuilder orderId(String orderId);
}

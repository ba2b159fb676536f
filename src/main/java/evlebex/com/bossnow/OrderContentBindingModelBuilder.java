package evlebex.com.bossnow;

/**
 * A builder interface for {@link OrderContentBindingModel_}
 */
public interface OrderContentBindingModelBuilder {
  OrderContentBindingModelBuilder id(CharSequence key);

  OrderContentBindingModelBuilder description(String description);

  OrderContentBindingModelBuilder isGroup(Boolean isGroup);
}

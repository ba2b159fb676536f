package evlebex.com.bossnow;

/**
 * A builder interface for {@link SmallSpaceBindingModel_}
 */
public interface SmallSpaceBindingModelBuilder {
  SmallSpaceBindingModelBuilder id(CharSequence key);

  SmallSpaceBindingModelBuilder isGroup(Boolean isGroup);
}

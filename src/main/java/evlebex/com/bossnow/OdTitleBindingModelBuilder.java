package evlebex.com.bossnow;

/**
 * A builder interface for {@link OdTitleBindingModel_}
 */
public interface OdTitleBindingModelBuilder {
  OdTitleBindingModelBuilder id(CharSequence key);

  OdTitleBindingModelBuilder textResId(Integer textResId);

  OdTitleBindingModelBuilder isGroup(Boolean isGroup);
}

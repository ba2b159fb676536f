package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by name: it merges this module's mapper
 * with the library mappers that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new evlebex.com.bossnow.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates when it is loaded; the data-binding compiler normally
 * generates it. It hands every lookup on to the app's mapper, com.ralvaria.DataBinderMapperImpl,
 * and through that mapper's collectDependencies to the mapper of the databinding-adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.ralvaria.DataBinderMapperImpl());
  }
}

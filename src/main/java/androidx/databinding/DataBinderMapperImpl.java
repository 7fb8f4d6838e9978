package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own, with the libraries' it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new torlebex.zephyr.mediterana.DataBinderMapperImpl());
  }
}

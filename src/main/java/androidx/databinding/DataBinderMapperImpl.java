package androidx.databinding;

/**
 * Build glue that the Android data-binding compiler normally generates: the mapper DataBindingUtil
 * instantiates. It hands every layout lookup to the app's generated mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.fenvevio.droid2.DataBinderMapperImpl());
  }
}

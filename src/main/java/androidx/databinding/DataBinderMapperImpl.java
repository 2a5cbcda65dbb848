package androidx.databinding;

/** The mapper that DataBindingUtil loads by name: it hands every layout to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravanex.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the Android Gradle plugin normally generates it
 * in the app. It merges the app module's mapper with those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obtelix.flashpay.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app's root data-binding mapper, which DataBindingUtil loads by this name. The data-binding
 * compiler makes it in a Gradle build; this build has none, so it is written here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.branovex.backgrounderaser.DataBinderMapperImpl());
  }
}

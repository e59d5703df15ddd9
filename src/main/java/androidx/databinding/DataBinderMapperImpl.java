/*
 * The app-level mapper that DataBindingUtil loads by name. It merges the app module's mapper, which
 * in turn lists the mappers of the modules it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravobex.app.DataBinderMapperImpl());
  }
}

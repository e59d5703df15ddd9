/*
 * The app-level binder mapper that the data binding build generates for the application module:
 * DataBindingUtil creates it and it merges the app's mapper, which lists the module mappers.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravobex.app.DataBinderMapperImpl());
  }
}

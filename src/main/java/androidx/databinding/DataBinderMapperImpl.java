/*
<<<<<<< HEAD
 * The app-level binder mapper that the data binding build generates for the application module:
 * DataBindingUtil creates it and it merges the app's mapper, which lists the module mappers.
=======
 * The app-level mapper that DataBindingUtil loads by name. It merges the app module's mapper, which
 * in turn lists the mappers of the modules it depends on.
>>>>>>> main
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravobex.app.DataBinderMapperImpl());
  }
}

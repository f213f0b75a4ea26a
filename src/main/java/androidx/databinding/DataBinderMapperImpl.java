package androidx.databinding;

/**
 * The top-level mapper that DataBindingUtil loads by this name. It joins the app's mapper, which
 * brings in the library mappers it depends on; that one is loaded by name on first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("galredex.galredex");
  }
}

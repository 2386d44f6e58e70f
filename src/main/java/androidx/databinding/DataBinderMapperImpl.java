package androidx.databinding;

/**
 * Loaded by DataBindingUtil under this name; joins the app's mapper (and the ones it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.tool172.DataBinderMapperImpl());
    }
}

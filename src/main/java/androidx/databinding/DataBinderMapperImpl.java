package androidx.databinding;

/**
 * What the Android build generates for the app: DataBindingUtil's mapper, which merges this app's
 * mapper with those of the libraries it collects from them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.uy0.wuyoulin.DataBinderMapperImpl());
    }
}

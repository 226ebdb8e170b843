package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seltarel.urumqimetro.DataBinderMapperImpl());
    }
}

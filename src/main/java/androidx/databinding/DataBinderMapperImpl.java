package androidx.databinding;

/** The app's top data-binding mapper: it merges the mappers of the app's two modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.example.module_lzq_chuandahome3122.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_chuandazixun3122_2.DataBinderMapperImpl());
    }
}

// Stand-in for the build-generated mapper of the data-binding runtime: hands on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("io.zenvelin.DataBinderMapperImpl");
    }
}

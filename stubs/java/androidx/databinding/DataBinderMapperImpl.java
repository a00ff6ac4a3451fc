// What the Android build generates in the app (not in the databinding AAR): DataBindingUtil
// creates it with `new`; it merges the app's mapper, which pulls in its dependencies' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarerex.user.DataBinderMapperImpl());
    }
}

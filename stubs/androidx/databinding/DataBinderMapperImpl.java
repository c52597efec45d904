// What the data-binding compiler would generate for this app: the mapper DataBindingUtil loads,
// which hands layouts to the app's own mf.myeg.com.eservicemobile.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new mf.myeg.com.eservicemobile.DataBinderMapperImpl());
  }
}

// Stand-in for the data-binding mapper generated for the library package androidx.databinding.library.baseAdapters,
// which no registry here serves: it handles none of this app's layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

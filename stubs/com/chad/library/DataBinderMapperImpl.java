// Stand-in for the data-binding mapper generated for the library package com.chad.library,
// which no registry here serves: it handles none of this app's layouts.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

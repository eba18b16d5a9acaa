// Stand-in for the data-binding mapper generated for the library package com.fwlst.module_splash,
// which no registry here serves: it handles none of this app's layouts.
package com.fwlst.module_splash;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

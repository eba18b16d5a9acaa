// Stand-in for the data-binding mapper generated for the library package com.fwlst.lib_ali_login,
// which no registry here serves: it handles none of this app's layouts.
package com.fwlst.lib_ali_login;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

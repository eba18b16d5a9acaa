/*
 * Lets the data binding runtime turn this module's three layouts into binding objects, and map
 * back from tags and ids. getDataBinder first maps a layout resource id to a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString gives the name for each id held in BR. Layouts from the libraries are
 * handled by the mappers that collectDependencies returns.
 */
package com.example.module_lzq_chuandahome3122;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_chuandahome3122.databinding.ActivityAdddataLayoutBindingImpl;
import com.example.module_lzq_chuandahome3122.databinding.ActivityListLayoutBindingImpl;
import com.example.module_lzq_chuandahome3122.databinding.FragmentChuandahomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must keep
   * meaning "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDDATALAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLISTLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTCHUANDAHOMELAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adddata_layout, LAYOUT_ACTIVITYADDDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_layout, LAYOUT_ACTIVITYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chuandahome_layout, LAYOUT_FRAGMENTCHUANDAHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and yields 0, which skips the whole
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag cannot be checked against the expected layout tag, so it fails
        // at once and no binding is built.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDATALAYOUT: {
          // The tag must match this exact string. For example, a view tagged
          // "layout/activity_list_layout_0" that is passed with the adddata layout id throws
          // IllegalArgumentException instead of being bound with the wrong class.
          if ("layout/activity_adddata_layout_0".equals(tag)) {
            return new ActivityAdddataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adddata_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTLAYOUT: {
          if ("layout/activity_list_layout_0".equals(tag)) {
            return new ActivityListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHUANDAHOMELAYOUT: {
          if ("layout/fragment_chuandahome_layout_0".equals(tag)) {
            return new FragmentChuandahomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chuandahome_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload returns null for a null or empty array before it reads views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so for any of the three layouts this overload checks the tag and
      // then still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the lookup, just as an unknown tag does below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: 1 gives "data", while 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.fwlst.module_splash.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static map is filled only when the class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 hold the same values as BR._all and BR.data.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is the same tag string that getDataBinder requires for that layout, so a tag
      // found here also passes that check.
      sKeys.put("layout/activity_adddata_layout_0", com.example.module_lzq_chuandahome3122.R.layout.activity_adddata_layout);
      sKeys.put("layout/activity_list_layout_0", com.example.module_lzq_chuandahome3122.R.layout.activity_list_layout);
      sKeys.put("layout/fragment_chuandahome_layout_0", com.example.module_lzq_chuandahome3122.R.layout.fragment_chuandahome_layout);
    }
  }
}

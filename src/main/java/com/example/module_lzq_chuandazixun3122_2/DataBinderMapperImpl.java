/*
 * Picks the binding class for a layout of this module. getDataBinder maps the layout resource id
 * to a small private constant, checks the root view's tag against the expected string and builds
 * the matching Impl. getLayoutId goes the other way, from a tag string to the resource id, through
 * a HashMap. convertBrIdToString names the variable ids 0 and 1. The app-level
 * DataBinderMapperImpl registers this class with addMapper.
 */
package com.example.module_lzq_chuandazixun3122_2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_chuandazixun3122_2.databinding.FragmentChuanda2LayoutBindingImpl;
import com.example.module_lzq_chuandazixun3122_2.databinding.ListfragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTCHUANDA2LAYOUT = 1;

  private static final int LAYOUT_LISTFRAGMENTLAYOUT = 2;

  /**
   * Translates resource ids to the private constants 1..2. An unknown id gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chuanda2_layout, LAYOUT_FRAGMENTCHUANDA2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listfragment_layout, LAYOUT_LISTFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any id not put above gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must name the same layout file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHUANDA2LAYOUT: {
          // Only this exact string is accepted; any other tag on this layout throws instead of
          // returning null.
          if ("layout/fragment_chuanda2_layout_0".equals(tag)) {
            return new FragmentChuanda2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chuanda2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTLAYOUT: {
          if ("layout/listfragment_layout_0".equals(tag)) {
            return new ListfragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listfragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from multiple roots.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known id with a tagged first view still returns null, because the switch below has no
    // cases; a null tag throws first.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is checked before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This module's layouts need no library mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys match the tag strings tested in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_chuanda2_layout_0", com.example.module_lzq_chuandazixun3122_2.R.layout.fragment_chuanda2_layout);
      sKeys.put("layout/listfragment_layout_0", com.example.module_lzq_chuandazixun3122_2.R.layout.listfragment_layout);
    }
  }
}

/*
 * Gives typed access to the TabLayout and ViewPager2 of fragment_chuanda2_layout. Both inflate and
 * bind go through ViewDataBinding with that layout id. This module's mapper builds
 * FragmentChuanda2LayoutBindingImpl when the root tag is "layout/fragment_chuanda2_layout_0", and
 * that subclass passes the two views into the protected constructor.
 */
package com.example.module_lzq_chuandazixun3122_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_lzq_chuandazixun3122_2.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for fragment_chuanda2_layout: one final reference per view with an id.
 */
public abstract class FragmentChuanda2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbBiaoqingbaomore;

  @NonNull
  public final ViewPager2 vpBiaoqingbaoxq;

  /**
   * Views are matched by position, so a subclass passes the TabLayout first and the ViewPager2
   * second.
   */
  protected FragmentChuanda2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbBiaoqingbaomore, ViewPager2 vpBiaoqingbaoxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBiaoqingbaomore = tbBiaoqingbaomore;
    this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
  }

  @NonNull
  public static FragmentChuanda2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChuanda2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChuanda2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which gets the binding from the mapper's
    // getDataBinder for this layout id.
    return ViewDataBinding.<FragmentChuanda2LayoutBinding>inflateInternal(inflater, R.layout.fragment_chuanda2_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChuanda2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChuanda2LayoutBinding>inflateInternal(inflater, R.layout.fragment_chuanda2_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chuanda2_layout.
   */
  public static FragmentChuanda2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChuanda2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // If a view of this layout carries any tag other than the expected one, this module's mapper
    // throws IllegalArgumentException.
    return (FragmentChuanda2LayoutBinding)bind(component, view, R.layout.fragment_chuanda2_layout);
  }
}

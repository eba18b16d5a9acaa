/*
 * Gives code typed access to the home fragment's views. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_chuandahome_layout, and both bind overloads end in the
 * inherited bind with the same id. FragmentChuandahomeLayoutBindingImpl maps the tree into a
 * 9-slot array and passes slots 1 to 8 to the protected constructor, which fills the public
 * fields. No binding variables or observed fields are declared.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chuandahome3122.R;

/** Abstract binding for fragment_chuandahome_layout: one final, non-null field per view with an id. */
public abstract class FragmentChuandahomeLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of FragmentChuandahomeLayoutBindingImpl's id map; the fields below follow
   * slots 2 to 8 in order.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivChuandahomeAdd;

  @NonNull
  public final RelativeLayout rlChuandahomeAdd;

  @NonNull
  public final RelativeLayout rlChuandahomeQuxiao;

  @NonNull
  public final RecyclerView rlcvChuandahome;

  @NonNull
  public final TextView tvChuandahomePaizhao;

  @NonNull
  public final TextView tvChuandahomePiliang;

  /**
   * Slot 8 is the last id entry; mapBindings sizes its array as 9 to leave room for the root in
   * slot 0.
   */
  @NonNull
  public final TextView tvChuandahomeXiangce;

  /** Parameters are matched to fields by position (alphabetical), not by name. */
  protected FragmentChuandahomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, ImageView ivChuandahomeAdd,
      RelativeLayout rlChuandahomeAdd, RelativeLayout rlChuandahomeQuxiao,
      RecyclerView rlcvChuandahome, TextView tvChuandahomePaizhao, TextView tvChuandahomePiliang,
      TextView tvChuandahomeXiangce) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned by argument position, and the subclass passes slots 1 to 8 in this
    // order. Two arguments of the same type, such as the two RelativeLayouts, could be swapped
    // without a compile error.
    this.bannerContainer = bannerContainer;
    this.ivChuandahomeAdd = ivChuandahomeAdd;
    this.rlChuandahomeAdd = rlChuandahomeAdd;
    this.rlChuandahomeQuxiao = rlChuandahomeQuxiao;
    this.rlcvChuandahome = rlcvChuandahome;
    this.tvChuandahomePaizhao = tvChuandahomePaizhao;
    this.tvChuandahomePiliang = tvChuandahomePiliang;
    this.tvChuandahomeXiangce = tvChuandahomeXiangce;
  }

  /** Convenience overloads use the default binding component. */
  @NonNull
  public static FragmentChuandahomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChuandahomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChuandahomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chuandahome_layout under root; attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentChuandahomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_chuandahome_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChuandahomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<FragmentChuandahomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_chuandahome_layout, null, false, component);
  }

  /** Wraps an already inflated view, which must come from fragment_chuandahome_layout. */
  public static FragmentChuandahomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChuandahomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id; the cast exposes the typed
    // fields.
    return (FragmentChuandahomeLayoutBinding)bind(component, view, R.layout.fragment_chuandahome_layout);
  }
}

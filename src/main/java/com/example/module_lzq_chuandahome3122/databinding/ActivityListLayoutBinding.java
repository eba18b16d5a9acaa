/*
 * Gives code typed access to the list screen's views. Every inflate overload ends in
 * inflateInternal with R.layout.activity_list_layout, and both bind overloads end in the inherited
 * bind with the same id. ActivityListLayoutBindingImpl, the concrete subclass, gets a view array
 * from mapBindings. It casts each slot and passes the views to the protected constructor, which
 * stores them in the public fields. No binding variables or observed fields are declared here.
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

/** Abstract binding for activity_list_layout: one final, non-null field per view with an id. */
public abstract class ActivityListLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the concrete subclass's id map; the fields below follow slots 2 to 15 in
   * the same order.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivActivitylistAdd;

  @NonNull
  public final ImageView ivActivitylistBack;

  @NonNull
  public final RelativeLayout rlActivitylistAdd;

  @NonNull
  public final RelativeLayout rlActivitylistQuxiao;

  @NonNull
  public final RelativeLayout rlActivitylistbjBottom;

  @NonNull
  public final RecyclerView rlcvActivitylist;

  @NonNull
  public final TextView tvActivitylistBianji;

  @NonNull
  public final TextView tvActivitylistNumber;

  @NonNull
  public final TextView tvActivitylistPaizhao;

  @NonNull
  public final TextView tvActivitylistPiliang;

  @NonNull
  public final TextView tvActivitylistTitle;

  @NonNull
  public final TextView tvActivitylistXiangce;

  @NonNull
  public final TextView tvActivitylistbjDelet;

  @NonNull
  public final TextView tvActivitylistbjQuxiao;

  /** Parameters are matched to fields by position (alphabetical), not by name. */
  protected ActivityListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, ImageView ivActivitylistAdd,
      ImageView ivActivitylistBack, RelativeLayout rlActivitylistAdd,
      RelativeLayout rlActivitylistQuxiao, RelativeLayout rlActivitylistbjBottom,
      RecyclerView rlcvActivitylist, TextView tvActivitylistBianji, TextView tvActivitylistNumber,
      TextView tvActivitylistPaizhao, TextView tvActivitylistPiliang, TextView tvActivitylistTitle,
      TextView tvActivitylistXiangce, TextView tvActivitylistbjDelet,
      TextView tvActivitylistbjQuxiao) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument in the same position, and the subclass passes slots 1 to 15 in
    // this order. Swapping two arguments of the same type, such as two TextViews, would still
    // compile but bind the wrong view.
    this.bannerContainer = bannerContainer;
    this.ivActivitylistAdd = ivActivitylistAdd;
    this.ivActivitylistBack = ivActivitylistBack;
    this.rlActivitylistAdd = rlActivitylistAdd;
    this.rlActivitylistQuxiao = rlActivitylistQuxiao;
    this.rlActivitylistbjBottom = rlActivitylistbjBottom;
    this.rlcvActivitylist = rlcvActivitylist;
    this.tvActivitylistBianji = tvActivitylistBianji;
    this.tvActivitylistNumber = tvActivitylistNumber;
    this.tvActivitylistPaizhao = tvActivitylistPaizhao;
    this.tvActivitylistPiliang = tvActivitylistPiliang;
    this.tvActivitylistTitle = tvActivitylistTitle;
    this.tvActivitylistXiangce = tvActivitylistXiangce;
    this.tvActivitylistbjDelet = tvActivitylistbjDelet;
    this.tvActivitylistbjQuxiao = tvActivitylistbjQuxiao;
  }

  /** Convenience overloads use the default binding component. */
  @NonNull
  public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; whether the view is attached depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_list_layout under root; attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityListLayoutBinding>inflateInternal(inflater, R.layout.activity_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<ActivityListLayoutBinding>inflateInternal(inflater, R.layout.activity_list_layout, null, false, component);
  }

  /** Wraps an already inflated view, which must come from activity_list_layout. */
  public static ActivityListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding built for this layout id; the cast gives
    // callers the typed fields.
    return (ActivityListLayoutBinding)bind(component, view, R.layout.activity_list_layout);
  }
}

/*
 * Binds the item_yanse_layout tree, exposing its RelativeLayout root, two ImageView children and
 * one TextView as final fields. Both inflate overloads lead into bind, so every holder is built
 * only after all three child ids resolve; after construction the fields never change.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_chuandahome3122.R;

public final class ItemYanseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemyanseIcon;

  @NonNull
  public final ImageView ivItemyanseYs;

  @NonNull
  public final TextView tvItemyanseName;

  private ItemYanseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemyanseIcon, @NonNull ImageView ivItemyanseYs,
      @NonNull TextView tvItemyanseName) {
    this.rootView = rootView;
    this.ivItemyanseIcon = ivItemyanseIcon;
    this.ivItemyanseYs = ivItemyanseYs;
    this.tvItemyanseName = tvItemyanseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYanseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYanseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is sized against parent but joins
    // it only through the addView call that follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yanse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYanseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order icon, ys, name, and each overwrites id before searching.
    // When the block is left early, id names exactly the first child missing from rootView.
    missingId: {
      id = R.id.iv_itemyanse_icon;
      ImageView ivItemyanseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemyanseIcon == null) {
        break missingId;
      }

      id = R.id.iv_itemyanse_ys;
      ImageView ivItemyanseYs = ViewBindings.findChildViewById(rootView, id);
      if (ivItemyanseYs == null) {
        break missingId;
      }

      id = R.id.tv_itemyanse_name;
      TextView tvItemyanseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemyanseName == null) {
        break missingId;
      }

      return new ItemYanseLayoutBinding((RelativeLayout) rootView, ivItemyanseIcon, ivItemyanseYs,
          tvItemyanseName);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

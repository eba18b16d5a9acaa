/*
 * Gives typed access to the item_list_layout view tree: a RelativeLayout root and two ImageView
 * children held in final fields. Both inflate overloads end in bind, which finds each child once
 * and builds the holder, so any way of getting one checks the same ids first.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_chuandahome3122.R;

public final class ItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemlistIcon;

  @NonNull
  public final ImageView ivItemlistIstoch;

  private ItemListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemlistIcon,
      @NonNull ImageView ivItemlistIstoch) {
    this.rootView = rootView;
    this.ivItemlistIcon = ivItemlistIcon;
    this.ivItemlistIstoch = ivItemlistIstoch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching is left
    // to the addView step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, and id is overwritten before each search. If only the
    // icon is found, the block is left with id holding iv_itemlist_istoch, and that is the name
    // the exception reports.
    missingId: {
      id = R.id.iv_itemlist_icon;
      ImageView ivItemlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemlistIcon == null) {
        break missingId;
      }

      id = R.id.iv_itemlist_istoch;
      ImageView ivItemlistIstoch = ViewBindings.findChildViewById(rootView, id);
      if (ivItemlistIstoch == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other View type fails
      // here with a ClassCastException.
      return new ItemListLayoutBinding((RelativeLayout) rootView, ivItemlistIcon, ivItemlistIstoch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

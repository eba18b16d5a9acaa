/*
 * Holds the inflated item_plimage_layout tree: a LinearLayout root and the single ImageView it
 * must contain. Inflation goes through bind, which looks that child up once and either returns the
 * holder or throws with the missing view's resource name.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_chuandahome3122.R;

public final class ItemPlimageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPlimageIcon;

  private ItemPlimageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemPlimageIcon) {
    this.rootView = rootView;
    this.ivItemPlimageIcon = ivItemPlimageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlimageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlimageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root picks up layout parameters from the parent; the
    // explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_plimage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlimageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_plimage_icon;
      ImageView ivItemPlimageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlimageIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; if bind is handed another View type it fails
      // here with a ClassCastException, not the missing-view error.
      return new ItemPlimageLayoutBinding((LinearLayout) rootView, ivItemPlimageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed holder for the views of activity_adddata_layout. It has one final field for each view with
 * an id: seven EditText inputs, the fenlei, yanse and jijie panels with their lists and "ok"
 * TextViews, the image list, the DateTimePicker and its container, and the top bar. Instances come
 * from the static inflate methods, which inflate the layout, or from bind, which wraps a view that
 * is already inflated. Both paths go through ViewDataBinding, which creates
 * ActivityAdddataLayoutBindingImpl and fills every field through the protected constructor.
 * Callers then reach views as fields instead of looking them up by id.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_chuandahome3122.R;
import com.loper7.date_time_picker.DateTimePicker;

public abstract class ActivityAdddataLayoutBinding extends ViewDataBinding {
  /**
   * The EditText fields are final and set once in the constructor, so each refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final EditText etAdddataBeizhu;

  @NonNull
  public final EditText etAdddataBiaoqian;

  @NonNull
  public final EditText etAdddataChicun;

  @NonNull
  public final EditText etAdddataJiage;

  @NonNull
  public final EditText etAdddataMianliao;

  @NonNull
  public final EditText etAdddataPinpai;

  @NonNull
  public final EditText etAdddataWeizhi;

  /**
   * Only the reference is held here; this class adds nothing to the container.
   */
  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivAdddataBack;

  @NonNull
  public final ImageView ivAdddataFenlei;

  @NonNull
  public final ImageView ivAdddataImage;

  @NonNull
  public final ImageView ivAdddataJijie;

  @NonNull
  public final ImageView ivAdddataShijian;

  @NonNull
  public final ImageView ivAdddataYanse;

  @NonNull
  public final LinearLayout llDatenewxuanze;

  /**
   * The picker is a custom view from the com.loper7 date_time_picker library, so that class must
   * be on the classpath when the layout inflates.
   */
  @NonNull
  public final DateTimePicker pickerAdddatenew;

  /**
   * The three RelativeLayout panels pair by name with a RecyclerView (rlcv...) and a confirm
   * TextView (...ok). This class never changes their visibility or content.
   */
  @NonNull
  public final RelativeLayout rlAdddataFenlei;

  @NonNull
  public final RelativeLayout rlAdddataJijie;

  @NonNull
  public final RelativeLayout rlAdddataYanse;

  /**
   * No adapter or layout manager is set on any RecyclerView here.
   */
  @NonNull
  public final RecyclerView rlcvAdddataFenlei;

  @NonNull
  public final RecyclerView rlcvAdddataImage;

  @NonNull
  public final RecyclerView rlcvAdddataJijie;

  @NonNull
  public final RecyclerView rlcvAdddataYanse;

  /**
   * Held like any other view; this class never scrolls it.
   */
  @NonNull
  public final ScrollView scllAdddataXq;

  @NonNull
  public final TextView tvAdddataBaocun;

  @NonNull
  public final TextView tvAdddataDate;

  @NonNull
  public final TextView tvAdddataFenleiok;

  @NonNull
  public final TextView tvAdddataFenleitype;

  @NonNull
  public final TextView tvAdddataJijieok;

  @NonNull
  public final TextView tvAdddataJijietype;

  @NonNull
  public final TextView tvAdddataYanseok;

  @NonNull
  public final TextView tvAdddataYansetype;

  @NonNull
  public final TextView tvDatenewxuanze;

  /**
   * Arguments arrive in field declaration order. _localFieldCount is the number of observed
   * fields, which the subclass passes as 0.
   */
  protected ActivityAdddataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAdddataBeizhu, EditText etAdddataBiaoqian,
      EditText etAdddataChicun, EditText etAdddataJiage, EditText etAdddataMianliao,
      EditText etAdddataPinpai, EditText etAdddataWeizhi, FrameLayout informationFlowContainer,
      ImageView ivAdddataBack, ImageView ivAdddataFenlei, ImageView ivAdddataImage,
      ImageView ivAdddataJijie, ImageView ivAdddataShijian, ImageView ivAdddataYanse,
      LinearLayout llDatenewxuanze, DateTimePicker pickerAdddatenew,
      RelativeLayout rlAdddataFenlei, RelativeLayout rlAdddataJijie, RelativeLayout rlAdddataYanse,
      RecyclerView rlcvAdddataFenlei, RecyclerView rlcvAdddataImage, RecyclerView rlcvAdddataJijie,
      RecyclerView rlcvAdddataYanse, ScrollView scllAdddataXq, TextView tvAdddataBaocun,
      TextView tvAdddataDate, TextView tvAdddataFenleiok, TextView tvAdddataFenleitype,
      TextView tvAdddataJijieok, TextView tvAdddataJijietype, TextView tvAdddataYanseok,
      TextView tvAdddataYansetype, TextView tvDatenewxuanze) {
    // The parent must be set up before the fields are assigned, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdddataBeizhu = etAdddataBeizhu;
    this.etAdddataBiaoqian = etAdddataBiaoqian;
    this.etAdddataChicun = etAdddataChicun;
    this.etAdddataJiage = etAdddataJiage;
    this.etAdddataMianliao = etAdddataMianliao;
    this.etAdddataPinpai = etAdddataPinpai;
    this.etAdddataWeizhi = etAdddataWeizhi;
    this.informationFlowContainer = informationFlowContainer;
    this.ivAdddataBack = ivAdddataBack;
    this.ivAdddataFenlei = ivAdddataFenlei;
    this.ivAdddataImage = ivAdddataImage;
    this.ivAdddataJijie = ivAdddataJijie;
    this.ivAdddataShijian = ivAdddataShijian;
    this.ivAdddataYanse = ivAdddataYanse;
    this.llDatenewxuanze = llDatenewxuanze;
    this.pickerAdddatenew = pickerAdddatenew;
    this.rlAdddataFenlei = rlAdddataFenlei;
    this.rlAdddataJijie = rlAdddataJijie;
    this.rlAdddataYanse = rlAdddataYanse;
    this.rlcvAdddataFenlei = rlcvAdddataFenlei;
    this.rlcvAdddataImage = rlcvAdddataImage;
    this.rlcvAdddataJijie = rlcvAdddataJijie;
    this.rlcvAdddataYanse = rlcvAdddataYanse;
    this.scllAdddataXq = scllAdddataXq;
    this.tvAdddataBaocun = tvAdddataBaocun;
    this.tvAdddataDate = tvAdddataDate;
    this.tvAdddataFenleiok = tvAdddataFenleiok;
    this.tvAdddataFenleitype = tvAdddataFenleitype;
    this.tvAdddataJijieok = tvAdddataJijieok;
    this.tvAdddataJijietype = tvAdddataJijietype;
    this.tvAdddataYanseok = tvAdddataYanseok;
    this.tvAdddataYansetype = tvAdddataYansetype;
    this.tvDatenewxuanze = tvDatenewxuanze;
  }

  /**
   * Uses the default DataBindingComponent and no parent, so the returned root has no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAdddataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root also supplies the layout
   * params either way.
   */
  @NonNull
  public static ActivityAdddataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which both fix the layout id to
   * activity_adddata_layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAdddataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdddataLayoutBinding>inflateInternal(inflater, R.layout.activity_adddata_layout, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAdddataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdddataLayoutBinding>inflateInternal(inflater, R.layout.activity_adddata_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_adddata_layout.
   */
  public static ActivityAdddataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdddataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding type.
    return (ActivityAdddataLayoutBinding)bind(component, view, R.layout.activity_adddata_layout);
  }
}

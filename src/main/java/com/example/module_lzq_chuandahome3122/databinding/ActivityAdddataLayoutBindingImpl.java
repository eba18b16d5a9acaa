/*
 * Concrete binding for activity_adddata_layout. A static table maps each view id to a slot number,
 * mapBindings walks the inflated tree once to fill an array of that size, and the private
 * constructor casts each slot to the matching parent field. The layout declares no variables or
 * expressions. The dirty-flag cycle of invalidateAll, requestRebind and executeBindings therefore
 * only clears a flag and sets nothing on any view.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_chuandahome3122.R;

public class ActivityAdddataLayoutBindingImpl extends ActivityAdddataLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 33 hold the views with ids, and slot 0 is kept for the root, so the array
        // needs 34 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scll_adddata_xq, 1);
        sViewsWithIds.put(R.id.iv_adddata_back, 2);
        sViewsWithIds.put(R.id.tv_adddata_baocun, 3);
        sViewsWithIds.put(R.id.iv_adddata_image, 4);
        sViewsWithIds.put(R.id.rlcv_adddata_image, 5);
        sViewsWithIds.put(R.id.informationFlowContainer, 6);
        sViewsWithIds.put(R.id.tv_adddata_fenleitype, 7);
        sViewsWithIds.put(R.id.iv_adddata_fenlei, 8);
        sViewsWithIds.put(R.id.tv_adddata_yansetype, 9);
        sViewsWithIds.put(R.id.iv_adddata_yanse, 10);
        sViewsWithIds.put(R.id.tv_adddata_jijietype, 11);
        sViewsWithIds.put(R.id.iv_adddata_jijie, 12);
        sViewsWithIds.put(R.id.tv_adddata_date, 13);
        sViewsWithIds.put(R.id.iv_adddata_shijian, 14);
        sViewsWithIds.put(R.id.et_adddata_weizhi, 15);
        sViewsWithIds.put(R.id.et_adddata_pinpai, 16);
        sViewsWithIds.put(R.id.et_adddata_jiage, 17);
        sViewsWithIds.put(R.id.et_adddata_mianliao, 18);
        sViewsWithIds.put(R.id.et_adddata_chicun, 19);
        sViewsWithIds.put(R.id.et_adddata_biaoqian, 20);
        sViewsWithIds.put(R.id.et_adddata_beizhu, 21);
        sViewsWithIds.put(R.id.rl_adddata_fenlei, 22);
        sViewsWithIds.put(R.id.tv_adddata_fenleiok, 23);
        sViewsWithIds.put(R.id.rlcv_adddata_fenlei, 24);
        sViewsWithIds.put(R.id.rl_adddata_yanse, 25);
        sViewsWithIds.put(R.id.tv_adddata_yanseok, 26);
        sViewsWithIds.put(R.id.rlcv_adddata_yanse, 27);
        sViewsWithIds.put(R.id.rl_adddata_jijie, 28);
        sViewsWithIds.put(R.id.tv_adddata_jijieok, 29);
        sViewsWithIds.put(R.id.rlcv_adddata_jijie, 30);
        sViewsWithIds.put(R.id.ll_datenewxuanze, 31);
        sViewsWithIds.put(R.id.picker_adddatenew, 32);
        sViewsWithIds.put(R.id.tv_datenewxuanze, 33);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAdddataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 id slots plus slot 0 for the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAdddataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order, not slot order. For example, the
        // first one is bindings[21], which the table above maps to et_adddata_beizhu, matching
        // etAdddataBeizhu. Any change to the table must be mirrored here, or a slot is cast to the
        // wrong view class.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (com.loper7.date_time_picker.DateTimePicker) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            );
        // The root has no id entry in the table, so it is read from slot 0 and kept in its own
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view can find
        // it.
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only true between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 0x1 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

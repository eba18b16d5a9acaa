/*
 * Turns an inflated list-screen view tree into the typed binding. The public constructor has
 * mapBindings walk the tree and place each view into a 16-slot array using the static id map. The
 * private constructor casts those slots into the superclass fields. One dirty-flag field, guarded
 * by synchronized(this), links invalidateAll, hasPendingBindings and executeBindings:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. The layout has no variables, so a binding pass changes no view.
 */
package com.example.module_lzq_chuandahome3122.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_chuandahome3122.R;

/** Concrete binding for a layout with no variables; executeBindings only clears the dirty flag. */
public class ActivityListLayoutBindingImpl extends ActivityListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // View id -> bindings slot; slot 0 is the root, id slots run 1..15.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings index cast in the private constructor; slot 7,
        // for example, is read as the RecyclerView.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.iv_activitylist_add, 2);
        sViewsWithIds.put(R.id.iv_activitylist_back, 3);
        sViewsWithIds.put(R.id.rl_activitylist_add, 4);
        sViewsWithIds.put(R.id.rl_activitylist_quxiao, 5);
        sViewsWithIds.put(R.id.rl_activitylistbj_bottom, 6);
        sViewsWithIds.put(R.id.rlcv_activitylist, 7);
        sViewsWithIds.put(R.id.tv_activitylist_bianji, 8);
        sViewsWithIds.put(R.id.tv_activitylist_number, 9);
        sViewsWithIds.put(R.id.tv_activitylist_paizhao, 10);
        sViewsWithIds.put(R.id.tv_activitylist_piliang, 11);
        sViewsWithIds.put(R.id.tv_activitylist_title, 12);
        sViewsWithIds.put(R.id.tv_activitylist_xiangce, 13);
        sViewsWithIds.put(R.id.tv_activitylistbj_delet, 14);
        sViewsWithIds.put(R.id.tv_activitylistbj_quxiao, 15);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the superclass constructor takes only
     * the views with ids.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 = root slot + 15 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; indices are the slots above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records the binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable bits exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor sets it to 0x1, so this returns
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables declared; nothing is stored.
        boolean variableSet = true;
        // True is returned for every id and object, including null.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is cleared under the same lock that invalidateAll uses. A concurrent
            // invalidateAll therefore lands either before this line and is cleared, or after it
            // and stays pending.
            mDirtyFlags = 0;
        }
    }
    /** All bits set until the first executeBindings. */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

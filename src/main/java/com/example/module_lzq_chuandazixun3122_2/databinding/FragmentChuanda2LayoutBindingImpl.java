/*
 * Binds the fragment layout's root LinearLayout, a TabLayout and a ViewPager2 to fields. The
 * static id table tells mapBindings which array slot each view with an id fills. The private
 * constructor casts those slots into the superclass fields. invalidateAll marks the binding dirty
 * and asks for a rebind. With no variables and no observed fields, executeBindings only resets the
 * dirty flag, so hasPendingBindings turns false once it has run.
 */
package com.example.module_lzq_chuandazixun3122_2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_lzq_chuandazixun3122_2.R;

/**
 * Concrete binding for a layout with no variables, so executeBindings only clears the dirty flag.
 */
public class FragmentChuanda2LayoutBindingImpl extends FragmentChuanda2LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the id slots are 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_biaoqingbaomore, 1);
        sViewsWithIds.put(R.id.vp_biaoqingbaoxq, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChuanda2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 3-element array: slot 0 for the
        // root and slots 1 and 2 from sViewsWithIds, so the count must cover the largest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChuanda2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared before setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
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
     * The initializer runs right after the superclass constructor and before the constructor body,
     * so the constructor's invalidateAll replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

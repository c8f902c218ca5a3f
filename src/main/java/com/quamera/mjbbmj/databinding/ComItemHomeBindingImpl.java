/*
 * Connects the home list item layout to a ZhongBang item. The constructor walks the inflated view
 * tree once through mapBindings, hands the seventeen id-carrying views to ComItemHomeBinding, and
 * queues a first pass. mDirtyFlags is guarded by the object lock and records whether a pass is
 * still owed.
 */
package com.quamera.mjbbmj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.BR;
import com.quamera.mjbbmj.R;

public class ComItemHomeBindingImpl extends ComItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 17, and mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rTitl, 1);
        sViewsWithIds.put(R.id.viewBgTop, 2);
        sViewsWithIds.put(R.id.game_name, 3);
        sViewsWithIds.put(R.id.rTitleImg, 4);
        sViewsWithIds.put(R.id.game_houzhui, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.topgameimg, 7);
        sViewsWithIds.put(R.id.viewBgLeft, 8);
        sViewsWithIds.put(R.id.game_name_left, 9);
        sViewsWithIds.put(R.id.rTitleImgLeft, 10);
        sViewsWithIds.put(R.id.game_houzhuileft, 11);
        sViewsWithIds.put(R.id.descleft, 12);
        sViewsWithIds.put(R.id.viewBgRight, 13);
        sViewsWithIds.put(R.id.game_name_right, 14);
        sViewsWithIds.put(R.id.rTitleImgRight, 15);
        sViewsWithIds.put(R.id.game_houzhuiright, 16);
        sViewsWithIds.put(R.id.descright, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // this() cannot run code before it, so mapBindings runs inside the argument and the
        // private constructor receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: desc comes from slot 6
        // and rTitl from slot 1. A wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.quamera.mjbbmj.util.BorderTextView) bindings[8]
            , (com.quamera.mjbbmj.util.BorderTextView) bindings[13]
            , (com.quamera.mjbbmj.util.BorderTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, so the view tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for any id other than mData, so a caller setting variables by id learns
        // that this layout lacks it. A value of another type fails the cast.
        if (BR.mData == variableId) {
            setMData((com.quamera.mjbbmj.network.bean.ZhongBang) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMData(@Nullable com.quamera.mjbbmj.network.bean.ZhongBang MData) {
        this.mMData = MData;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

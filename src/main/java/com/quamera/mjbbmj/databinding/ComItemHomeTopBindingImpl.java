/*
 * Copies a TopList's name and image into rTitleMain and rTitleImg. setMData stores the item, sets
 * dirty bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2. executeBindings then takes
 * and clears the bits under the object lock, and when either bit is set it reads both values and
 * pushes them to the views.
 */
package com.quamera.mjbbmj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.BR;

public class ComItemHomeTopBindingImpl extends ComItemHomeTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three views are found through their binding tags, so no id map is needed and
        // mapBindings uses 3 slots.
        sViewsWithIds = null;
    }

    public ComItemHomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComItemHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings.
        this.gamell.setTag(null);
        this.rTitleImg.setTag(null);
        this.rTitleMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced. 0x2 still falls inside
                // the 0x3 mask, so both views refresh anyway.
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
        if (BR.mData == variableId) {
            setMData((com.quamera.mjbbmj.network.bean.TopList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMData(@Nullable com.quamera.mjbbmj.network.bean.TopList MData) {
        this.mMData = MData;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set during a running pass
            // survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.mData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying, then zeroing, lets the rest of the pass run without holding the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataName = null;
        // Read once into a local, so both views use the same item even if setMData runs mid-pass.
        com.quamera.mjbbmj.network.bean.TopList mData = mMData;
        java.lang.String mDataImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both values null, and null is still passed on. For example,
                // setMData(null) sets 0x1, 0x1 & 0x3 is 1, and rTitleMain gets null text.
                if (mData != null) {
                    // read mData.name
                    mDataName = mData.getName();
                    // read mData.image
                    mDataImage = mData.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quamera.mjbbmj.util.DataBindingImageHelper.loadImage(this.rTitleImg, mDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rTitleMain, mDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
        flag mapping end*/
}

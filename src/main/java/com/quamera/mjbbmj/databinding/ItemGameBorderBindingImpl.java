/*
 * Binds a GameHome to a layout by showing only its icon, through the image loader on an ImageView
 * that has no id entry; bq and btDiscount are exposed but not set here. setData or setVariable
 * stores the value and sets bit 0, invalidateAll sets bit 1, and executeBindings reloads the image
 * when either bit is pending.
 */
package com.quamera.mjbbmj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.BR;
import com.quamera.mjbbmj.R;

public class ItemGameBorderBindingImpl extends ItemGameBorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // bq and btDiscount take slots 2 and 3; slot 1 is the ImageView without an id entry and
        // slot 0 the root, so four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bq, 2);
        sViewsWithIds.put(R.id.btDiscount, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemGameBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGameBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to bq and 3 to btDiscount, matching the id table above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh flag; assigning it drops bit 0, yet the image still
                // updates because executeBindings tests both bits.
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
        // Accepts only the data id; a value that is not a GameHome fails at the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.quamera.mjbbmj.network.bean.GameHome) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.quamera.mjbbmj.network.bean.GameHome Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0 without dropping bit 1, so flags 0x2 become 0x3 and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taken and reset under one lock, so a setData arriving mid-pass sets a new bit and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamera.mjbbmj.network.bean.GameHome data = mData;
        java.lang.String dataIcon = null;

        // With data null the icon stays null and loadImage is still called, so the image is
        // reloaded with null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataIcon = data.getIcon();
            }
            com.quamera.mjbbmj.util.DataBindingImageHelper.loadImage(this.mboundView1, dataIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

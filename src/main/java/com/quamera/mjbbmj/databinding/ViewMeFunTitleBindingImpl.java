/*
 * Concrete binding for view_me_fun_title that writes the title into tvName. Changes are recorded
 * as bits in mDirtyFlags: 0x1 for a new title and 0x2 for invalidateAll. Each change then calls
 * requestRebind to schedule a pass. In executeBindings the bits are snapshotted and cleared under
 * the instance lock, and the text is set only if the mask 0x3 matches.
 */
package com.quamera.mjbbmj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quamera.mjbbmj.BR;

public class ViewMeFunTitleBindingImpl extends ViewMeFunTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every needed view carries a binding tag, so no views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMeFunTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: 0 is the LinearLayout root and 1 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMeFunTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags so the views no longer carry binding markers.
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces one initial pass so that tvName reflects mVTitle from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value and any pending bits with the single
                // refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id but vTitle; a value that is not a String throws
        // ClassCastException.
        if (BR.vTitle == variableId) {
            setVTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVTitle(@Nullable String VTitle) {
        this.mVTitle = VTitle;
        synchronized(this) {
            // OR preserves a pending refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that vTitle changed before the view itself is
        // rebound.
        notifyPropertyChanged(BR.vTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so there is never a change to
        // apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock ensures that a concurrent setVTitle is either seen now or
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vTitle = mVTitle;
        // A refresh gives 0x2 & 0x3 = 2, which is nonzero, so the current title is written even if
        // it did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, vTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the service-contact layout. The constructor maps the views, and setSibData
 * raises a dirty flag and requests a rebind. executeBindings then copies the six text fields of
 * sibData into the six TextViews, or clears them while sibData is null. The dirty flags are read
 * and reset under a lock on this binding.
 */
package com.quamera.mjbbmj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.BR;
import com.quamera.mjbbmj.R;

public class ActivityKfServiceBindingImpl extends ActivityKfServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three views that have ids but no binding expressions take slots 7 to 9. Slots 0 to 6
        // hold the root and the six bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.qq_service_ll, 8);
        sViewsWithIds.put(R.id.wx_service_ll, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKfServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityKfServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0 here and onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quamera.mjbbmj.util.TitleView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.goQqTv.setTag(null);
        this.goWxTv.setTag(null);
        this.qqKefuTxt.setTag(null);
        this.qqNum.setTag(null);
        this.vxKefuTxt.setTag(null);
        this.vxNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs even before sibData is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is ignored and reported as false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.sibData == variableId) {
            setSibData((com.quamera.mjbbmj.network.bean.ServiceInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSibData(@Nullable com.quamera.mjbbmj.network.bean.ServiceInfoBean SibData) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new value.
        this.mSibData = SibData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sibData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change made during this pass raises new
        // flags for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamera.mjbbmj.network.bean.ServiceInfoBean sibData = mSibData;
        java.lang.String sibDataQqText = null;
        java.lang.String sibDataQq = null;
        java.lang.String sibDataQqAccount = null;
        java.lang.String sibDataVxText = null;
        java.lang.String sibDataVx = null;
        java.lang.String sibDataVxAccount = null;

        // 0x3 covers both flags. For example, after setSibData the flags are 0x1, 0x1 & 0x3 is
        // non-zero, and all six texts are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            // With sibData null, all six locals stay null and the texts are set to null.
            if (sibData != null) {
                sibDataQqText = sibData.getQqText();
                sibDataQq = sibData.getQq();
                sibDataQqAccount = sibData.getQqAccount();
                sibDataVxText = sibData.getVxText();
                sibDataVx = sibData.getVx();
                sibDataVxAccount = sibData.getVxAccount();
            }
            // Each account getter feeds its go button, each number getter feeds its number view,
            // and each text getter feeds its caption.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqKefuTxt, sibDataQqText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqNum, sibDataQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goQqTv, sibDataQqAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vxKefuTxt, sibDataVxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vxNum, sibDataVx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goWxTv, sibDataVxAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sibData
        flag 1 (0x2L): null
    flag mapping end*/
}

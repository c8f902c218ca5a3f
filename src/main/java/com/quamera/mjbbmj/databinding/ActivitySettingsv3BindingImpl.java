/*
 * Binds a LinearLayout that includes the same item layout four times and owns the four child
 * bindings. Construction maps the root and the includes, registers each child as contained, then
 * invalidates. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to all four children, so parent and children stay in step. The
 * parent has no variables, so its own flag only marks a pending full rebind.
 */
package com.quamera.mjbbmj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quamera.mjbbmj.R;

public class ActivitySettingsv3BindingImpl extends ActivitySettingsv3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0 and the includes at 1 to 4; all four entries hang under root index
        // 0 and use the same layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3});
        // No plain views with ids are mapped; every non-root reference is an included binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsv3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsv3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes accZhuxiao, 1 vPact, 2 vUpdate and 3 vlogOut; swapping these would wire a
        // field to the wrong row.
        super(bindingComponent, root, 0
            , (com.quamera.mjbbmj.databinding.ItemSettingsV3Binding) bindings[4]
            , (com.quamera.mjbbmj.databinding.ItemSettingsV3Binding) bindings[1]
            , (com.quamera.mjbbmj.databinding.ItemSettingsV3Binding) bindings[2]
            , (com.quamera.mjbbmj.databinding.ItemSettingsV3Binding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so a rebind the child requests is routed through the
        // parent.
        setContainedBinding(this.vPact);
        setContainedBinding(this.vUpdate);
        setContainedBinding(this.vlogOut);
        setContainedBinding(this.accZhuxiao);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full refresh reaches every row and not only this
        // binding's empty flag.
        vPact.invalidateAll();
        vUpdate.invalidateAll();
        vlogOut.invalidateAll();
        accZhuxiao.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first with pending work; any one pending
        // row keeps the whole binding pending.
        if (vPact.hasPendingBindings()) {
            return true;
        }
        if (vUpdate.hasPendingBindings()) {
            return true;
        }
        if (vlogOut.hasPendingBindings()) {
            return true;
        }
        if (accZhuxiao.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each binding keeps its own owner, so the same one is handed to all four rows.
        super.setLifecycleOwner(lifecycleOwner);
        vPact.setLifecycleOwner(lifecycleOwner);
        vUpdate.setLifecycleOwner(lifecycleOwner);
        vlogOut.setLifecycleOwner(lifecycleOwner);
        accZhuxiao.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings right after clearing this flag, so one pass updates
        // the whole tree.
        executeBindingsOn(vPact);
        executeBindingsOn(vUpdate);
        executeBindingsOn(vlogOut);
        executeBindingsOn(accZhuxiao);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

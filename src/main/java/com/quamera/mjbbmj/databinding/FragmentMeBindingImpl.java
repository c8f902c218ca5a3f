/*
 * Binds one layout to a User and a MeFragment. setData and setMFragment store their value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * writes the user's text and avatar, and on a full refresh attaches the click listeners and
 * section titles. The thirteen included bindings (ten ViewMeFunBinding rows, three title bindings)
 * are registered as contained, so invalidation, lifecycle owner, pending checks and execution are
 * all forwarded to them. A whole-row change reported by any of the ten rows sets that row's own
 * dirty bit.
 */
package com.quamera.mjbbmj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamera.mjbbmj.BR;
import com.quamera.mjbbmj.R;

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.quamera.mjbbmj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 26 matches the slot count given to mapBindings. setIncludes says the
        // LinearLayout in slot 8 contains thirteen included layouts filling slots 9 to 21: title
        // layouts at 9, 12 and 15, and view_me_fun rows in the other ten slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(8, 
            new String[] {"view_me_fun_title", "view_me_fun", "view_me_fun", "view_me_fun_title", "view_me_fun", "view_me_fun", "view_me_fun_title", "view_me_fun", "view_me_fun", "view_me_fun", "view_me_fun", "view_me_fun", "view_me_fun"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.view_me_fun_title, R.layout.view_me_fun, R.layout.view_me_fun, R.layout.view_me_fun_title, R.layout.view_me_fun, R.layout.view_me_fun, R.layout.view_me_fun_title, R.layout.view_me_fun, R.layout.view_me_fun, R.layout.view_me_fun, R.layout.view_me_fun, R.layout.view_me_fun, R.layout.view_me_fun});
        // Slots 22 to 25 go to views that have ids but no binding expressions, so mapBindings can
        // still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.me_ntsv, 23);
        sViewsWithIds.put(R.id.me_kefu, 24);
        sViewsWithIds.put(R.id.id_activity_login_model_password, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The three title bindings from slots 9, 12 and 15 are kept only here. The ten rows and the
     * other views are fields of FragmentMeBinding.
     */
    private final com.quamera.mjbbmj.databinding.ViewMeFunTitleBinding mboundView81;
    private final com.quamera.mjbbmj.databinding.ViewMeFunTitleBinding mboundView82;
    private final com.quamera.mjbbmj.databinding.ViewMeFunTitleBinding mboundView83;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 26 objects indexed by the slot
        // numbers above. The private constructor casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count: the ten ViewMeFunBinding rows, observed under ids 0 to
        // 9 in onFieldChange. The casts must follow the parameter order of the FragmentMeBinding
        // constructor.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[25]
            , (android.view.View) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[11]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[10]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[21]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[16]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[17]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[18]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[20]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[13]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[14]
            , (com.quamera.mjbbmj.databinding.ViewMeFunBinding) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Views that carry binding expressions have their tags reset once they have been mapped
        // into fields.
        this.adminName.setTag(null);
        this.auth.setTag(null);
        this.authLl.setTag(null);
        this.ivGoTo.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.quamera.mjbbmj.databinding.ViewMeFunTitleBinding) bindings[9];
        // Registers each included binding as contained in this one, so its rebind work is driven
        // by this binding's passes.
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.quamera.mjbbmj.databinding.ViewMeFunTitleBinding) bindings[12];
        setContainedBinding(this.mboundView82);
        this.mboundView83 = (com.quamera.mjbbmj.databinding.ViewMeFunTitleBinding) bindings[15];
        setContainedBinding(this.mboundView83);
        setContainedBinding(this.myFuli);
        setContainedBinding(this.myLibao);
        setContainedBinding(this.myLogoff);
        setContainedBinding(this.myShiming);
        setContainedBinding(this.myShouji);
        setContainedBinding(this.myXitong);
        setContainedBinding(this.myYijian);
        setContainedBinding(this.myYinsi);
        setContainedBinding(this.myYonghu);
        setContainedBinding(this.myZhuxiao);
        this.phoneBind.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quamera.mjbbmj.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quamera.mjbbmj.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.quamera.mjbbmj.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x1000 and requests a rebind, so the first executeBindings pass writes every
        // view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 12. That bit is the full-refresh
                // marker, and executeBindings counts it in both its 0x1400 and 0x1000 masks.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding is invalidated too, so its own next pass rewrites all its views.
        mboundView81.invalidateAll();
        myLibao.invalidateAll();
        myFuli.invalidateAll();
        mboundView82.invalidateAll();
        myYinsi.invalidateAll();
        myYonghu.invalidateAll();
        mboundView83.invalidateAll();
        myShiming.invalidateAll();
        myShouji.invalidateAll();
        myXitong.invalidateAll();
        myZhuxiao.invalidateAll();
        myYijian.invalidateAll();
        myLogoff.invalidateAll();
        // This schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (myLibao.hasPendingBindings()) {
            return true;
        }
        if (myFuli.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (myYinsi.hasPendingBindings()) {
            return true;
        }
        if (myYonghu.hasPendingBindings()) {
            return true;
        }
        if (mboundView83.hasPendingBindings()) {
            return true;
        }
        if (myShiming.hasPendingBindings()) {
            return true;
        }
        if (myShouji.hasPendingBindings()) {
            return true;
        }
        if (myXitong.hasPendingBindings()) {
            return true;
        }
        if (myZhuxiao.hasPendingBindings()) {
            return true;
        }
        if (myYijian.hasPendingBindings()) {
            return true;
        }
        if (myLogoff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.quamera.mjbbmj.network.bean.User) variable);
        }
        else if (BR.mFragment == variableId) {
            setMFragment((com.quamera.mjbbmj.fragment.MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quamera.mjbbmj.network.bean.User Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 10 (0x400) marks the user as changed. executeBindings tests it through the
            // 0x1400 mask.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setMFragment(@Nullable com.quamera.mjbbmj.fragment.MeFragment MFragment) {
        this.mMFragment = MFragment;
        synchronized(this) {
            // Bit 11 (0x800) is not in any mask executeBindings tests. That is because the click
            // handler reads mMFragment at click time, so a new fragment needs no view updates.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.mFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so all of them observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        myLibao.setLifecycleOwner(lifecycleOwner);
        myFuli.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        myYinsi.setLifecycleOwner(lifecycleOwner);
        myYonghu.setLifecycleOwner(lifecycleOwner);
        mboundView83.setLifecycleOwner(lifecycleOwner);
        myShiming.setLifecycleOwner(lifecycleOwner);
        myShouji.setLifecycleOwner(lifecycleOwner);
        myXitong.setLifecycleOwner(lifecycleOwner);
        myZhuxiao.setLifecycleOwner(lifecycleOwner);
        myYijian.setLifecycleOwner(lifecycleOwner);
        myLogoff.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 9 selects one of the ten rows, in the order of the flag mapping. Each
        // handler sets bit 1 << localFieldId, and returning true lets the base class request a
        // rebind. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyShouji((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 1 :
                return onChangeMyXitong((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 2 :
                return onChangeMyYinsi((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 3 :
                return onChangeMyFuli((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 4 :
                return onChangeMyYonghu((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 5 :
                return onChangeMyLogoff((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 6 :
                return onChangeMyZhuxiao((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 7 :
                return onChangeMyLibao((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 8 :
                return onChangeMyShiming((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
            case 9 :
                return onChangeMyYijian((com.quamera.mjbbmj.databinding.ViewMeFunBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyShouji(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyShouji, int fieldId) {
        // Only a whole-binding change (BR._all) of the row marks it dirty. Any specific property
        // change returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyXitong(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyXitong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyYinsi(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyYinsi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyFuli(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyFuli, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyYonghu(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyYonghu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLogoff(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyLogoff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyZhuxiao(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyZhuxiao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLibao(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyLibao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyShiming(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyShiming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyYijian(com.quamera.mjbbmj.databinding.ViewMeFunBinding MyYijian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserAdmin = null;
        java.lang.String dataUserName = null;
        java.lang.String dataIdcard = null;
        java.lang.String dataPhone = null;
        java.lang.String dataFace = null;
        boolean dataIdcardJavaLangObjectNull = false;
        boolean dataPhoneJavaLangObjectNull = false;
        boolean dataUserAdminJavaLangObjectNull = false;
        java.lang.String adminNameAndroidStringMyinfoAdminDataUserAdmin = null;
        java.lang.String authAndroidStringMyinfoAuthDataIdcard = null;
        java.lang.String phoneBindAndroidStringMyinfoPhoneDataPhone = null;

        // mData is read once, so the whole pass works from one User even if setData runs
        // meanwhile.
        com.quamera.mjbbmj.network.bean.User data = mData;

        // The 0x1400 mask holds the data bit 0x400 and the full-refresh bit 0x1000. For example,
        // setData alone leaves 0x400, and 0x400 & 0x1400 = 0x400, so the fields are recomputed. A
        // change to mFragment alone leaves 0x800, and 0x800 & 0x1400 = 0, so this is skipped.
        if ((dirtyFlags & 0x1400L) != 0) {

                // When data is null, all five strings stay null. The null tests below are then
                // true, the three labels show only their resource prefixes, and tvName is given
                // null text.
                if (data != null) {
                    // read data.idcard
                    dataIdcard = data.getIdcard();
                    // read data.face
                    dataFace = data.getFace();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.user_admin
                    dataUserAdmin = data.getUser_admin();
                    // read data.user_name
                    dataUserName = data.getUser_name();
                }

                // read data.idcard == null
                dataIdcardJavaLangObjectNull = (dataIdcard) == (null);
                // read data.phone == null
                dataPhoneJavaLangObjectNull = (dataPhone) == (null);
                // read data.user_admin == null
                dataUserAdminJavaLangObjectNull = (dataUserAdmin) == (null);
             // Bits 13 to 18 record which branch of each null test was taken. They are set only on
             // the local copy, and nothing later in this method reads them.
             if((dirtyFlags & 0x1400L) != 0) {
                if(dataIdcardJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
             if((dirtyFlags & 0x1400L) != 0) {
                if(dataPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
             if((dirtyFlags & 0x1400L) != 0) {
                if(dataUserAdminJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Each label is a string resource prefix followed by the field, or by "" when the field is
        // null. For example, phone "138" gives the myinfo_phone text followed by "138", and a null
        // phone gives the prefix alone.
        if ((dirtyFlags & 0x1400L) != 0) {
                // read @string/myinfo_phone + (data.phone == null ? "" : data.phone)
                phoneBindAndroidStringMyinfoPhoneDataPhone = phoneBind.getResources().getString(R.string.myinfo_phone) + (dataPhoneJavaLangObjectNull ? "" : dataPhone);
                // read @string/myinfo_admin + (data.user_admin == null ? "" : data.user_admin)
                adminNameAndroidStringMyinfoAdminDataUserAdmin = adminName.getResources().getString(R.string.myinfo_admin) + (dataUserAdminJavaLangObjectNull ? "" : dataUserAdmin);
                // read @string/myinfo_auth + (data.idcard == null ? "" : data.idcard)
                authAndroidStringMyinfoAuthDataIdcard = auth.getResources().getString(R.string.myinfo_auth) + (dataIdcardJavaLangObjectNull ? "" : dataIdcard);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminName, adminNameAndroidStringMyinfoAdminDataUserAdmin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auth, authAndroidStringMyinfoAuthDataIdcard);
            // Gets dataFace, which is null when data is null, and receives it again whenever the
            // user changes.
            com.quamera.mjbbmj.util.DataBindingImageHelper.loadImageMehead(this.ivIcon, dataFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneBind, phoneBindAndroidStringMyinfoPhoneDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataUserName);
        }
        // Listeners and section titles never change, so they are set only on a full refresh.
        // invalidateAll is the only method here that sets 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.authLl.setOnClickListener(mCallback3);
            this.ivGoTo.setOnClickListener(mCallback1);
            this.ivIcon.setOnClickListener(mCallback2);
            this.mboundView81.setVTitle(getRoot().getResources().getString(R.string.meFunChangyong));
            this.mboundView82.setVTitle(getRoot().getResources().getString(R.string.meFunYinsi));
            this.mboundView83.setVTitle(getRoot().getResources().getString(R.string.meFunQita));
        }
        // Included bindings run after this binding's own writes, within the same pass and in a
        // fixed order.
        executeBindingsOn(mboundView81);
        executeBindingsOn(myLibao);
        executeBindingsOn(myFuli);
        executeBindingsOn(mboundView82);
        executeBindingsOn(myYinsi);
        executeBindingsOn(myYonghu);
        executeBindingsOn(mboundView83);
        executeBindingsOn(myShiming);
        executeBindingsOn(myShouji);
        executeBindingsOn(myXitong);
        executeBindingsOn(myZhuxiao);
        executeBindingsOn(myYijian);
        executeBindingsOn(myLogoff);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from ivGoTo, ivIcon and authLl. All three take the same action: call
        // goLogin on the fragment if one is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.quamera.mjbbmj.fragment.MeFragment mFragment = mMFragment;



                // Despite its name, the boolean is true when the fragment is present. A click that
                // arrives before setMFragment is ignored.
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.quamera.mjbbmj.fragment.MeFragment mFragment = mMFragment;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mFragment != null
                boolean mFragmentJavaLangObjectNull = false;
                // mFragment
                com.quamera.mjbbmj.fragment.MeFragment mFragment = mMFragment;



                mFragmentJavaLangObjectNull = (mFragment) != (null);
                if (mFragmentJavaLangObjectNull) {


                    mFragment.goLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myShouji
        flag 1 (0x2L): myXitong
        flag 2 (0x4L): myYinsi
        flag 3 (0x8L): myFuli
        flag 4 (0x10L): myYonghu
        flag 5 (0x20L): myLogoff
        flag 6 (0x40L): myZhuxiao
        flag 7 (0x80L): myLibao
        flag 8 (0x100L): myShiming
        flag 9 (0x200L): myYijian
        flag 10 (0x400L): data
        flag 11 (0x800L): mFragment
        flag 12 (0x1000L): null
        flag 13 (0x2000L): data.phone != null
        flag 14 (0x4000L): data.phone == null
        flag 15 (0x8000L): data.user_admin != null
        flag 16 (0x10000L): data.user_admin == null
        flag 17 (0x20000L): data.idcard != null
        flag 18 (0x40000L): data.idcard == null
    flag mapping end*/
}

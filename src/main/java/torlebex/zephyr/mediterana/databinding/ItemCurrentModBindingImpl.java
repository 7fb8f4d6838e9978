/*
 * Binds one list row to a MODItemViewModel. Six observable string fields (department, now, email,
 * phone, avatar, name) fill the text views and the icon, and the email and phone values also
 * decide whether the mail and phone buttons show. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and refreshes just the views whose bits are set. Clicks on the two buttons go
 * through _internalCallbackOnClick, which reads the listener and view model as they are at the
 * moment of the click.
 */
package torlebex.zephyr.mediterana.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import torlebex.zephyr.mediterana.R;

/**
 * Implements the click Listener so both button handlers route back into _internalCallbackOnClick
 * with their source id.
 */
public class ItemCurrentModBindingImpl extends ItemCurrentModBinding implements torlebex.zephyr.mediterana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found through this id table; the barrier goes into slot
        // 7, the last of the eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalBarrier, 7);
    }
    /**
     * Mail button handler, arriving in _internalCallbackOnClick as source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Phone button handler, arriving in _internalCallbackOnClick as source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCurrentModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views into an array by tag or by the id table, and the
        // private constructor casts each slot to a view type, so slot indices must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCurrentModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used with updateRegistration, one per view model
        // field, numbered 0 to 5 as matched in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        // The tags are cleared once the views have been captured into fields.
        this.currentMod.setTag(null);
        this.departamentTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.mailImageButton.setTag(null);
        this.nameTextView.setTag(null);
        this.nowTextView.setTag(null);
        this.phoneImageButton.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback3 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 1);
        mCallback4 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind; without it the views stay empty until some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 department, 0x2 now, 0x4 email, 0x8 phone, 0x10 avatar, 0x20
                // name, 0x40 action listener, 0x80 view model, 0x100 full refresh. Every view mask
                // in executeBindings includes 0x100, and 0x100 is the only bit that attaches the
                // click listeners. Assigning instead of OR-ing drops earlier bits, which 0x100
                // covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 3 are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setActionListener((torlebex.zephyr.mediterana.ui.mod.OnMODActionListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((torlebex.zephyr.mediterana.ui.mod.MODItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionListener(@Nullable torlebex.zephyr.mediterana.ui.mod.OnMODActionListener ActionListener) {
        // Bit 0x40 is never tested in executeBindings, so this refreshes no view. The new listener
        // takes effect because clicks read mActionListener when they happen.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.mod.MODItemViewModel ViewModel) {
        // Bit 0x80 is in every field's mask, so a new or null view model makes all six fields be
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and causes no rebind. The
        // five handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNow(androidx.databinding.ObservableField<java.lang.String> ViewModelNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        torlebex.zephyr.mediterana.ui.mod.OnMODActionListener actionListener = mActionListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        boolean phoneNotNull = false;
        boolean phoneNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        int viewModelEmailViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelDepartmentGet = null;
        java.lang.String viewModelAvatarGet = null;
        torlebex.zephyr.mediterana.ui.mod.MODItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNow = null;
        int viewModelPhoneViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelNowGet = null;
        boolean viewModelEmailNotNull = false;
        boolean viewModelEmailNotEmpty = false;

        // 0x1bf is every stored bit except 0x40, so a change of only the action listener skips all
        // reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 combines full refresh 0x100, view model 0x80 and department 0x1; the same mask
            // guards the department setText below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.getDepartment();
                    }
                    // Points slot 0 at the current department field, replacing any field observed
                    // before. With a null view model the slot is cleared and the text becomes
                    // null.
                    updateRegistration(0, viewModelDepartment);


                    if (viewModelDepartment != null) {
                        // read viewModel.department.get()
                        viewModelDepartmentGet = viewModelDepartment.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.now
                        viewModelNow = viewModel.getNow();
                    }
                    updateRegistration(1, viewModelNow);


                    if (viewModelNow != null) {
                        // read viewModel.now.get()
                        viewModelNowGet = viewModelNow.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }


                    // Bits 0x4000 and 0x2000 live only in this local copy. 0x4000 (non-null) lets
                    // the emptiness test below run, and 0x2000 is not read again.
                    viewModelEmailNotNull = (viewModelEmailGet) != (null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEmailNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }


                    // Same scheme as for email: 0x1000 records a non-null phone and gates the
                    // emptiness test, while 0x800 is not read again.
                    phoneNotNull = (viewModelPhoneGet) != (null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(phoneNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(4, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // TextUtils.isEmpty runs only when the value was non-null, as recorded in the snapshot
        // bits.
        if ((dirtyFlags & 0x4000L) != 0) {

            viewModelEmailNotEmpty = !TextUtils.isEmpty(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            phoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGet);
        }

        if ((dirtyFlags & 0x188L) != 0) {
            // Example: phone "" gives phoneNotNull true and phoneNotEmpty false, so the button is
            // INVISIBLE. A null phone skips the emptiness test and is also INVISIBLE, so only a
            // non-empty number shows the button. Bits 0x400 and 0x200 are not read afterwards.
            boolean phoneVisible = phoneNotNull ? phoneNotEmpty : false;

                if(phoneVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

            // INVISIBLE rather than GONE keeps the button's space in the layout.
            viewModelPhoneViewVISIBLEViewINVISIBLE = (((phoneVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Email uses the same rule: visible only when non-null and non-empty. Bits 0x10000 and
            // 0x8000 are not read afterwards.
            boolean viewModelEmailVisible = viewModelEmailNotNull ? viewModelEmailNotEmpty : false;

                if(viewModelEmailVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

            viewModelEmailViewVISIBLEViewINVISIBLE = (((viewModelEmailVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departamentTextView, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The avatar value is passed to imageUrlCircle together with the icon view, unchanged
            // even when null.
            torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.imageUrlCircle(this.iconImageView, viewModelAvatarGet);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. They
        // never need replacing because they read state at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mailImageButton.setOnClickListener(mCallback3);
            this.phoneImageButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Applied whenever email, the view model or a full refresh is dirty, so the button
            // follows every email change.
            this.mailImageButton.setVisibility(viewModelEmailViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowTextView, viewModelNowGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.phoneImageButton.setVisibility(viewModelPhoneViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given when mCallback3 (1) and mCallback4 (2) were created.
        switch(sourceId) {
            case 1: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                torlebex.zephyr.mediterana.ui.mod.OnMODActionListener actionListener = mActionListener;
                // viewModel
                torlebex.zephyr.mediterana.ui.mod.MODItemViewModel viewModel = mViewModel;
                // viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
                // viewModel.email.get()
                java.lang.String viewModelEmailGet = null;



                // Without a listener the click is ignored.
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }


                    // onMailClicked is reached only when both the view model and its email field
                    // exist. The string passed is read fresh at click time rather than taken from
                    // the last bind, and may still be null if the field holds null.
                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();


                    actionListener.onMailClicked(viewModelEmailGet);
                    }
                }
                break;
            }
            case 2: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                torlebex.zephyr.mediterana.ui.mod.OnMODActionListener actionListener = mActionListener;
                // viewModel
                torlebex.zephyr.mediterana.ui.mod.MODItemViewModel viewModel = mViewModel;
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                // viewModel.phone.get()
                java.lang.String viewModelPhoneGet = null;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {




                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }


                    // Same rule as the mail click: onPhoneClicked runs only when the view model
                    // and its phone field exist, with the phone value read at click time.
                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();


                    actionListener.onPhoneClicked(viewModelPhoneGet);
                    }
                }
                break;
            }
        }
    }
}

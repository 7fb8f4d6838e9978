/*
 * Binds one address-book entry's view model to its row layout. The department, name, avatar,
 * email, phone and cellphone fields of AddressBookItemViewModel are ObservableFields, and each is
 * registered for change notification and owns one bit of mDirtyFlags. Setters and field-change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits in
 * one locked step, re-reads only the fields whose bits are set, and pushes text, visibility and
 * the avatar image into the views. The three contact buttons share one click entry point,
 * _internalCallbackOnClick, which reads the current listener and view model at click time and
 * forwards the tapped value.
 */
package torlebex.zephyr.mediterana.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;

/**
 * Implements the callback Listener so the three click wrappers built in the constructor can route
 * every click back to _internalCallbackOnClick with their own source id.
 */
public class ItemAddressBookBindingImpl extends ItemAddressBookBinding implements torlebex.zephyr.mediterana.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The barrier and the space take part in no binding expression, so they are mapped here by
        // id to slots 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalBarrier, 7);
        sViewsWithIds.put(R.id.space, 8);
    }

    /**
     * Bit map: 0x1 department, 0x2 email, 0x4 phone, 0x8 cellphone, 0x10 avatar, 0x20 name, 0x40
     * action listener, 0x80 view model and 0x100 full invalidation. The value is -1 (all bits)
     * only until the constructor's invalidateAll sets it to 0x100, and it is always read or
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are click wrappers with source ids 1, 2 and 3, which executeBindings attaches to the
     * phone, cellphone and mail buttons in that order.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    public ItemAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total view count: slots 0 to 6 come from the layout's bound views, and slots 7
        // and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching local ids 0 to
        // 5 in onFieldChange. The casts fix which slot holds which view, for example slot 5 is the
        // cellphone button, slot 4 the phone button and slot 6 the mail button.
        super(bindingComponent, root, 6, (android.widget.Button) bindings[5], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.Barrier) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[6], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[4], (android.widget.Space) bindings[8]);
        // Each bound view's tag is cleared once mapBindings has placed the view in the array.
        this.cellphoneButton.setTag(null);
        this.departmentTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.mailButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.phoneButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 1);
        mCallback13 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 2);
        mCallback14 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 3);
        // Marking everything dirty makes the first executeBindings fill every view and attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every field mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener-only bit 0x40, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 select the action listener and the view model. Any other id returns false,
        // so the caller can tell that this binding has no such variable.
        if (1 == variableId) {
            setActionListener((torlebex.zephyr.mediterana.ui.addressbook.OnAddressBookActionListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionListener(@Nullable torlebex.zephyr.mediterana.ui.addressbook.OnAddressBookActionListener ActionListener) {
        // The listener is read only when a button is clicked. Its bit 0x40 lies outside the 0x1bf
        // mask in executeBindings, so setting it re-reads no view-model field.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel ViewModel) {
        // Bit 0x80 is part of every field mask, so a new model, or null, makes executeBindings
        // re-read and re-register all six fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 department,
        // 1 email, 2 phone, 3 cellphone, 4 avatar, 5 name. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCellphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        // Only fieldId 0 counts as a change of the field's value. Any other fieldId returns false
        // and leaves the flags as they are, and the same rule holds in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellphone(androidx.databinding.ObservableField<java.lang.String> ViewModelCellphone, int fieldId) {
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCellphone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelDepartmentGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCellphoneGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String phoneButtonText = null;
        java.lang.String cellphoneButtonText = null;
        boolean viewModelEmailGetNotNull = false;
        boolean viewModelPhoneGetNotNull = false;
        boolean viewModelCellphoneGetNotNull = false;
        boolean viewModelEmailNotEmpty = false;
        boolean viewModelPhoneNotEmpty = false;
        boolean viewModelCellphoneNotEmpty = false;
        int mailButtonVisibility = 0;
        int phoneButtonVisibility = 0;
        int cellphoneButtonVisibility = 0;
        // The model is read once so that every field in this pass comes from the same model, even
        // if setViewModel runs concurrently.
        torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel viewModel = mViewModel;

        // 0x1bf is every field, model and invalidation bit except 0x40, so a change to the
        // listener alone skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x181 is department's own bit plus the model and invalidation bits. The same pattern
            // gives 0x182 for email, 0x184 for phone, 0x188 for cellphone, 0x190 for avatar and
            // 0x1a0 for name.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.department
                    viewModelDepartment = viewModel.getDepartment();
                }
                // This call runs even when the field or the model is null, so the observer moves
                // to the current field and an old model's field stops marking this row dirty.
                updateRegistration(0, viewModelDepartment);

                if (viewModelDepartment != null) {
                    // read viewModel.department.get()
                    viewModelDepartmentGet = viewModelDepartment.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
                // Bits from 0x200 upward exist only in this local copy and record which branch was
                // taken. Here 0x1000 means the email is non-null, and only then does the emptiness
                // check below run.
                viewModelEmailGetNotNull = viewModelEmailGet != null;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelEmailGetNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                // The formatted label is built even when the phone is null or empty, and the
                // visibility step then hides the button in that case.
                phoneButtonText = phoneButton.getResources().getString(R.string.tel_phone, viewModelPhoneGet);
                viewModelPhoneGetNotNull = viewModelPhoneGet != null;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelPhoneGetNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cellphone
                    viewModelCellphone = viewModel.getCellphone();
                }
                updateRegistration(3, viewModelCellphone);

                if (viewModelCellphone != null) {
                    // read viewModel.cellphone.get()
                    viewModelCellphoneGet = viewModelCellphone.get();
                }
                cellphoneButtonText = cellphoneButton.getResources().getString(R.string.cell_phone, viewModelCellphoneGet);
                viewModelCellphoneGetNotNull = viewModelCellphoneGet != null;
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelCellphoneGetNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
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
        // TextUtils.isEmpty is consulted only for non-null values. For a null value the NotEmpty
        // flag keeps its false default.
        if ((dirtyFlags & 0x10000L) != 0) {
                viewModelPhoneNotEmpty = !TextUtils.isEmpty(viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                viewModelEmailNotEmpty = !TextUtils.isEmpty(viewModelEmailGet);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                viewModelCellphoneNotEmpty = !TextUtils.isEmpty(viewModelCellphoneGet);
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // A button is shown only when its value is non-null and non-empty. Example: an email
            // of "" is non-null, so bit 0x1000 is set, isEmpty("") is true, mailButtonShown is
            // false and the button becomes GONE. A null email also gives GONE, and an email of "x"
            // gives VISIBLE.
            boolean mailButtonShown = viewModelEmailGetNotNull ? viewModelEmailNotEmpty : false;
            if ((dirtyFlags & 0x182L) != 0) {
                if (mailButtonShown) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            mailButtonVisibility = mailButtonShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            boolean phoneButtonShown = viewModelPhoneGetNotNull ? viewModelPhoneNotEmpty : false;
            if ((dirtyFlags & 0x184L) != 0) {
                if (phoneButtonShown) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            phoneButtonVisibility = phoneButtonShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            boolean cellphoneButtonShown = viewModelCellphoneGetNotNull ? viewModelCellphoneNotEmpty : false;
            if ((dirtyFlags & 0x188L) != 0) {
                if (cellphoneButtonShown) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            cellphoneButtonVisibility = cellphoneButtonShown ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on full invalidation, because they fetch the listener
            // and the model at click time, so later changes need no re-attach.
            this.cellphoneButton.setOnClickListener(mCallback13);
            this.mailButton.setOnClickListener(mCallback14);
            this.phoneButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The text is set as well as the visibility, so a hidden button still holds its latest
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellphoneButton, cellphoneButtonText);
            this.cellphoneButton.setVisibility(cellphoneButtonVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTextView, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The avatar string, which may be null, is passed unchanged to imageUrlCircle together
            // with the icon view.
            torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.imageUrlCircle(this.iconImageView, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailButton, viewModelEmailGet);
            this.mailButton.setVisibility(mailButtonVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneButton, phoneButtonText);
            this.phoneButton.setVisibility(phoneButtonVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 for phone, 2 for
        // cellphone and 3 for mail.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                torlebex.zephyr.mediterana.ui.addressbook.OnAddressBookActionListener actionListener = mActionListener;
                torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel viewModel = mViewModel;
                // Nothing is reported unless the listener, the model and the field are all
                // non-null. The field's value itself may still be null when it is passed on.
                if (actionListener != null) {
                    if (viewModel != null) {
                        // viewModel.phone
                        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                        if (viewModelPhone != null) {
                            // viewModel.phone.get()
                            java.lang.String viewModelPhoneGet = viewModelPhone.get();

                            actionListener.onPhoneClicked(viewModelPhoneGet);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                torlebex.zephyr.mediterana.ui.addressbook.OnAddressBookActionListener actionListener = mActionListener;
                torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel viewModel = mViewModel;
                if (actionListener != null) {
                    if (viewModel != null) {
                        // viewModel.cellphone
                        androidx.databinding.ObservableField<java.lang.String> viewModelCellphone = viewModel.getCellphone();
                        if (viewModelCellphone != null) {
                            // viewModel.cellphone.get()
                            java.lang.String viewModelCellphoneGet = viewModelCellphone.get();

                            // The cellphone button reports through onPhoneClicked too, passing the
                            // cellphone value, so the listener receives both numbers through the
                            // same method.
                            actionListener.onPhoneClicked(viewModelCellphoneGet);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                torlebex.zephyr.mediterana.ui.addressbook.OnAddressBookActionListener actionListener = mActionListener;
                torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel viewModel = mViewModel;
                if (actionListener != null) {
                    if (viewModel != null) {
                        // viewModel.email
                        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                        if (viewModelEmail != null) {
                            // viewModel.email.get()
                            java.lang.String viewModelEmailGet = viewModelEmail.get();

                            // Only the mail button reaches onMailClicked.
                            actionListener.onMailClicked(viewModelEmailGet);
                        }
                    }
                }
                break;
            }
        }
    }
}

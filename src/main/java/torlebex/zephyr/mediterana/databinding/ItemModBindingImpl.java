/*
 * Binds a row to a MODItemViewModel by showing four observable string fields: department, now and
 * name as text, and avatar through imageUrlCircle into the icon. setViewModel and the field-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * those bits, clears them, and re-reads and re-registers only the affected fields before updating
 * the matching views. There are no buttons, listeners or visibility rules here.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemModBindingImpl extends ItemModBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all five views through their binding tags.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots; the private constructor casts indices 0 to 4 to view types, so they
        // must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per view model field, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.currentMod.setTag(null);
        this.departamentTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.nowTextView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the row shows data before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 department, 0x2 avatar, 0x4 name, 0x8 now, 0x10 view model, 0x20
                // full refresh. Every view mask in executeBindings includes both 0x10 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((torlebex.zephyr.mediterana.ui.mod.MODItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.mod.MODItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new or null view model re-reads every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls below: 0 department, 1 avatar, 2 name, 3 now.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        // Only fieldId 0 counts as a change; a true result tells the base class to schedule
        // executeBindings. The other three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNow(androidx.databinding.ObservableField<java.lang.String> ViewModelNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during the update
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        java.lang.String viewModelDepartmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        torlebex.zephyr.mediterana.ui.mod.MODItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNow = null;
        java.lang.String viewModelNowGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x3f covers every stored bit, so this block runs on any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a department change sets 0x1. Here 0x1 & 0x31 is nonzero while 0x1 & 0x32,
            // 0x34 and 0x38 are zero, so only the department field is re-read and only its text
            // view updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.getDepartment();
                    }
                    // Points slot 0 at the current field, replacing any field observed before.
                    // With a null view model the slot is cleared and the text below becomes null.
                    updateRegistration(0, viewModelDepartment);


                    if (viewModelDepartment != null) {
                        // read viewModel.department.get()
                        viewModelDepartmentGet = viewModelDepartment.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.now
                        viewModelNow = viewModel.getNow();
                    }
                    updateRegistration(3, viewModelNow);


                    if (viewModelNow != null) {
                        // read viewModel.now.get()
                        viewModelNowGet = viewModelNow.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departamentTextView, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The avatar value is passed to imageUrlCircle together with the icon view, unchanged
            // even when null.
            torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.imageUrlCircle(this.iconImageView, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowTextView, viewModelNowGet);
        }
    }
}

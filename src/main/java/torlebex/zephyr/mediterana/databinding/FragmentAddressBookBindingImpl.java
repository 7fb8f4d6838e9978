/*
 * Tracks which inputs of the address-book screen have changed in a bit mask and, on rebind, copies
 * the view model's divisions list into the DivisionsView and its adapter into the users
 * RecyclerView. setViewModel and the divisions LiveData callback only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask under the object lock, then updates
 * only the views whose bits are set. Bit 0x1 marks a new divisions value, 0x2 a new view model and
 * 0x4 a full invalidation.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, slot 1 the
    // RecyclerView and slot 2 the DivisionsView, and the private constructor casts them in that
    // order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single LiveData slot, index 0, that executeBindings
    // registers for viewModel.divisions.
    super(bindingComponent, root, 1
      , (torlebex.zephyr.mediterana.ui.addressbook.DivisionsView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.divisionsView.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.usersRecycleView.setTag(null);
    // Associates root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Requests the first rebind, which fills both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here: every test in executeBindings masks with 0x7 or 0x6,
        // and both contain 0x4, so both views are refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is routed to setViewModel. Any other id returns false so the caller can
    // tell the variable does not belong to this layout.
    if (3 == variableId) {
      setViewModel((torlebex.zephyr.mediterana.ui.addressbook.AddressBookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.addressbook.AddressBookViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies inside both the 0x6 and the 0x7 masks, so a new view model refreshes the adapter
      // and the divisions list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDivisions((androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Division>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDivisions(androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Division>> ViewModelDivisions, int fieldId) {
    // Only field id 0, a change of the LiveData value, marks the divisions dirty. Returning true
    // reports that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then clear: a change that arrives while bindings run sets fresh bits for the
      // next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    torlebex.zephyr.mediterana.ui.addressbook.AddressBookAdapter viewModelAdapter = null;
    androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Division>> viewModelDivisions = null;
    java.util.List<torlebex.zephyr.mediterana.data.model.Division> viewModelDivisionsGetValue = null;
    torlebex.zephyr.mediterana.ui.addressbook.AddressBookViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                // The adapter is re-read only for a new view model or a full invalidation. A
                // divisions-only change (0x1) leaves the RecyclerView's adapter untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                if (viewModel != null) {
                    // read viewModel.divisions
                    viewModelDivisions = viewModel.getDivisions();
                }
                // Moves observation slot 0 to whatever LiveData was just read, null included, so a
                // replaced view model's old divisions LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelDivisions);


                // With no view model or no LiveData, the list stays null and setDivisions receives
                // null.
                if (viewModelDivisions != null) {
                    // read viewModel.divisions.getValue()
                    viewModelDivisionsGetValue = viewModelDivisions.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: after a divisions update the mask is 0x1. Since 0x1 & 0x7 is nonzero the list
        // is pushed, but 0x1 & 0x6 is zero, so setAdapter is skipped.
        this.divisionsView.setDivisions(viewModelDivisionsGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.usersRecycleView.setAdapter(viewModelAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.divisions
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}

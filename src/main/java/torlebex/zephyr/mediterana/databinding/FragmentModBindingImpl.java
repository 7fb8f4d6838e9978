/*
 * Keeps a progress bar, the RecyclerView's adapter and the RecyclerView's visibility in step with
 * a MODViewModel for fragment_mod. Setting the model, or a change in its isProcessing or isNoMOD
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and reapplies only the views those bits cover. The LiveData
 * registrations for slots 0 and 1 are re-pointed on each pass that touches them, so swapping the
 * model moves observation to the new model's LiveData.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.BR;

public class FragmentModBindingImpl extends FragmentModBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  /**
   * Bits: 0x1 isProcessing changed, 0x2 isNoMOD changed, 0x4 view model set, 0x8 full refresh; the
   * constructor replaces the all-ones start value with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentModBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for three views: index 0 is the root ConstraintLayout, 1 the RecyclerView
    // and 2 the ProgressBar, as the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentModBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: slot 0 watches isProcessing and slot 1 watches isNoMOD, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.usersRecycleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view, even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, because 0x8 alone is in every mask executeBindings
        // tests.
        mDirtyFlags = 0x8L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, the same id setViewModel reports through
    // notifyPropertyChanged; any other id returns false so the caller knows it was not handled.
    if (3 == variableId) {
      setViewModel((torlebex.zephyr.mediterana.ui.mod.MODViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.mod.MODViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass reread the adapter and both LiveData objects from the new
      // model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
    // class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsNoMOD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
    switch (fieldId) {
      // Only the whole-object notification marks the view dirty; any other field id returns false
      // and schedules nothing.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsNoMOD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoMOD, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing inside the lock means changes that arrive while views are being
      // updated set fresh bits and cause another pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing = null;
    torlebex.zephyr.mediterana.ui.mod.MODsAdapter viewModelAdapter = null;
    java.lang.Boolean viewModelIsProcessingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue = false;
    java.lang.Boolean viewModelIsNoMODGetValue = null;
    int viewModelIsProcessingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoMOD = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoMODGetValue = false;
    torlebex.zephyr.mediterana.ui.mod.MODViewModel viewModel = mViewModel;
    int viewModelIsNoMODViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xc: the adapter depends only on the model, so it is reread on a model change or full
      // refresh, never on a LiveData change.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isProcessing
          ViewModelIsProcessing = viewModel.isProcessing();
        }
        // Runs even when the model is null, which passes null and drops the observer held in slot
        // 0.
        updateLiveDataRegistration(0, ViewModelIsProcessing);


        // A null model or a null value leaves the Boolean null, which safeUnbox turns into false,
        // so the progress bar becomes GONE; true gives VISIBLE.
        if (ViewModelIsProcessing != null) {
          // read viewModel.isProcessing.getValue()
          viewModelIsProcessingGetValue = ViewModelIsProcessing.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProcessing.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
        if((dirtyFlags & 0xdL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProcessing.getValue()) ? View.VISIBLE : View.GONE
        viewModelIsProcessingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.isNoMOD
          ViewModelIsNoMOD = viewModel.isNoMOD();
        }
        updateLiveDataRegistration(1, ViewModelIsNoMOD);


        // Same unboxing, but inverted: true hides the list with GONE, while false or null leaves
        // it VISIBLE.
        if (ViewModelIsNoMOD != null) {
          // read viewModel.isNoMOD.getValue()
          viewModelIsNoMODGetValue = ViewModelIsNoMOD.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoMOD.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoMODGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoMODGetValue);
        if((dirtyFlags & 0xeL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoMODGetValue) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoMOD.getValue()) ? View.GONE : View.VISIBLE
        viewModelIsNoMODViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoMODGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

      // Written only when 0x1, 0x4 or 0x8 was dirty; an isNoMOD change alone (0x2) leaves the
      // progress bar as it is.
      this.mboundView2.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // With a null model this sets a null adapter on the list.
      this.usersRecycleView.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.usersRecycleView.setVisibility(viewModelIsNoMODViewGONEViewVISIBLE);
    }
  }
}

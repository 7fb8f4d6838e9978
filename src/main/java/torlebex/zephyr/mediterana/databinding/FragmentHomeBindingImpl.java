/*
 * Binds the home screen. It pushes the view model's categories list into the categories view, its
 * news adapter into the RecyclerView and its isHomeProcessing flag into the SwipeRefreshLayout's
 * refreshing state. setViewModel and the two LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the mask under the lock, re-reads and
 * re-observes only what those bits touch, then updates only the matching views. The bits are 0x1
 * categories, 0x2 isHomeProcessing, 0x4 view model and 0x8 full invalidation.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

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

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are: 0 root ConstraintLayout, 1 SwipeRefreshLayout, 2 news RecyclerView, 3
    // CategoriesView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields match LiveData slot 0 for categories and slot 1 for isHomeProcessing.
    super(bindingComponent, root, 2
      , (torlebex.zephyr.mediterana.ui.home.CategoriesView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    this.categoriesView.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.newsRecyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // The first rebind fills all three views from whatever view model is set by then, or with null
    // and false if none is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside 0xc, 0xd and 0xe, so all three views are refreshed.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, and it is cast to HomeViewModel. Other ids return false.
    if (3 == variableId) {
      setViewModel((torlebex.zephyr.mediterana.ui.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.home.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in 0xc, 0xd and 0xe, so a new view model refreshes the adapter, the categories
      // and the refreshing state.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the registration slot: 0 for categories, 1 for isHomeProcessing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Category>>) object, fieldId);
      case 1 :
        return onChangeViewModelIsHomeProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Category>> ViewModelCategories, int fieldId) {
    // Only field id 0, a LiveData value change, marks categories dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsHomeProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHomeProcessing, int fieldId) {
    // Only field id 0 marks isHomeProcessing dirty. Returning true requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock keeps changes that arrive during the pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    torlebex.zephyr.mediterana.ui.home.NewsAdapter viewModelAdapter = null;
    java.util.List<torlebex.zephyr.mediterana.data.model.Category> viewModelCategoriesGetValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Category>> viewModelCategories = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHomeProcessing = null;
    boolean viewModelIsHomeProcessingGetValueUnboxed = false;
    java.lang.Boolean viewModelIsHomeProcessingGetValue = null;
    torlebex.zephyr.mediterana.ui.home.HomeViewModel viewModel = mViewModel;

    // 0xf covers every bit, so any pending change enters the read phase.
    if ((dirtyFlags & 0xfL) != 0) {



                // 0xc means a new view model or a full invalidation. A LiveData-only change never
                // re-reads the adapter.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
                // 0xd is categories, view model or invalidation. An isHomeProcessing change alone
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.categories
                            viewModelCategories = viewModel.getCategories();
                        }
                        // Moves slot 0 onto the current categories LiveData, or null, so only the
                        // current view model's list triggers rebinds.
                        updateLiveDataRegistration(0, viewModelCategories);


                        if (viewModelCategories != null) {
                            // read viewModel.categories.getValue()
                            viewModelCategoriesGetValue = viewModelCategories.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isHomeProcessing
                            viewModelIsHomeProcessing = viewModel.isHomeProcessing();
                        }
                        // Moves slot 1 onto the current isHomeProcessing LiveData in the same way.
                        updateLiveDataRegistration(1, viewModelIsHomeProcessing);


                        // A missing view model, LiveData or value leaves the Boolean null, and
                        // safeUnbox maps that to false.
                        if (viewModelIsHomeProcessing != null) {
                            // read viewModel.isHomeProcessing.getValue()
                            viewModelIsHomeProcessingGetValue = viewModelIsHomeProcessing.getValue();
                        }


                        // read safeUnbox(viewModel.isHomeProcessing.getValue())
                        viewModelIsHomeProcessingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHomeProcessingGetValue);
                }
    }
    // Example: an isHomeProcessing update leaves the mask at 0x2. 0x2 & 0xd and 0x2 & 0xc are both
    // zero and only 0x2 & 0xe is set, so only setRefreshing runs.
    if ((dirtyFlags & 0xdL) != 0) {

        this.categoriesView.setCategories(viewModelCategoriesGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.newsRecyclerView.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Passes false, stopping the refresh indicator, whenever no value is available.
        this.swipeRefreshLayout.setRefreshing(viewModelIsHomeProcessingGetValueUnboxed);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel.isHomeProcessing
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
}

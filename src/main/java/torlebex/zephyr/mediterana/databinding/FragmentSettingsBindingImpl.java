/*
 * Wires five buttons of the settings layout to a SettingsActionListener and shows a formatted time
 * string from SettingsViewModel. Click listeners are created once in the constructor, each
 * carrying a source id, and are attached only on a full refresh. A click comes back through
 * _internalCallbackOnClick, which reads the current mActionListener at that moment and calls the
 * matching method. The time LiveData is observed through slot 0, and executeBindings recomputes
 * the text and its visibility when the time, the model or a full refresh marks them dirty.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.BR;
import torlebex.zephyr.mediterana.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements torlebex.zephyr.mediterana.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.horizontalGuideline to index 7 of the array mapBindings fills, which the private
    // constructor passes on as the Guideline.
    sViewsWithIds.put(R.id.horizontalGuideline, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Bits: 0x1 time changed, 0x2 action listener set, 0x4 view model set, 0x8 full refresh; the
   * constructor resets the value to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used by the time LiveData; index 0 of the array is the root layout and
    // index 4 the time TextView.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[2]
        );
    this.addressBookButton.setTag(null);
    this.closeButton.setTag(null);
    this.datenschutzButton.setTag(null);
    this.impressumButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.modButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 4);
    mCallback8 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 5);
    mCallback5 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 2);
    mCallback6 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 3);
    mCallback4 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 1);
    // Must follow listener creation, because the first executeBindings sees bit 0x8 and attaches
    // these listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 1 and 3 match the ids the setters pass to notifyPropertyChanged; anything else is
    // reported as not handled.
    if (1 == variableId) {
      setActionListener((torlebex.zephyr.mediterana.ui.settings.SettingsActionListener) variable);
    }
    else if (3 == variableId) {
      setViewModel((torlebex.zephyr.mediterana.ui.settings.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActionListener(@Nullable torlebex.zephyr.mediterana.ui.settings.SettingsActionListener ActionListener) {
    this.mActionListener = ActionListener;
    synchronized(this) {
      // Bit 0x2 alone triggers no view update, because the listeners look up mActionListener when
      // clicked instead of capturing it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.settings.SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 rereads the time LiveData from the new model and re-registers slot 0.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
    switch (fieldId) {
      // Only the whole-object notification marks the text dirty; other field ids are ignored.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Taking and clearing the bits under the lock lets changes made during this pass schedule a
      // new one.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime = null;
    torlebex.zephyr.mediterana.ui.settings.SettingsActionListener actionListener = mActionListener;
    torlebex.zephyr.mediterana.ui.settings.SettingsViewModel viewModel = mViewModel;
    int viewModelTimeIsEmptyMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = 0;
    java.lang.String viewModelTimeGetValue = null;
    java.lang.String mboundView4AndroidStringSettingsOverloadViewModelTimeGetValue = null;
    boolean viewModelTimeIsEmpty = false;

    if ((dirtyFlags & 0xdL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.time
          ViewModelTime = viewModel.getTime();
        }
        // Called even with a null model, so slot 0 drops its observer of any earlier time
        // LiveData.
        updateLiveDataRegistration(0, ViewModelTime);


        if (ViewModelTime != null) {
          // read viewModel.time.getValue()
          viewModelTimeGetValue = ViewModelTime.getValue();
        }


        // The text is formatted even when the value is null or empty; such text stays hidden by
        // the visibility computed next.
        mboundView4AndroidStringSettingsOverloadViewModelTimeGetValue = mboundView4.getResources().getString(R.string.settings_overload, viewModelTimeGetValue);


        // read TextUtils.isEmpty(viewModel.time.getValue())
        viewModelTimeIsEmpty = android.text.TextUtils.isEmpty(viewModelTimeGetValue);
        // Example: a value of "" or null makes isEmpty true and the TextView GONE; "12:30" makes
        // it false and the TextView VISIBLE.
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelTimeIsEmpty) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read TextUtils.isEmpty(viewModel.time.getValue()) ? View.GONE : View.VISIBLE
        viewModelTimeIsEmptyMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = ((viewModelTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

      // Listeners are attached only on a full refresh (0x8); setting a new action listener does
      // not reattach them.
      this.addressBookButton.setOnClickListener(mCallback6);
      this.closeButton.setOnClickListener(mCallback4);
      this.datenschutzButton.setOnClickListener(mCallback8);
      this.impressumButton.setOnClickListener(mCallback7);
      this.modButton.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Text and visibility share the 0xd mask, so a listener change (0x2) leaves them as they
      // are.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringSettingsOverloadViewModelTimeGetValue);
      this.mboundView4.setVisibility(viewModelTimeIsEmptyMboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean callbackArg_0JavaLangObjectNull = false;
    // The listener is read at click time; a null listener makes every click do nothing.
    torlebex.zephyr.mediterana.ui.settings.SettingsActionListener actionListener = mActionListener;
    // A source id outside 1 to 5 falls through without any action.
    switch(sourceId) {
      case 5: {
        // actionListener != null
        callbackArg_0JavaLangObjectNull = (actionListener) != (null);
        // actionListener != null
        if (callbackArg_0JavaLangObjectNull) {



          actionListener.onDatenschutzClicked();
        }
        break;
      }
      case 4: {
        // actionListener != null
        callbackArg_0JavaLangObjectNull = (actionListener) != (null);
        // actionListener != null
        if (callbackArg_0JavaLangObjectNull) {



          actionListener.onImpressumClicked();
        }
        break;
      }
      case 2: {
        // actionListener != null
        callbackArg_0JavaLangObjectNull = (actionListener) != (null);
        // actionListener != null
        if (callbackArg_0JavaLangObjectNull) {



          actionListener.onMODClicked();
        }
        break;
      }
      case 3: {
        // actionListener != null
        callbackArg_0JavaLangObjectNull = (actionListener) != (null);
        // actionListener != null
        if (callbackArg_0JavaLangObjectNull) {



          actionListener.onAddressBookClicked();
        }
        break;
      }
      case 1: {
        // actionListener != null
        callbackArg_0JavaLangObjectNull = (actionListener) != (null);
        // actionListener != null
        if (callbackArg_0JavaLangObjectNull) {



          actionListener.onCloseButtonClicked();
        }
        break;
      }
    }
  }
}

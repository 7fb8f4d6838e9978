/*
 * Binds the authentication form. It mirrors the view model's login and password LiveData into the
 * two EditTexts, shows the processing overlay only while isProcessing holds true, and sends auth
 * button clicks to the action listener. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the mask, re-reads and
 * re-observes only the LiveData whose bits are set, then writes only the affected views. The bits
 * are 0x1 isProcessing, 0x2 login, 0x4 password, 0x8 action listener, 0x10 view model and 0x20
 * full invalidation.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding implements torlebex.zephyr.mediterana.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding tag are found through their ids and stored at bindings slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoImageView, 5);
    sViewsWithIds.put(R.id.horizontalGuideline, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickCallback;

  public FragmentAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are: 0 root, 1 login field, 2 passcode field, 3 button, 4 processing overlay, 5
    // logo, 6 guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 local fields match the LiveData slots 0 to 2 registered for isProcessing, login and
    // password.
    super(bindingComponent, root, 3
      , (android.widget.Button) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (android.widget.EditText) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.EditText) bindings[2]
      , (android.widget.FrameLayout) bindings[4]
      );
    this.authButton.setTag(null);
    this.loginEditText.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.passcodeEditText.setTag(null);
    this.processingFrameLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 1);
    // The full invalidation requested here is the only path that sets 0x20, the one bit under
    // which clickCallback is attached to the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 falls inside every mask tested when writing views (0x31, 0x32, 0x34 and 0x20), so
        // all four view updates run.
        mDirtyFlags = 0x20L;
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
    // Id 1 goes to the action listener and id 3 to the view model. Any other id is reported as not
    // set.
    if (1 == variableId) {
      setActionListener((torlebex.zephyr.mediterana.ui.auth.AuthActionListener) variable);
    }
    else if (3 == variableId) {
      setViewModel((torlebex.zephyr.mediterana.ui.auth.AuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionListener(@Nullable torlebex.zephyr.mediterana.ui.auth.AuthActionListener ActionListener) {
    this.mActionListener = ActionListener;
    synchronized(this) {
      // 0x8 is in none of executeBindings' masks, so a new listener causes a rebind that rewrites
      // no view. The click handler picks up the new value by reading mActionListener at click
      // time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.auth.AuthViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in 0x31, 0x32 and 0x34, so a new view model refreshes the overlay and both text
      // fields, but not the click listener.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId equals the slot passed to updateLiveDataRegistration: 0 isProcessing, 1 login,
    // 2 password.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
    // Only field id 0, a LiveData value change, sets the isProcessing bit. Returning true asks for
    // a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;
    java.lang.String viewModelPasswordGetValue = null;
    java.lang.Boolean viewModelIsProcessingGetValue = null;
    java.lang.String viewModelLoginGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
    boolean viewModelIsProcessingGetValueUnboxed = false;
    int viewModelIsProcessingViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
    torlebex.zephyr.mediterana.ui.auth.AuthViewModel viewModel = mViewModel;

    // 0x37 is every bit except the listener's 0x8, so a listener-only change skips all reads.
    if ((dirtyFlags & 0x37L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProcessing
                            viewModelIsProcessing = viewModel.isProcessing();
                        }
                        // Moves slot 0 onto the current isProcessing LiveData, or null, so a
                        // replaced view model's old LiveData stops marking this binding dirty.
                        updateLiveDataRegistration(0, viewModelIsProcessing);


                        // A null anywhere along the chain leaves the Boolean null, and safeUnbox
                        // turns that into false, so the overlay is set to GONE.
                        if (viewModelIsProcessing != null) {
                            // read viewModel.isProcessing.getValue()
                            viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                        }


                        // read safeUnbox(viewModel.isProcessing.getValue())
                        viewModelIsProcessingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsProcessingGetValueUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (safeUnbox(viewModel.isProcessing.getValue())) ? (View.VISIBLE) : (View.GONE)
                        viewModelIsProcessingViewVISIBLEViewGONE = ((viewModelIsProcessingGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.login
                            viewModelLogin = viewModel.getLogin();
                        }
                        // Slot 1 follows the current login LiveData, so its later changes set bit
                        // 0x2.
                        updateLiveDataRegistration(1, viewModelLogin);


                        if (viewModelLogin != null) {
                            // read viewModel.login.getValue()
                            viewModelLoginGetValue = viewModelLogin.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Slot 2 follows the current password LiveData, so its later changes set
                        // bit 0x4.
                        updateLiveDataRegistration(2, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
    }
    // Example: a login change leaves the mask at 0x2. Only 0x2 & 0x32 is nonzero, so loginEditText
    // alone is rewritten, while 0x20, 0x34 and 0x31 all mask it out.
    if ((dirtyFlags & 0x20L) != 0) {

        this.authButton.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // TextViewBindingAdapter.setText returns early when the new text matches the current text,
        // so echoing a value back does not reset the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEditText, viewModelLoginGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeEditText, viewModelPasswordGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The overlay is VISIBLE while isProcessing is true and GONE for false or a missing value.
        this.processingFrameLayout.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // actionListener
    torlebex.zephyr.mediterana.ui.auth.AuthActionListener actionListener = mActionListener;
    // actionListener != null
    boolean actionListenerJavaLangObjectNull = false;



    // With no listener set a click is ignored. sourceId and the clicked view are not consulted.
    actionListenerJavaLangObjectNull = (actionListener) != (null);
    if (actionListenerJavaLangObjectNull) {


        actionListener.onAuthClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isProcessing
        flag 1 (0x2L): viewModel.login
        flag 2 (0x3L): viewModel.password
        flag 3 (0x4L): actionListener
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
        flag 6 (0x7L): viewModel.isProcessing.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x8L): viewModel.isProcessing.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Concrete binding for fragment_splash: it shows or hides the update-later button and the window
 * layout from two LiveData booleans on the view model, and forwards the two button clicks to the
 * action listener. Its state is a dirty-flag bitmask kept under synchronized(this). Setters and
 * LiveData changes OR bits into it, and executeBindings takes a snapshot of it, clears it and
 * updates only the views whose bits are set. Bit 0x1 marks a change in isNeedUpdate, 0x2 in
 * isUpdateLaterAvailable, 0x4 the listener, 0x8 the view model and 0x10 a full invalidation.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import torlebex.zephyr.mediterana.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements torlebex.zephyr.mediterana.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array (4 to
     * 8); slots 0 to 3 hold the root and the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 4);
        sViewsWithIds.put(R.id.firstGuideLine, 5);
        sViewsWithIds.put(R.id.secondGuideLine, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.messageTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 9-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 watches isNeedUpdate and slot 1 watches
        // isUpdateLaterAvailable, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags once each view is held in a field; setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        this.updateButton.setTag(null);
        this.updateLatterButton.setTag(null);
        this.windowConstaintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 2);
        mCallback10 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the click listeners and both visibilities are set before the
        // screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is in every mask tested in executeBindings, so a
                // full pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the action listener and id 3 the view model, the same ids passed to
        // notifyPropertyChanged below; any other id returns false.
        if (1 == variableId) {
            setActionListener((torlebex.zephyr.mediterana.ui.splash.SplashActionListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((torlebex.zephyr.mediterana.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionListener(@Nullable torlebex.zephyr.mediterana.ui.splash.SplashActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new listener changes no
            // view; clicks pick it up because the callbacks read mActionListener when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass read
            // both LiveData again and move both observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdateLaterAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedUpdate, int fieldId) {
        // Only fieldId 0 counts, which marks the LiveData value itself as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdateLaterAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUpdateLaterAvailable, int fieldId) {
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
        // Taking and clearing the flags under the lock means that a change arriving during this
        // pass sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNeedUpdateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsNeedUpdateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpdateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedUpdate = null;
        int viewModelIsUpdateLaterAvailableViewVISIBLEViewGONE = 0;
        torlebex.zephyr.mediterana.ui.splash.SplashActionListener mActionListener = this.mActionListener;
        torlebex.zephyr.mediterana.ui.splash.SplashViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsUpdateLaterAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUpdateLaterAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdateLaterAvailableGetValue = false;

        // 0x1b is the union of the two masks below, so a pass that only has 0x4 or no bits set
        // skips both LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNeedUpdate
                    viewModelIsNeedUpdate = viewModel.isNeedUpdate();
                }
                // Passing null, when there is no view model, drops the observer in slot 0;
                // otherwise later changes come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelIsNeedUpdate);


                // With no view model, no LiveData or a null value, safeUnbox gives false, so the
                // window layout is hidden with GONE.
                if (viewModelIsNeedUpdate != null) {
                    // read viewModel.isNeedUpdate.getValue()
                    viewModelIsNeedUpdateGetValue = viewModelIsNeedUpdate.getValue();
                }


                // read safeUnbox(viewModel.isNeedUpdate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedUpdateGetValue);
            // 0x40 and 0x20 record the chosen branch only in the local copy; mDirtyFlags was
            // already cleared above.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpdateGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.isNeedUpdate.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsNeedUpdateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNeedUpdateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same steps as for isNeedUpdate, using slot 1 and bit 0x2 for
            // isUpdateLaterAvailable.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isUpdateLaterAvailable
                    viewModelIsUpdateLaterAvailable = viewModel.isUpdateLaterAvailable();
                }
                // Passing null drops the observer in slot 1; otherwise changes come back through
                // onFieldChange as slot 1.
                updateLiveDataRegistration(1, viewModelIsUpdateLaterAvailable);


                if (viewModelIsUpdateLaterAvailable != null) {
                    // read viewModel.isUpdateLaterAvailable.getValue()
                    viewModelIsUpdateLaterAvailableGetValue = viewModelIsUpdateLaterAvailable.getValue();
                }


                // read safeUnbox(viewModel.isUpdateLaterAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdateLaterAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpdateLaterAvailableGetValue);
            // 0x100 and 0x80 record this branch in the local copy, as 0x40 and 0x20 do above.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdateLaterAvailableGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.isUpdateLaterAvailable.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsUpdateLaterAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUpdateLaterAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation, as done in the constructor, installs the click listeners,
        // because the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.updateButton.setOnClickListener(mCallback10);
            this.updateLatterButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, isUpdateLaterAvailable true gives VISIBLE, while false, null or no view
            // model gives GONE.
            this.updateLatterButton.setVisibility(viewModelIsUpdateLaterAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // windowConstaintLayout is shown only while isNeedUpdate holds true.
            this.windowConstaintLayout.setVisibility(viewModelIsNeedUpdateViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        torlebex.zephyr.mediterana.ui.splash.SplashActionListener actionListener = mActionListener;
        // actionListener
        torlebex.zephyr.mediterana.ui.splash.SplashActionListener actionListener1 = mActionListener;



        // The listener is read when the click happens; if it is null at that moment the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // actionListener.onUpdateClicked()
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener1) != (null);
                if (actionListenerJavaLangObjectNull) {



                    actionListener1.onUpdateClicked();
                }


                break;
            }
            case 2: {
                // actionListener.onUpdateLaterClicked()
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onUpdateLaterClicked();
                }


                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Created once in the constructor and used as the click listeners; each holds this binding and
     * its callback id.
     */
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

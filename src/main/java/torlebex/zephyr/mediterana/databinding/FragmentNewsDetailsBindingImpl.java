/*
 * Binds a news-details screen to its view model. Each LiveData the view model exposes is observed
 * in its own slot, and a change sets one bit in the shared dirty mask. requestRebind later runs
 * executeBindings, which reads only the values whose bits are set and writes them into the views.
 * Setting the view model or the action listener also marks a bit and requests a rebind. Poll
 * selections travel back through an inverse listener into the view model, and button clicks reach
 * the action listener read at click time, with all dirty-mask access under the instance lock.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import torlebex.zephyr.mediterana.R;

/**
 * Implements the callback Listener interface so that mCallback1 can route clicks on the
 * mark-as-read button back into _internalCallbackOnClick with source id 1.
 */
public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding implements torlebex.zephyr.mediterana.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so null is passed to mapBindings for the
     * included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry no binding expression but must still be located by id and placed into
     * a fixed slot of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The video group takes slot 14, the last of the 15 slots counted in the public
        // constructor, and reaches the base class as the Group argument.
        sViewsWithIds.put(R.id.videoGroup, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Text view shown only when the poll status list is non-null and holds at least one id.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Progress bar whose visibility is always the opposite of the article, background and content
     * container while the view model reports processing.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Handles the reverse direction for the poll: when pollView signals a change, its checked
     * variants are pushed into viewModel.selectedPollVariants. Because that LiveData is observed
     * in slot 10, the write comes back as bit 0x400 and the list is handed to
     * pollView.setSelectedVariants on the next pass.
     */
    private InverseBindingListener pollViewsetInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPollVariants.getValue()
            java.util.List<torlebex.zephyr.mediterana.data.model.Variant> callbackArg_1 = pollView.getCheckedVariants();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPollVariants
            androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Variant>> viewModelSelectedPollVariants = null;
            // viewModel.selectedPollVariants != null
            boolean viewModelSelectedPollVariantsJavaLangObjectNull = false;
            // viewModel
            torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsViewModel viewModel = mViewModel;



            // With no view model bound yet, or a null selection LiveData, the checked variants are
            // dropped and nothing is kept for a later view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPollVariants = viewModel.getSelectedPollVariants();

                viewModelSelectedPollVariantsJavaLangObjectNull = (viewModelSelectedPollVariants) != (null);
                if (viewModelSelectedPollVariantsJavaLangObjectNull) {




                    // LiveData.setValue throws when called off the main thread, so onChange must
                    // be invoked from the UI thread.
                    viewModelSelectedPollVariants.setValue(((java.util.List<torlebex.zephyr.mediterana.data.model.Variant>) (callbackArg_1)));
                }
            }
        }
    };

    /**
     * 15 is the size of the bindings array: slots 0 to 13 come from tagged views in the layout and
     * slot 14 comes from sViewsWithIds.
     */
    public FragmentNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, matching localFieldId 0 to 10 in
        // onFieldChange. The casts follow the base constructor's parameter order, so a reordered
        // layout index would hand a view to the wrong field.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (torlebex.zephyr.mediterana.ui.newsdetails.PollView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the markers mapBindings used to find the views, leaving the
        // views without binding tags.
        this.articleTextView.setTag(null);
        this.bgView.setTag(null);
        this.categoryTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.exoplayer.setTag(null);
        this.markAsReadButton.setTag(null);
        // These three views are not exposed as public fields of the base class, so they are kept
        // privately here for executeBindings.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.newsDetailsContainer.setTag(null);
        this.newsImageView.setTag(null);
        this.pollView.setTag(null);
        this.titleTextView.setTag(null);
        this.viewedTextView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new torlebex.zephyr.mediterana.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2000 alone. That bit is inside every mask
        // tested in executeBindings, so the first pass fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it in, discarding other pending bits. This is harmless
     * because 0x2000 is part of every update mask and every listener-attach check.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change notification or setter marks a bit until
     * executeBindings takes and clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 takes the action listener and id 3 the view model. Any other id leaves the
     * binding unchanged and returns false so the caller can tell the variable does not belong to
     * this layout. A value of the wrong type for a matched id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionListener((torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsActionListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener bit 0x800 lies outside the 0x37ff mask, so a new listener recomputes no view
     * value. It only matters when a click arrives, because _internalCallbackOnClick reads
     * mActionListener at that moment.
     */
    @Override
    public void setActionListener(@Nullable torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 appears in every update mask, so a new view model re-fetches and re-registers all
     * eleven LiveData slots. Setting null unregisters them all and writes null or default values:
     * for example, a null processing flag unboxes to false, so the content shows and the progress
     * bar hides.
     */
    @Override
    public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and each slot marks bit
     * 1 << slot, from 0x1 for the article up to 0x400 for selected variants. Returning true makes
     * the base class schedule a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPoll((androidx.lifecycle.MutableLiveData<torlebex.zephyr.mediterana.data.model.Poll>) object, fieldId);
            case 5 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsViewed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVideoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPollStatus((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedPollVariants((androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Variant>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole LiveData value changed, marks the article bit; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelArticle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds two masks: 0x3010 re-sets the poll on pollView, and 0x3410 re-evaluates
     * whether the mark-as-read button is enabled.
     */
    private boolean onChangeViewModelPoll(androidx.lifecycle.MutableLiveData<torlebex.zephyr.mediterana.data.model.Poll> ViewModelPoll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of both 0x3040, for viewedTextView visibility, and 0x3240, because the
     * button's visibility also depends on the viewed state.
     */
    private boolean onChangeViewModelIsViewed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsViewed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the button text, colour and visibility, the voted ids and visibility of
     * pollView, and the status text view.
     */
    private boolean onChangeViewModelPollStatus(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> ViewModelPollStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is also inside 0x3410, so changing the selection alone re-evaluates whether the
     * mark-as-read button is enabled.
     */
    private boolean onChangeViewModelSelectedPollVariants(androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Variant>> ViewModelSelectedPollVariants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads every LiveData whose bit is set and re-registers it.
     * Then it derives combined values such as button state, recording each branch taken as extra
     * high bits in the local mask. Finally it writes each view under the same mask that guarded
     * the value it uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit in
        // mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A branch skipped by its mask leaves its local at the
        // default, but the matching view write is skipped by the same mask.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArticle = null;
        java.lang.String viewModelArticleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCategory = null;
        java.lang.String viewModelCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<torlebex.zephyr.mediterana.data.model.Poll> viewModelPoll = null;
        torlebex.zephyr.mediterana.data.model.Poll viewModelPollValue = null;
        boolean viewModelPollJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImage = null;
        java.lang.String viewModelImageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsViewed = null;
        java.lang.Boolean viewModelIsViewedGetValue = null;
        boolean viewModelIsNotViewed = false;
        int viewModelIsViewedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoUrl = null;
        java.lang.String viewModelVideoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        int viewModelIsProcessingViewGONEViewVISIBLE = 0;
        int viewModelIsProcessingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> viewModelPollStatus = null;
        java.util.List<java.lang.Long> viewModelPollStatusValue = null;
        boolean viewModelPollStatusGetValueJavaLangObjectNull = false;
        boolean viewModelPollStatusIsEmpty = false;
        boolean viewModelPollStatusIsNotEmpty = false;
        int viewModelPollStatusGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int pollStatusNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String markAsReadButtonText = null;
        int markAsReadButtonColor = 0;
        int markAsReadButtonVisibility = 0;
        boolean markAsReadButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.util.List<torlebex.zephyr.mediterana.data.model.Variant>> viewModelSelectedPollVariants = null;
        java.util.List<torlebex.zephyr.mediterana.data.model.Variant> viewModelSelectedPollVariantsValue = null;
        boolean viewModelSelectedPollVariantsIsEmpty = false;
        boolean viewModelSelectedPollVariantsIsNotEmpty = false;
        // Both fields are read once, so the whole pass uses one consistent view model even if a
        // setter runs concurrently.
        torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsActionListener actionListener = mActionListener;
        torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsViewModel viewModel = mViewModel;

        // 0x37ff is the union of every source bit that affects a view value: the eleven LiveData
        // bits 0x1 to 0x400, the view-model bit 0x1000 and the full-rebind bit 0x2000.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each source block runs when its own bit, the view-model bit or the full-rebind bit
            // is set. It fetches the LiveData, re-registers it so later changes come back through
            // onFieldChange, then reads the current value; registering null drops that slot's
            // observer.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.article
                        viewModelArticle = viewModel.getArticle();
                    }
                    updateLiveDataRegistration(0, viewModelArticle);


                    if (viewModelArticle != null) {
                        // read viewModel.article.getValue()
                        viewModelArticleGetValue = viewModelArticle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    updateLiveDataRegistration(1, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.getValue()
                        viewModelCategoryGetValue = viewModelCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // The mask includes the selection bit 0x400, because button enablement combines
            // whether a poll exists with whether any variant is selected.
            if ((dirtyFlags & 0x3410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poll
                        viewModelPoll = viewModel.getPoll();
                    }
                    updateLiveDataRegistration(4, viewModelPoll);


                    if (viewModelPoll != null) {
                        // read viewModel.poll.getValue()
                        viewModelPollValue = viewModelPoll.getValue();
                    }


                    // read viewModel.poll.getValue() == null
                    viewModelPollJavaLangObjectNull = (viewModelPollValue) == (null);
                // Bits above 0x2000 are set only in the local copy and never stored back. Here
                // 0x40000000 records that a poll value exists, which is what later makes the
                // selection list be read.
                if((dirtyFlags & 0x3410L) != 0) {
                    if(viewModelPollJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateLiveDataRegistration(5, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageValue = viewModelImage.getValue();
                    }
            }
            // safeUnbox turns a null viewed flag into false, so viewedTextView is GONE only when
            // the flag is exactly true and VISIBLE otherwise.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isViewed
                        viewModelIsViewed = viewModel.isViewed();
                    }
                    updateLiveDataRegistration(6, viewModelIsViewed);


                    if (viewModelIsViewed != null) {
                        // read viewModel.isViewed.getValue()
                        viewModelIsViewedGetValue = viewModelIsViewed.getValue();
                    }


                    // read viewModel.isViewed.getValue()
                    boolean boxBoolean2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewedGetValue);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(boxBoolean2) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isViewed.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsViewedViewGONEViewVISIBLE = ((boxBoolean2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoUrl
                        viewModelVideoUrl = viewModel.getVideoUrl();
                    }
                    updateLiveDataRegistration(7, viewModelVideoUrl);


                    if (viewModelVideoUrl != null) {
                        // read viewModel.videoUrl.getValue()
                        viewModelVideoUrlGetValue = viewModelVideoUrl.getValue();
                    }
            }
            // A true processing flag hides the article, background and content container and shows
            // the progress bar. False or null does the reverse.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProcessing
                        viewModelIsProcessing = viewModel.isProcessing();
                    }
                    updateLiveDataRegistration(8, viewModelIsProcessing);


                    if (viewModelIsProcessing != null) {
                        // read viewModel.isProcessing.getValue()
                        viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                    }


                    // read viewModel.isProcessing.getValue()
                    boolean boxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(boxBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isProcessing.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsProcessingViewGONEViewVISIBLE = ((boxBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.isProcessing.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsProcessingViewVISIBLEViewGONE = ((boxBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The outer mask includes the viewed bit 0x40 only for button visibility. Text, colour
            // and pollView visibility depend solely on poll status and sit in the inner 0x3200
            // check.
            if ((dirtyFlags & 0x3240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pollStatus
                        viewModelPollStatus = viewModel.getPollStatus();
                    }
                    updateLiveDataRegistration(9, viewModelPollStatus);


                    if (viewModelPollStatus != null) {
                        // read viewModel.pollStatus.getValue()
                        viewModelPollStatusValue = viewModelPollStatus.getValue();
                    }
                // A non-null status, even an empty list, gives the button the mark_as_voted text
                // and poll colour and shows pollView. A null status gives mark_as_viewed in
                // crimson and hides pollView.
                if((dirtyFlags & 0x3200L) != 0) {

                        // read viewModel.pollStatus.getValue() != null
                        viewModelPollStatusGetValueJavaLangObjectNull = (viewModelPollStatusValue) != (null);
                    if((dirtyFlags & 0x3200L) != 0) {
                        if(viewModelPollStatusGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read viewModel.pollStatus.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelPollStatusGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPollStatusGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        if(viewModelPollStatusGetValueJavaLangObjectNull) {


                            // read @string/mark_as_voted
                            markAsReadButtonText = markAsReadButton.getResources().getString(R.string.mark_as_voted);
                        }
                        else {


                            // read @string/mark_as_viewed
                            markAsReadButtonText = markAsReadButton.getResources().getString(R.string.mark_as_viewed);
                        }

                        // read viewModel.pollStatus.getValue() != null ? @color/color_poll_button : @color/color_crimson
                        markAsReadButtonColor = getColorFromResource(markAsReadButton, ((viewModelPollStatusGetValueJavaLangObjectNull) ? (R.color.color_poll_button) : (R.color.color_crimson)));
                }


                        // isEmpty stays false when the status is null, so null is treated like a
                        // non-empty list here: it sets 0x4000 and lets the viewed flag decide
                        // button visibility.
                        if(viewModelPollStatusValue != null) {


                            // read viewModel.pollStatus.getValue().isEmpty()
                            viewModelPollStatusIsEmpty = viewModelPollStatusValue.isEmpty();
                        }
                    if((dirtyFlags & 0x3240L) != 0) {
                        if(viewModelPollStatusIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // The selection list is read here whenever its bit, the view model or a full rebind is
            // pending, for use by pollView.setSelectedVariants.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPollVariants
                        viewModelSelectedPollVariants = viewModel.getSelectedPollVariants();
                    }
                    updateLiveDataRegistration(10, viewModelSelectedPollVariants);


                    if (viewModelSelectedPollVariants != null) {
                        // read viewModel.selectedPollVariants.getValue()
                        viewModelSelectedPollVariantsValue = viewModelSelectedPollVariants.getValue();
                    }
            }
        }


        // 0x4000 means the status is null or non-empty, the only cases where the viewed flag
        // matters. The flag is read and registered again because the isViewed block above is
        // skipped when only the poll status changed.
        if((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isViewed
                        viewModelIsViewed = viewModel.isViewed();
                    }
                    updateLiveDataRegistration(6, viewModelIsViewed);


                    if (viewModelIsViewed != null) {
                        // read viewModel.isViewed.getValue()
                        viewModelIsViewedGetValue = viewModelIsViewed.getValue();
                    }

                // read viewModel.isViewed.getValue()
                boolean boxBoolean3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewedGetValue);
            if((dirtyFlags & 0x3040L) != 0) {
                if(boxBoolean3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read !viewModel.isViewed.getValue()
                viewModelIsNotViewed = !boxBoolean3;
        }

        // 0x200000000 is set only for a non-null status, so the negated emptiness is computed only
        // when the status list exists.
        if((dirtyFlags & 0x200000000L) != 0) {


                    // read !viewModel.pollStatus.getValue().isEmpty()
                    viewModelPollStatusIsNotEmpty = !viewModelPollStatusIsEmpty;
        }
        // The selection is read again because this path can be reached through a poll change
        // alone, when the 0x3400 block above was skipped.
        if((dirtyFlags & 0x40000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPollVariants
                        viewModelSelectedPollVariants = viewModel.getSelectedPollVariants();
                    }
                    updateLiveDataRegistration(10, viewModelSelectedPollVariants);


                    if (viewModelSelectedPollVariants != null) {
                        // read viewModel.selectedPollVariants.getValue()
                        viewModelSelectedPollVariantsValue = viewModelSelectedPollVariants.getValue();
                    }


                    // A null selection list leaves isEmpty false, so the negation below counts
                    // null as a non-empty selection and the button stays enabled.
                    if(viewModelSelectedPollVariantsValue != null) {


                        // read viewModel.selectedPollVariants.getValue().isEmpty()
                        viewModelSelectedPollVariantsIsEmpty = viewModelSelectedPollVariantsValue.isEmpty();
                    }
                    viewModelSelectedPollVariantsIsNotEmpty = !viewModelSelectedPollVariantsIsEmpty;
        }
        // Status [] shows the button regardless of the viewed state. Status [4] with viewed false
        // shows it. Status null with viewed true gives GONE.
        if((dirtyFlags & 0x3240L) != 0) {

                // read viewModel.pollStatus.getValue().isEmpty() ? true : !viewModel.isViewed.getValue()
                boolean showMarkAsReadButton = ((viewModelPollStatusIsEmpty) ? (true) : (viewModelIsNotViewed));
                if((dirtyFlags & 0x3240L) != 0) {
                    if(showMarkAsReadButton) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                markAsReadButtonVisibility = ((showMarkAsReadButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // No poll means the button is always enabled. With a poll and selection [], isEmpty is
        // true and notEmpty false, so the button is disabled until a variant is checked.
        if((dirtyFlags & 0x3410L) != 0) {

                // read viewModel.poll.getValue() == null ? true : !viewModel.selectedPollVariants.getValue().isEmpty()
                markAsReadButtonEnabled = ((viewModelPollJavaLangObjectNull) ? (true) : (viewModelSelectedPollVariantsIsNotEmpty));
        }
        // Status null or [] hides the status text view, while [3, 7] shows it.
        if((dirtyFlags & 0x3200L) != 0) {


                // read viewModel.pollStatus.getValue() != null ? !viewModel.pollStatus.getValue().isEmpty() : false
                boolean pollStatusNotEmpty = ((viewModelPollStatusGetValueJavaLangObjectNull) ? (viewModelPollStatusIsNotEmpty) : (false));
                if((dirtyFlags & 0x3200L) != 0) {
                    if(pollStatusNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                pollStatusNotEmptyViewVISIBLEViewGONE = ((pollStatusNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // From here on, values computed above are written into the views, each under the mask of
        // the value it uses.
        if ((dirtyFlags & 0x3001L) != 0) {

            // The article string goes through the project's setHtmlText adapter rather than plain
            // setText, and may be null when the view model or value is missing.
            torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.setHtmlText(this.articleTextView, viewModelArticleGetValue);
        }
        // One boolean drives four views, so content and progress indicator are never shown
        // together.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.articleTextView.setVisibility(viewModelIsProcessingViewGONEViewVISIBLE);
            this.bgView.setVisibility(viewModelIsProcessingViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsProcessingViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, viewModelCategoryGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The video URL, possibly null, is handed to the project's videoUrl adapter on the
            // player view.
            torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.videoUrl(this.exoplayer, viewModelVideoUrlGetValue);
        }
        if ((dirtyFlags & 0x3410L) != 0) {

            this.markAsReadButton.setEnabled(markAsReadButtonEnabled);
        }
        // Text and tint change together, so the button's look always matches whether a poll status
        // exists.
        if ((dirtyFlags & 0x3200L) != 0) {

            // setBackgroundTintList exists only from API 21, so older devices get the new text but
            // keep their default button background.
            if (getBuildSdkInt() >= 21) {
                this.markAsReadButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(markAsReadButtonColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markAsReadButton, markAsReadButtonText);
            this.mboundView12.setVisibility(pollStatusNotEmptyViewVISIBLEViewGONE);
            // The raw status list, which may be null or empty, is passed on to pollView as the
            // voted ids.
            this.pollView.setVotedVariantIds(viewModelPollStatusValue);
            this.pollView.setVisibility(viewModelPollStatusGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // 0x2000 is set only by invalidateAll, so both listeners are attached on full rebinds
        // only. The same two objects are reused each time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.markAsReadButton.setOnClickListener(mCallback1);
            this.pollView.setInverseBindingListener(pollViewsetInverseBindingListener);
        }
        // The visibility combines poll status and viewed state and is written under 0x3240, the
        // mask it was computed under.
        if ((dirtyFlags & 0x3240L) != 0) {

            this.markAsReadButton.setVisibility(markAsReadButtonVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.imageUrl(this.newsImageView, viewModelImageValue);
        }
        // A change made in the view returns here through the inverse listener and slot 10, so
        // pollView receives the list it just reported.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.pollView.setSelectedVariants(viewModelSelectedPollVariantsValue);
        }
        // Uses 0x3010 rather than 0x3410, so changing the selection alone does not hand the poll
        // to pollView again.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.pollView.setPoll(viewModelPollValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
        // Shown when the viewed flag is false or null, and hidden only when it is true.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.viewedTextView.setVisibility(viewModelIsViewedViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsActionListener actionListener = mActionListener;



        // The listener is read when the click happens, so one set after binding still receives
        // clicks. A null listener ignores the click, and sourceId is not checked because the only
        // callback created here uses id 1.
        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {




            // The same listener method runs whether the button currently reads mark_as_voted or
            // mark_as_viewed.
            actionListener.onMarkAsViewedClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for one news row. The constructor collects the row's views into ten slots,
 * clears their layout tags and marks everything dirty. After that, setViewModel and the observable
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings takes those bits
 * under the lock and rewrites only the views whose mask they hit. Bits 0 to 5 stand for the view
 * model's title, announcement, category, image, date and isViewed fields, bit 6 (0x40) for the
 * view model itself and bit 7 (0x80) for a full invalidation.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;

/**
 * Binds a NewsViewModel's observable fields to one news row; the not-viewed mark shows while
 * isViewed is false.
 */
public class ItemNewsBindingImpl extends ItemNewsBinding {

  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views reached by id rather than by a binding tag go to slots 7 to 9; slots 0 to 6 hold the
    // tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bluredView, 7);
    sViewsWithIds.put(R.id.blurringView, 8);
    sViewsWithIds.put(R.id.detailsButton, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: seven tagged views plus the three mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of local observables, matching ids 0 to 5 in onFieldChange. Each cast relies
    // on its slot index pointing at the view type named here.
    super(bindingComponent, root, 6
      , (android.widget.TextView) bindings[6]
      , (android.widget.FrameLayout) bindings[7]
      , (torlebex.zephyr.mediterana.stubs.BlurringView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.Button) bindings[9]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    // Clears the binding tags that mapBindings used to find the views.
    this.announcementTextView.setTag(null);
    this.categoryTextView.setTag(null);
    this.dateTextView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.newsImageView.setTag(null);
    this.titleTextView.setTag(null);
    this.viewedTextView.setTag(null);
    // Links the root to this binding, then marks all bits so the first pass fills every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x80 appears in every mask in executeBindings, so this bit
        // alone refreshes all six views.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (3) is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (3 == variableId) {
      setViewModel((torlebex.zephyr.mediterana.ui.home.NewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable torlebex.zephyr.mediterana.ui.home.NewsViewModel ViewModel) {
    // The field is written before bit 0x40 is set, so the coming rebind reads the new model.
    // Because 0x40 is in every mask, all views re-read; a null model sets null texts and makes
    // viewedTextView visible.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Tells this binding's own property listeners that viewModel changed, then schedules the
    // rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
    // announcement, 2 category, 3 image, 4 date, 5 isViewed. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAnnouncement((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelIsViewed((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // ObservableField and ObservableBoolean report set() as fieldId BR._all (0). Only that id
    // marks bit 0x1 and returns true, so a rebind follows.
    if (fieldId == torlebex.zephyr.mediterana.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnnouncement(androidx.databinding.ObservableField<java.lang.String> ViewModelAnnouncement, int fieldId) {
    if (fieldId == torlebex.zephyr.mediterana.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelCategory, int fieldId) {
    if (fieldId == torlebex.zephyr.mediterana.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
    if (fieldId == torlebex.zephyr.mediterana.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
    if (fieldId == torlebex.zephyr.mediterana.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 set here drives only the viewedTextView visibility.
   */
  private boolean onChangeViewModelIsViewed(androidx.databinding.ObservableBoolean ViewModelIsViewed, int fieldId) {
    if (fieldId == torlebex.zephyr.mediterana.BR._all) {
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
      // Reading and clearing together under the lock means a change that arrives mid-pass sets
      // fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAnnouncement = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCategory = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
    androidx.databinding.ObservableBoolean viewModelIsViewed = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelAnnouncementGet = null;
    java.lang.String viewModelCategoryGet = null;
    java.lang.String viewModelImageGet = null;
    java.lang.String viewModelDateGet = null;
    boolean viewModelIsViewedGet = false;
    int viewModelIsViewedViewGONEViewVISIBLE = 0;
    torlebex.zephyr.mediterana.ui.home.NewsViewModel viewModel = mViewModel;

    // 0xff spans all eight bits; with none set, no reads happen.
    if ((dirtyFlags & 0xffL) != 0) {

        // Each mask is one field bit plus 0x40 and 0x80, so 0xc1 = 0x80 | 0x40 | 0x01. If only the
        // date changed, the flags are 0x10 and only the 0xd0 block runs.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot-0 listener to the current title field, or drops it when the model
                // or field is null, so the old field of a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.announcement
                    viewModelAnnouncement = viewModel.getAnnouncement();
                }
                updateRegistration(1, viewModelAnnouncement);
                if (viewModelAnnouncement != null) {
                    // read viewModel.announcement.get()
                    viewModelAnnouncementGet = viewModelAnnouncement.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
                updateRegistration(2, viewModelCategory);
                if (viewModelCategory != null) {
                    // read viewModel.category.get()
                    viewModelCategoryGet = viewModelCategory.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateRegistration(3, viewModelImage);
                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(4, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
        }
        // Worked case: isViewed true gives GONE. False, or a null model or field, leaves
        // viewModelIsViewedGet false and gives VISIBLE.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isViewed
                    viewModelIsViewed = viewModel.isViewed();
                }
                updateRegistration(5, viewModelIsViewed);
                if (viewModelIsViewed != null) {
                    // read viewModel.isViewed.get()
                    viewModelIsViewedGet = viewModelIsViewed.get();
                }
                // read viewModel.isViewed.get() ? View.GONE : View.VISIBLE
                viewModelIsViewedViewGONEViewVISIBLE = ((viewModelIsViewedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // View writes use the same masks as the reads above, so a view is only touched when its value
    // was read in this pass.
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementTextView, viewModelAnnouncementGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, viewModelCategoryGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // The image URL goes to the app's imageUrl adapter and is null when the model or field is
        // null.
        torlebex.zephyr.mediterana.utils.MediteranaBindingsKt.imageUrl(this.newsImageView, viewModelImageGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, viewModelDateGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // Applies the visibility worked out from isViewed above.
        this.viewedTextView.setVisibility(viewModelIsViewedViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.announcement
        flag 2 (0x3L): viewModel.category
        flag 3 (0x4L): viewModel.image
        flag 4 (0x5L): viewModel.date
        flag 5 (0x6L): viewModel.isViewed
        flag 6 (0x7L): viewModel
        flag 7 (0x8L): null
    flag mapping end*/
}

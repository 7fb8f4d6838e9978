/*
 * Binds one string and one int into the two TextViews of a category slot. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes the bits, clears them and writes only the views whose bits were set.
 * invalidateAll sets a third bit that makes the next pass write both views. The count is shown as
 * its decimal string, so 0 appears as "0".
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a category slot's name and its unread count.
 */
public class LayoutCategoryBindingImpl extends LayoutCategoryBinding {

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
  private final android.widget.LinearLayout mboundView0;

  public LayoutCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the root. Slot 0 is the root LinearLayout and
    // slots 1 and 2 are the two TextViews, which the private constructor casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.categoryCountTextView.setTag(null);
    this.categoryNameTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here. executeBindings tests 0x6 for the count and 0x5 for the
        // name, and 0x4 matches both masks, so this bit alone forces a full write.
        mDirtyFlags = 0x4L;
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
    // Id 4 is the id the name setter passes to notifyPropertyChanged, and id 2 is the count's. Any
    // other id changes nothing and returns false. For id 2 the value must be a non-null Integer,
    // because the cast unboxes it.
    if (4 == variableId) {
      setCategoryName((java.lang.String) variable);
    }
    else if (2 == variableId) {
      setCategoryCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategoryName(@Nullable java.lang.String CategoryName) {
    this.mCategoryName = CategoryName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setCategoryCount(int CategoryCount) {
    this.mCategoryCount = CategoryCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed under the lock, and the fields are read after it. A setter
      // that runs in between sets its bit again, so its value is written on the next pass at the
      // latest.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = mCategoryName;
    java.lang.String stringValueOfCategoryCount = null;
    int categoryCount = mCategoryCount;

    // Example: after setCategoryCount alone the flags are 0x2. 0x2 & 0x6 is non-zero, so the count
    // is written, while 0x2 & 0x5 is 0, so the name view keeps its text.
    if ((dirtyFlags & 0x6L) != 0) {

        // read String.valueOf(categoryCount)
        stringValueOfCategoryCount = java.lang.String.valueOf(categoryCount);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryCountTextView, stringValueOfCategoryCount);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTextView, categoryName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): categoryName
        flag 1 (0x2L): categoryCount
        flag 2 (0x3L): null
    flag mapping end*/
}

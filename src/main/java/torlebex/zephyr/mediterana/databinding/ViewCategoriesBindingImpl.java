/*
 * Maps the categories layout into a 21-slot array and ties the eight included slot bindings to
 * this one. The root and two inner LinearLayouts take slots 0 to 2, the included slot layouts take
 * slots 3 to 10, and the radio groups and buttons found by id take slots 11 to 20. The binding has
 * no variables. Its only bound value is the first slot's label, read from R.string.all.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to all eight
 * slot bindings.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;

/**
 * The radio buttons and groups are found by id; the eight slot labels are included
 * layout_category bindings. The layout names the first slot: it is the all-categories slot.
 */
public class ViewCategoriesBindingImpl extends ViewCategoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 21 is the array size: 3 layouts, 8 includes and 10 views with ids add up to it. The
    // constructor passes the same number to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // The includes under slot 1 go to slots 3 to 6, and those under slot 2 go to slots 7 to 10.
    // Each is built from R.layout.layout_category as its own binding, so these slots hold
    // LayoutCategoryBinding objects, not views.
    sIncludes.setIncludes(1,
        new String[] {"layout_category", "layout_category", "layout_category", "layout_category"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.layout_category, R.layout.layout_category, R.layout.layout_category, R.layout.layout_category});
    sIncludes.setIncludes(2,
        new String[] {"layout_category", "layout_category", "layout_category", "layout_category"},
        new int[] {7, 8, 9, 10},
        new int[] {R.layout.layout_category, R.layout.layout_category, R.layout.layout_category, R.layout.layout_category});
    // These are the slots for views found by id. allCategories (12) and radioButton2 to
    // radioButton4 (13 to 15) follow firstRadioGroup (11), and radioButton5 to radioButton8 (17 to
    // 20) follow secondRadioGroup (16).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstRadioGroup, 11);
    sViewsWithIds.put(R.id.allCategories, 12);
    sViewsWithIds.put(R.id.radioButton2, 13);
    sViewsWithIds.put(R.id.radioButton3, 14);
    sViewsWithIds.put(R.id.radioButton4, 15);
    sViewsWithIds.put(R.id.secondRadioGroup, 16);
    sViewsWithIds.put(R.id.radioButton5, 17);
    sViewsWithIds.put(R.id.radioButton6, 18);
    sViewsWithIds.put(R.id.radioButton7, 19);
    sViewsWithIds.put(R.id.radioButton8, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public ViewCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ViewCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slot table above. Slots 3 to 10 are read as LayoutCategoryBinding
    // and every other slot as a view, so moving an entry in the table means moving its index here
    // too.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioGroup) bindings[11]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[3]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[4]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[5]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[6]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[7]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[8]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[9]
      , (torlebex.zephyr.mediterana.databinding.LayoutCategoryBinding) bindings[10]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.RadioButton) bindings[14]
      , (android.widget.RadioButton) bindings[15]
      , (android.widget.RadioButton) bindings[17]
      , (android.widget.RadioButton) bindings[18]
      , (android.widget.RadioButton) bindings[19]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioGroup) bindings[16]
      );
    // Registers each slot binding as contained in this one, so a change in a slot is rebound
    // together with this binding.
    setContainedBinding(this.layoutCategory1);
    setContainedBinding(this.layoutCategory2);
    setContainedBinding(this.layoutCategory3);
    setContainedBinding(this.layoutCategory4);
    setContainedBinding(this.layoutCategory5);
    setContainedBinding(this.layoutCategory6);
    setContainedBinding(this.layoutCategory7);
    setContainedBinding(this.layoutCategory8);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. It stands for a full refresh, which also resends the
        // all-categories label to the first slot.
        mDirtyFlags = 0x1L;
    }
    // Every slot is invalidated as well, so the next pass rewrites all their text views and not
    // just the first slot's label.
    layoutCategory1.invalidateAll();
    layoutCategory2.invalidateAll();
    layoutCategory3.invalidateAll();
    layoutCategory4.invalidateAll();
    layoutCategory5.invalidateAll();
    layoutCategory6.invalidateAll();
    layoutCategory7.invalidateAll();
    layoutCategory8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true as soon as this binding or any slot still has work; the checks stop at the
    // first one that does.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutCategory1.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory2.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory3.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory4.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory5.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory6.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory7.hasPendingBindings()) {
      return true;
    }
    if (layoutCategory8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to all eight slots, so the parent and its slots share one owner.
    layoutCategory1.setLifecycleOwner(lifecycleOwner);
    layoutCategory2.setLifecycleOwner(lifecycleOwner);
    layoutCategory3.setLifecycleOwner(lifecycleOwner);
    layoutCategory4.setLifecycleOwner(lifecycleOwner);
    layoutCategory5.setLifecycleOwner(lifecycleOwner);
    layoutCategory6.setLifecycleOwner(lifecycleOwner);
    layoutCategory7.setLifecycleOwner(lifecycleOwner);
    layoutCategory8.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The label is set only on a full refresh; a pass caused by a slot change leaves the first
    // slot's name alone. Setting it marks that slot dirty, and executeBindingsOn just below writes
    // it in the same pass.
    if ((dirtyFlags & 0x1L) != 0) {

        this.layoutCategory1.setCategoryName(getRoot().getResources().getString(R.string.all));
    }
    // Runs each slot's pending bindings now and in this order, inside this binding's pass.
    executeBindingsOn(layoutCategory1);
    executeBindingsOn(layoutCategory2);
    executeBindingsOn(layoutCategory3);
    executeBindingsOn(layoutCategory4);
    executeBindingsOn(layoutCategory5);
    executeBindingsOn(layoutCategory6);
    executeBindingsOn(layoutCategory7);
    executeBindingsOn(layoutCategory8);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

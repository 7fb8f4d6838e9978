/*
 * Maps the divisions layout into a 16-slot array, with the root LinearLayout at slot 0 and fifteen
 * views found by id at slots 1 to 15. There are no includes and no variables, so executeBindings
 * has nothing to write. The dirty flag only lets hasPendingBindings report an invalidation until
 * the next pass clears it.
 */
package torlebex.zephyr.mediterana.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;

/**
 * Nothing is bound here: every view is found by its id, and DivisionsView fills them itself.
 */
public class ViewDivisionsBindingImpl extends ViewDivisionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three groups sit at slots 1, 6 and 11, and each is followed in the table by buttons.
    // allDivisions and radioButton2 to radioButton4 take 2 to 5, radioButton5 to radioButton8 take
    // 7 to 10, and radioButton9 to radioButton12 take 12 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstRadioGroup, 1);
    sViewsWithIds.put(R.id.allDivisions, 2);
    sViewsWithIds.put(R.id.radioButton2, 3);
    sViewsWithIds.put(R.id.radioButton3, 4);
    sViewsWithIds.put(R.id.radioButton4, 5);
    sViewsWithIds.put(R.id.secondRadioGroup, 6);
    sViewsWithIds.put(R.id.radioButton5, 7);
    sViewsWithIds.put(R.id.radioButton6, 8);
    sViewsWithIds.put(R.id.radioButton7, 9);
    sViewsWithIds.put(R.id.radioButton8, 10);
    sViewsWithIds.put(R.id.thirdRadioGroup, 11);
    sViewsWithIds.put(R.id.radioButton9, 12);
    sViewsWithIds.put(R.id.radioButton10, 13);
    sViewsWithIds.put(R.id.radioButton11, 14);
    sViewsWithIds.put(R.id.radioButton12, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewDivisionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is slot 0 plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ViewDivisionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the parent's parameter order. That is why 13 to 15 (radioButton10 to
    // radioButton12) come right after the first group and before slot 3.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioGroup) bindings[1]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.RadioButton) bindings[14]
      , (android.widget.RadioButton) bindings[15]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[9]
      , (android.widget.RadioButton) bindings[10]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioGroup) bindings[6]
      , (android.widget.RadioGroup) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists. It marks a pending refresh even though no bound expression reads
        // it.
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are reset, so hasPendingBindings turns false again after each pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

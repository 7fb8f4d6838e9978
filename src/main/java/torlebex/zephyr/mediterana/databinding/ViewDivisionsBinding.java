/*
 * Exposes the radio buttons and radio groups of the divisions layout as public final fields, with
 * the same inflate and bind entry points as the categories binding. Each entry point resolves
 * R.layout.view_divisions through a ViewDataBinding helper and ends in the protected constructor
 * of the implementing class. The overloads without a component use DataBindingUtil's default
 * component.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import torlebex.zephyr.mediterana.R;

/**
 * Binding for R.layout.view_divisions: the all-divisions slot and eleven division slots across three
 * radio groups.
 */
public abstract class ViewDivisionsBinding extends ViewDataBinding {
  /**
   * There are twelve radio buttons in all: allDivisions plus radioButton2 to radioButton12.
   */
  @NonNull
  public final RadioButton allDivisions;

  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioGroup secondRadioGroup;

  @NonNull
  public final RadioGroup thirdRadioGroup;

  /**
   * Parameters run in name order, so radioButton10 to radioButton12 come before radioButton2. The
   * implementing constructor must pass its slots in exactly this order, because two swapped
   * RadioButtons still compile.
   */
  protected ViewDivisionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allDivisions,
      RadioGroup firstRadioGroup,
      RadioButton radioButton10,
      RadioButton radioButton11,
      RadioButton radioButton12,
      RadioButton radioButton2,
      RadioButton radioButton3,
      RadioButton radioButton4,
      RadioButton radioButton5,
      RadioButton radioButton6,
      RadioButton radioButton7,
      RadioButton radioButton8,
      RadioButton radioButton9,
      RadioGroup secondRadioGroup,
      RadioGroup thirdRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDivisions = allDivisions;
    this.firstRadioGroup = firstRadioGroup;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.secondRadioGroup = secondRadioGroup;
    this.thirdRadioGroup = thirdRadioGroup;
  }

  @NonNull
  public static ViewDivisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDivisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller gets the root back detached and adds it itself. With true
    // the root is added to the given parent.
    return ViewDataBinding.<ViewDivisionsBinding>inflateInternal(inflater, R.layout.view_divisions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDivisionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDivisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached.
    return ViewDataBinding.<ViewDivisionsBinding>inflateInternal(inflater, R.layout.view_divisions, null, false, component);
  }

  public static ViewDivisionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDivisionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_divisions layout, since the binding found for
    // it is cast to this type.
    return (ViewDivisionsBinding)bind(component, view, R.layout.view_divisions);
  }
}

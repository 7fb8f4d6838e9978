/*
 * Holds the views of the categories layout as public final fields and offers two ways to obtain
 * them: inflate overloads that create the layout, and bind for a view tree that already exists.
 * Each path ends in a ViewDataBinding helper that resolves R.layout.view_categories to the
 * implementing binding, which hands every view to the protected constructor. The overloads without
 * a component pass DataBindingUtil's default component.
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
 * Binding for R.layout.view_categories: the all-categories slot and seven category slots across two
 * radio groups, each slot with its included LayoutCategoryBinding.
 */
public abstract class ViewCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allCategories;

  @NonNull
  public final RadioGroup firstRadioGroup;

  /**
   * There are eight slot bindings, layoutCategory1 to layoutCategory8, and eight radio buttons,
   * allCategories and radioButton2 to radioButton8. Each slot binding carries its own name and
   * count.
   */
  @NonNull
  public final LayoutCategoryBinding layoutCategory1;

  @NonNull
  public final LayoutCategoryBinding layoutCategory2;

  @NonNull
  public final LayoutCategoryBinding layoutCategory3;

  @NonNull
  public final LayoutCategoryBinding layoutCategory4;

  @NonNull
  public final LayoutCategoryBinding layoutCategory5;

  @NonNull
  public final LayoutCategoryBinding layoutCategory6;

  @NonNull
  public final LayoutCategoryBinding layoutCategory7;

  @NonNull
  public final LayoutCategoryBinding layoutCategory8;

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
  public final RadioGroup secondRadioGroup;

  /**
   * Arguments are taken by position, so their order must match the order in which the implementing
   * constructor casts its binding slots. Two RadioButton parameters swapped there would still
   * compile and would bind the wrong view.
   */
  protected ViewCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allCategories,
      RadioGroup firstRadioGroup,
      LayoutCategoryBinding layoutCategory1,
      LayoutCategoryBinding layoutCategory2,
      LayoutCategoryBinding layoutCategory3,
      LayoutCategoryBinding layoutCategory4,
      LayoutCategoryBinding layoutCategory5,
      LayoutCategoryBinding layoutCategory6,
      LayoutCategoryBinding layoutCategory7,
      LayoutCategoryBinding layoutCategory8,
      RadioButton radioButton2,
      RadioButton radioButton3,
      RadioButton radioButton4,
      RadioButton radioButton5,
      RadioButton radioButton6,
      RadioButton radioButton7,
      RadioButton radioButton8,
      RadioGroup secondRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategories = allCategories;
    this.firstRadioGroup = firstRadioGroup;
    this.layoutCategory1 = layoutCategory1;
    this.layoutCategory2 = layoutCategory2;
    this.layoutCategory3 = layoutCategory3;
    this.layoutCategory4 = layoutCategory4;
    this.layoutCategory5 = layoutCategory5;
    this.layoutCategory6 = layoutCategory6;
    this.layoutCategory7 = layoutCategory7;
    this.layoutCategory8 = layoutCategory8;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.secondRadioGroup = secondRadioGroup;
  }

  @NonNull
  public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself. With true the root is added to the parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoriesBinding>inflateInternal(inflater, R.layout.view_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoriesBinding>inflateInternal(inflater, R.layout.view_categories, null, false, component);
  }

  public static ViewCategoriesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_categories layout, since the overload below
    // casts whatever binding is found for it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCategoriesBinding)bind(component, view, R.layout.view_categories);
  }
}

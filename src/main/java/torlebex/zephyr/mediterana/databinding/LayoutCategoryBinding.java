/*
 * Abstract base of the layout_category binding: two text views for a category's name and count,
 * and two bound variables, a String name and an int count, whose setters the concrete subclass
 * implements. The static inflate overloads pass R.layout.layout_category to inflateInternal, and
 * bind goes through the mapper's tag check, so the getters only return what the subclass's setters
 * stored.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import torlebex.zephyr.mediterana.R;

/**
 * Binding for R.layout.layout_category: the name and unread count shown in one category slot.
 */
public abstract class LayoutCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryCountTextView;

  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Null until setCategoryName is called.
   */
  @Bindable
  protected String mCategoryName;

  /**
   * A primitive int, so it reads 0 until setCategoryCount is called and is never null.
   */
  @Bindable
  protected int mCategoryCount;

  protected LayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryCountTextView,
      TextView categoryNameTextView) {
    // _localFieldCount is the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCountTextView = categoryCountTextView;
    this.categoryNameTextView = categoryNameTextView;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setCategoryCount(int categoryCount);

  public int getCategoryCount() {
    return mCategoryCount;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot behaves as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryBinding>inflateInternal(inflater, R.layout.layout_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryBinding>inflateInternal(inflater, R.layout.layout_category, null, false, component);
  }

  public static LayoutCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the view's root tag is layout/layout_category_0.
    return (LayoutCategoryBinding)bind(component, view, R.layout.layout_category);
  }
}

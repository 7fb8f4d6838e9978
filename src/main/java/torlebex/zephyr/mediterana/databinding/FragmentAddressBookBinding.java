/*
 * Holds typed references to the two child views of the fragment_address_book layout, a
 * DivisionsView and a users RecyclerView, together with the address-book view model that drives
 * them. It also offers static factories that either inflate that layout or bind a view that was
 * already inflated. Each factory without a component argument passes DataBindingUtil's default
 * component to its twin. Both paths therefore end in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_address_book. The concrete subclass implements setViewModel, while
 * getViewModel here returns the stored field.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.addressbook.AddressBookViewModel;
import torlebex.zephyr.mediterana.ui.addressbook.DivisionsView;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final DivisionsView divisionsView;

  @NonNull
  public final RecyclerView usersRecycleView;

  /**
   * Assigned only through the subclass's setViewModel and returned as-is by getViewModel, so it
   * reads null until a view model is set.
   */
  @Bindable
  protected AddressBookViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The two views arrive already located inside the inflated hierarchy.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DivisionsView divisionsView, RecyclerView usersRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divisionsView = divisionsView;
    this.usersRecycleView = usersRecycleView;
  }

  public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

  @Nullable
  public AddressBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached hierarchy without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_address_book layout, since the
    // result is cast to this binding type.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}

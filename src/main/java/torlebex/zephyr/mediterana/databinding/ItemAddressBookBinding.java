/*
 * Binds the item_address_book layout: it holds eight of its views as final fields and two bindable
 * variables, an OnAddressBookActionListener and an AddressBookItemViewModel. A subclass implements
 * the abstract setters that turn these variables into view state and click handling. Every static
 * inflate and bind overload resolves to ViewDataBinding with R.layout.item_address_book, using the
 * default binding component when none is passed. A caller inflates or binds the item view, then
 * sets the view model and the listener.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.addressbook.AddressBookItemViewModel;
import torlebex.zephyr.mediterana.ui.addressbook.OnAddressBookActionListener;

public abstract class ItemAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final Button cellphoneButton;

  @NonNull
  public final TextView departmentTextView;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button mailButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final Space space;

  /**
   * Null until setActionListener is called; the getter returns whatever was stored last.
   */
  @Bindable
  protected OnAddressBookActionListener mActionListener;

  /**
   * Null until setViewModel is called; the getter returns the value stored last.
   */
  @Bindable
  protected AddressBookItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the views
   * come from the subclass after layout mapping.
   */
  protected ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cellphoneButton, TextView departmentTextView, Barrier horizontalBarrier,
      ImageView iconImageView, Button mailButton, TextView nameTextView, Button phoneButton,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellphoneButton = cellphoneButton;
    this.departmentTextView = departmentTextView;
    this.horizontalBarrier = horizontalBarrier;
    this.iconImageView = iconImageView;
    this.mailButton = mailButton;
    this.nameTextView = nameTextView;
    this.phoneButton = phoneButton;
    this.space = space;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setActionListener(@Nullable OnAddressBookActionListener actionListener);

  @Nullable
  public OnAddressBookActionListener getActionListener() {
    return mActionListener;
  }

  public abstract void setViewModel(@Nullable AddressBookItemViewModel viewModel);

  @Nullable
  public AddressBookItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_address_book and returns the binding made for that
    // layout.
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters that depend on a parent are
    // not applied until the caller adds the view.
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_address_book, because the binding is
    // chosen by that layout id.
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}

/*
 * Declares the typed binding for the item_current_mod layout. It holds the layout's eight views as
 * final fields, plus a bindable MODItemViewModel and OnMODActionListener, and it offers static
 * inflate and bind factories. Subclasses supply setViewModel and setActionListener, while the
 * getters just return the stored fields. Every factory ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_current_mod, so the object returned is the binding that data binding
 * creates for that layout, cast to this type.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.mod.MODItemViewModel;
import torlebex.zephyr.mediterana.ui.mod.OnMODActionListener;

public abstract class ItemCurrentModBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout currentMod;

  @NonNull
  public final TextView departamentTextView;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button mailImageButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nowTextView;

  @NonNull
  public final Button phoneImageButton;

  /**
   * This field is written by the subclass setters and read back by getViewModel. It may be null.
   */
  @Bindable
  protected MODItemViewModel mViewModel;

  @Bindable
  protected OnMODActionListener mActionListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register,
   * and the views arrive already found in the inflated layout.
   */
  protected ItemCurrentModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout currentMod, TextView departamentTextView, Barrier horizontalBarrier,
      ImageView iconImageView, Button mailImageButton, TextView nameTextView, TextView nowTextView,
      Button phoneImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentMod = currentMod;
    this.departamentTextView = departamentTextView;
    this.horizontalBarrier = horizontalBarrier;
    this.iconImageView = iconImageView;
    this.mailImageButton = mailImageButton;
    this.nameTextView = nameTextView;
    this.nowTextView = nowTextView;
    this.phoneImageButton = phoneImageButton;
  }

  /**
   * Implementations store the model and schedule a rebind so that the views pick up its values.
   */
  public abstract void setViewModel(@Nullable MODItemViewModel viewModel);

  @Nullable
  public MODItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionListener(@Nullable OnMODActionListener actionListener);

  @Nullable
  public OnMODActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static ItemCurrentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant uses the default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ItemCurrentModBinding>inflateInternal(inflater, R.layout.item_current_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the inflated root view is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemCurrentModBinding>inflateInternal(inflater, R.layout.item_current_mod, null, false, component);
  }

  public static ItemCurrentModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentModBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes the view was inflated from
    // item_current_mod.
    return (ItemCurrentModBinding)bind(component, view, R.layout.item_current_mod);
  }
}

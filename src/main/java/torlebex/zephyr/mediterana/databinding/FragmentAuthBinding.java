/*
 * Declares typed references to the six views of the fragment_auth layout, together with two
 * bindable inputs: an AuthActionListener and an AuthViewModel. It also provides static factories
 * that inflate the layout or bind an existing view. Every factory that lacks a component argument
 * forwards DataBindingUtil's default component to its twin, so each path ends in inflateInternal
 * or bind with R.layout.fragment_auth. The concrete subclass implements both setters and reacts to
 * their changes. The getters here only return the stored fields.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.auth.AuthActionListener;
import torlebex.zephyr.mediterana.ui.auth.AuthViewModel;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button authButton;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final EditText loginEditText;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText passcodeEditText;

  @NonNull
  public final FrameLayout processingFrameLayout;

  /**
   * Read when the auth button is clicked, so a click does nothing while this is null.
   */
  @Bindable
  protected AuthActionListener mActionListener;

  /**
   * Supplies the login, password and processing LiveData that the subclass mirrors into the views.
   * It is null until setViewModel runs.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * The subclass resolves all six views from the inflated layout. The logo and the guideline come
   * from its id lookup table, the other four from tagged slots.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authButton, Guideline horizontalGuideline, EditText loginEditText,
      ImageView logoImageView, EditText passcodeEditText, FrameLayout processingFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authButton = authButton;
    this.horizontalGuideline = horizontalGuideline;
    this.loginEditText = loginEditText;
    this.logoImageView = logoImageView;
    this.passcodeEditText = passcodeEditText;
    this.processingFrameLayout = processingFrameLayout;
  }

  public abstract void setActionListener(@Nullable AuthActionListener actionListener);

  @Nullable
  public AuthActionListener getActionListener() {
    return mActionListener;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout parameters, leaving the caller to add the
    // returned root view.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached hierarchy: there is no parent, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_auth layout, because the result is cast to this
    // binding type.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}

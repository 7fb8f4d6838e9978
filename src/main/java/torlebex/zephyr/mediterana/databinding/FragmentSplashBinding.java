/*
 * Binds the fragment_splash layout: it holds each view of that layout as a final field and two
 * bindable variables, an action listener and a view model. A concrete subclass implements the two
 * abstract setters and turns the variables into view state. Every static inflate and bind overload
 * resolves to ViewDataBinding with R.layout.fragment_splash, using the default binding component
 * when none is passed. Callers either inflate a new view tree or bind one that already exists,
 * then set the variables so the next rebind can apply them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.splash.SplashActionListener;
import torlebex.zephyr.mediterana.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final Guideline firstGuideLine;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Guideline secondGuideLine;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final Button updateLatterButton;

  @NonNull
  public final ConstraintLayout windowConstaintLayout;

  /**
   * Read by the subclass at click time, not at bind time; while it is null, taps on the two
   * buttons do nothing.
   */
  @Bindable
  protected SplashActionListener mActionListener;

  /**
   * The subclass reads the view model's two LiveData booleans from this field on each rebind that
   * covers them.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields in ViewDataBinding; the subclass passes 2,
   * one slot per LiveData it watches.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideLine, ImageView logoImageView, TextView messageTextView,
      Guideline secondGuideLine, TextView titleTextView, Button updateButton,
      Button updateLatterButton, ConstraintLayout windowConstaintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGuideLine = firstGuideLine;
    this.logoImageView = logoImageView;
    this.messageTextView = messageTextView;
    this.secondGuideLine = secondGuideLine;
    this.titleTextView = titleTextView;
    this.updateButton = updateButton;
    this.updateLatterButton = updateLatterButton;
    this.windowConstaintLayout = windowConstaintLayout;
  }

  /**
   * The implementation stores the listener, sets a dirty bit, notifies observers of the property
   * and requests a rebind.
   */
  public abstract void setActionListener(@Nullable SplashActionListener actionListener);

  @Nullable
  public SplashActionListener getActionListener() {
    return mActionListener;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; with attachToRoot true the
    // new tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_splash and returns the binding made for that
    // layout.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_splash, because the binding is
    // chosen by that layout id.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}

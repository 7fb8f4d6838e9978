/*
 * Abstract base of the fragment_settings binding. It exposes the layout's four buttons, the close
 * image button and a guideline, and keeps two bound variables, a SettingsActionListener and a
 * SettingsViewModel, each with its own abstract setter that the concrete subclass implements. The
 * static inflate overloads all pass R.layout.fragment_settings to inflateInternal, and bind
 * resolves an existing view through the mapper, which checks its root tag.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.settings.SettingsActionListener;
import torlebex.zephyr.mediterana.ui.settings.SettingsViewModel;

/**
 * Binding for R.layout.fragment_settings: the settings buttons, which click through to the
 * SettingsActionListener, and the overload time of the SettingsViewModel.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Final view fields, each assigned once in the constructor in parameter order.
   */
  @NonNull
  public final Button addressBookButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button datenschutzButton;

  /**
   * The guideline is exposed like the other views, although it only positions them.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final Button impressumButton;

  @NonNull
  public final Button modButton;

  /**
   * Set through setActionListener in the subclass; null until a listener is bound.
   */
  @Bindable
  protected SettingsActionListener mActionListener;

  /**
   * Kept apart from the listener, so either variable can be replaced without touching the other.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addressBookButton,
      ImageButton closeButton,
      Button datenschutzButton,
      Guideline horizontalGuideline,
      Button impressumButton,
      Button modButton) {
    // _localFieldCount tells the base class how many observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookButton = addressBookButton;
    this.closeButton = closeButton;
    this.datenschutzButton = datenschutzButton;
    this.horizontalGuideline = horizontalGuideline;
    this.impressumButton = impressumButton;
    this.modButton = modButton;
  }

  public abstract void setActionListener(@Nullable SettingsActionListener actionListener);

  @Nullable
  public SettingsActionListener getActionListener() {
    return mActionListener;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws if the view's tag is not layout/fragment_settings_0.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}

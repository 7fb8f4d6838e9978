/*
 * Holds typed references for the fragment_mod layout: a RecyclerView field and a bindable
 * MODViewModel, with static factories that inflate the layout or bind an existing view. Each
 * factory that has no component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one, which passes R.layout.fragment_mod to ViewDataBinding.
 * setViewModel is left abstract, so a subclass stores the model in mViewModel and schedules the
 * rebind.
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
import torlebex.zephyr.mediterana.ui.mod.MODViewModel;

public abstract class FragmentModBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView usersRecycleView;

  /**
   * Read by getViewModel and null until setViewModel runs, so callers must handle a null result.
   */
  @Bindable
  protected MODViewModel mViewModel;

  /**
   * The RecyclerView arrives already located by the subclass and is kept final; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FragmentModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usersRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usersRecycleView = usersRecycleView;
  }

  public abstract void setViewModel(@Nullable MODViewModel viewModel);

  @Nullable
  public MODViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModBinding>inflateInternal(inflater, R.layout.fragment_mod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root is inflated detached from any
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModBinding>inflateInternal(inflater, R.layout.fragment_mod, null, false, component);
  }

  public static FragmentModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModBinding)bind(component, view, R.layout.fragment_mod);
  }
}

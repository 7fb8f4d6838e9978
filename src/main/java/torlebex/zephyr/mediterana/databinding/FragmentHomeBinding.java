/*
 * Abstract base of the fragment_home binding: it holds the three views found in the layout and the
 * HomeViewModel, and offers static factories. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_home, and bind goes through the mapper's tag check. The concrete subclass
 * supplies setViewModel and the binding logic.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.home.CategoriesView;
import torlebex.zephyr.mediterana.ui.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_home: the categories view, the news list and its swipe-refresh layout,
 * driven by a HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from the views the subclass
   * maps.
   */
  @NonNull
  public final CategoriesView categoriesView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks for change callbacks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoriesView categoriesView,
      RecyclerView newsRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesView = categoriesView;
    this.newsRecyclerView = newsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding for this layout id and throws when the view's root tag does
    // not match layout/fragment_home_0.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

/*
 * Abstract base of the item_news binding: one news row with its title, announcement, category,
 * date and viewed texts, an image, a details button and two blur views, plus the NewsViewModel
 * that feeds them. The static inflate overloads pass R.layout.item_news to inflateInternal, and
 * bind runs an existing row view through the mapper's tag check. ItemNewsBindingImpl supplies
 * setViewModel and the view updates.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.stubs.BlurringView;
import torlebex.zephyr.mediterana.ui.home.NewsViewModel;

/**
 * Binding for R.layout.item_news: one news row, filled from the NewsViewModel's observable fields.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * All view fields are final and come from the subclass's mapped slots; their order matches the
   * constructor's parameters.
   */
  @NonNull
  public final TextView announcementTextView;

  @NonNull
  public final FrameLayout bluredView;

  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView viewedTextView;

  /**
   * Null until setViewModel is called; the subclass reads it on each rebind.
   */
  @Bindable
  protected NewsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables tracked; ItemNewsBindingImpl passes 6, one per
   * watched field.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementTextView,
      FrameLayout bluredView,
      BlurringView blurringView,
      TextView categoryTextView,
      TextView dateTextView,
      Button detailsButton,
      ImageView newsImageView,
      TextView titleTextView,
      TextView viewedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementTextView = announcementTextView;
    this.bluredView = bluredView;
    this.blurringView = blurringView;
    this.categoryTextView = categoryTextView;
    this.dateTextView = dateTextView;
    this.detailsButton = detailsButton;
    this.newsImageView = newsImageView;
    this.titleTextView = titleTextView;
    this.viewedTextView = viewedTextView;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one without a parent both name the layout, so both must stay on
    // R.layout.item_news.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's root tag is not layout/item_news_0, so only a row inflated
    // from item_news binds.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}

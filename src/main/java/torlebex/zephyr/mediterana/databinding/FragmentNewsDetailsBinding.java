/*
 * Gives typed access to the fragment_news_details layout through twelve final view references plus
 * two bindable variables, an action listener and a NewsDetailsViewModel. The constructor receives
 * each view already located by a subclass and stores it. The setters for both variables are
 * abstract, and a subclass must write the protected fields that the getters return. The static
 * inflate and bind overloads supply DataBindingUtil's default component when none is given and
 * pass R.layout.fragment_news_details to ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsActionListener;
import torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsViewModel;
import torlebex.zephyr.mediterana.ui.newsdetails.PollView;

public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTextView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * A PlayerView from ExoPlayer's UI library; this class only holds the reference and attaches no
   * player itself.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final Button markAsReadButton;

  @NonNull
  public final FrameLayout newsDetailsContainer;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final PollView pollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * video views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final TextView viewedTextView;

  /**
   * Both bindable fields start null and stay so until the subclass setters run; the getters return
   * them as they are, possibly null.
   */
  @Bindable
  protected NewsDetailsActionListener mActionListener;

  @Bindable
  protected NewsDetailsViewModel mViewModel;

  protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTextView, View bgView, TextView categoryTextView, TextView dateTextView,
      PlayerView exoplayer, Button markAsReadButton, FrameLayout newsDetailsContainer,
      ImageView newsImageView, PollView pollView, TextView titleTextView, Group videoGroup,
      TextView viewedTextView) {
    // The base constructor runs first, so the view fields are assigned only after ViewDataBinding
    // has set up its state for _localFieldCount observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTextView = articleTextView;
    this.bgView = bgView;
    this.categoryTextView = categoryTextView;
    this.dateTextView = dateTextView;
    this.exoplayer = exoplayer;
    this.markAsReadButton = markAsReadButton;
    this.newsDetailsContainer = newsDetailsContainer;
    this.newsImageView = newsImageView;
    this.pollView = pollView;
    this.titleTextView = titleTextView;
    this.videoGroup = videoGroup;
    this.viewedTextView = viewedTextView;
  }

  public abstract void setActionListener(@Nullable NewsDetailsActionListener actionListener);

  public abstract void setViewModel(@Nullable NewsDetailsViewModel viewModel);

  @Nullable
  public NewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public NewsDetailsActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, null, false, component);
  }

  public static FragmentNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for
    // fragment_news_details.
    return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
  }
}

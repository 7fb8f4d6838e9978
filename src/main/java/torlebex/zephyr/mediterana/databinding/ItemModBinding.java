/*
 * Base type for the item_mod row binding. It holds the five views the layout exposes and the
 * @Bindable view model slot, and leaves setViewModel to a subclass. The static inflate and bind
 * methods route through ViewDataBinding with R.layout.item_mod, so callers get this type without
 * naming the implementation.
 */
package torlebex.zephyr.mediterana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import torlebex.zephyr.mediterana.R;
import torlebex.zephyr.mediterana.ui.mod.MODItemViewModel;

public abstract class ItemModBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout currentMod;
    @NonNull
    public final TextView departamentTextView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView nowTextView;
    /**
     * Written by the subclass's setViewModel; getViewModel returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected MODItemViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemModBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout currentMod,
        TextView departamentTextView, ImageView iconImageView, TextView nameTextView,
        TextView nowTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentMod = currentMod;
        this.departamentTextView = departamentTextView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.nowTextView = nowTextView;
    }
    public abstract void setViewModel(@Nullable MODItemViewModel viewModel);
    @Nullable
    public MODItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The overloads without a component fill in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_mod and returns its binding; when attachToRoot is false
        // the row is not added to root.
        return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, root, attachToRoot, component);
    }
    @NonNull
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent is passed, so the inflated row has no parent and is not attached.
        return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, null, false, component);
    }
    @NonNull
    public static ItemModBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemModBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from item_mod.
        return (ItemModBinding)bind(component, view, R.layout.item_mod);
    }
}

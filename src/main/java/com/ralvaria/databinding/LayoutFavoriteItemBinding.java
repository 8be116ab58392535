/*
 * Base binding for a favorite-item row layout: it holds the start-time text view and the
 * Presentation variable, which is marked @Bindable so it can be observed through its BR id.
 * Implementing classes must store the value passed to setPresentation in mPresentation, because
 * getPresentation reads that field directly. The static inflate and bind overloads create or wrap
 * a binding for R.layout.layout_favorite_item, and those without a component pass
 * DataBindingUtil's default component.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Presentation;

public abstract class LayoutFavoriteItemBinding extends ViewDataBinding {

    /**
     * Protected so the implementing class can write it in setPresentation; it stays null until a
     * presentation is set.
     */
    @Bindable
    protected Presentation mPresentation;
    @NonNull
    public final android.widget.TextView startTime;

    /**
     * The subclass supplies the located start-time view; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected LayoutFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        android.widget.TextView startTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTime = startTime;
    }

        /**
         * Returns whatever setPresentation last stored, or null before the first call.
         */
        @Nullable
        public Presentation getPresentation() {
            return mPresentation;
        }
        /**
         * Implementations decide how the new value reaches the views; null is allowed.
         */
        public abstract void setPresentation(@Nullable Presentation presentation);

        /**
         * attachToRoot controls whether root gains the inflated row or only lends layout
         * parameters.
         */
        public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<LayoutFavoriteItemBinding>inflateInternal(inflater, R.layout.layout_favorite_item, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and attachToRoot false, so the returned row must be attached by
         * the caller, for example by a list adapter.
         */
        @NonNull
        public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<LayoutFavoriteItemBinding>inflateInternal(inflater, R.layout.layout_favorite_item, null, false, component);
        }
        @NonNull
        public static LayoutFavoriteItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LayoutFavoriteItemBinding bind(@NonNull View view,
                @Nullable Object component) {
            // The cast assumes the view was inflated from the favorite-item layout.
            return (LayoutFavoriteItemBinding)bind(component, view, R.layout.layout_favorite_item);
        }
}

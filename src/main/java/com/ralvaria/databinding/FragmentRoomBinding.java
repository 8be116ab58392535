/*
 * Base binding for the single-room layout, exposing a zoomable TouchImageView as imageView. The
 * inflate overloads inflate R.layout.fragment_room, either under a given parent or detached. The
 * bind overloads wrap an existing view, and the forms without a component pass DataBindingUtil's
 * default one.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public abstract class FragmentRoomBinding extends ViewDataBinding {

    @NonNull
    public final com.ortiz.touchview.TouchImageView imageView;

    /**
     * The subclass supplies the located image view; _localFieldCount is passed through unchanged.
     */
    protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  com.ortiz.touchview.TouchImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

        /**
         * Adds the inflated view to root only when attachToRoot is true.
         */
        public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
        }
        /**
         * No parent is given, so the returned root is not attached anywhere.
         */
        @NonNull
        public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
        }
        @NonNull
        public static FragmentRoomBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRoomBinding bind(@NonNull View view,
                @Nullable Object component) {
            // The cast assumes the view came from the room layout.
            return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
        }
}

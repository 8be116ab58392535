/*
 * Base binding for the rooms layout, exposing a banner image and a list as public fields. The
 * inflate overloads inflate R.layout.fragment_rooms, with or without a parent. The bind overloads
 * wrap an already inflated view. The overloads lacking a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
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

public abstract class FragmentRoomsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final android.widget.ListView list;

    /**
     * Both views are located and cast by the subclass before reaching here; _localFieldCount goes
     * to ViewDataBinding.
     */
    protected FragmentRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.ImageView banner
        , android.widget.ListView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.list = list;
    }

        /**
         * attachToRoot chooses whether root receives the new view or only lends its layout
         * parameters.
         */
        public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentRoomsBinding>inflateInternal(inflater, R.layout.fragment_rooms, root, attachToRoot, component);
        }
        /**
         * Inflates without a parent and with attachToRoot false; the caller adds the returned
         * view.
         */
        @NonNull
        public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentRoomsBinding>inflateInternal(inflater, R.layout.fragment_rooms, null, false, component);
        }
        @NonNull
        public static FragmentRoomsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRoomsBinding bind(@NonNull View view,
                @Nullable Object component) {
            // Casting fails for a view inflated from a layout other than the rooms layout.
            return (FragmentRoomsBinding)bind(component, view, R.layout.fragment_rooms);
        }
}

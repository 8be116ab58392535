/*
 * Base binding for the program screen layout; it exposes the tab layout and the view pager as
 * public final fields. The inflate overloads inflate R.layout.fragment_program and return its
 * binding, and the bind overloads wrap a view that has already been inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones
 * that take it.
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

public abstract class FragmentProgramBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding; the two views
     * arrive already located and cast by the subclass.
     */
    protected FragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     com.google.android.material.tabs.TabLayout tablayout
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

        /**
         * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater;
         * the default component stands in for the missing argument.
         */
        public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and attachToRoot false, so the caller must place the returned
         * root view itself.
         */
        @NonNull
        public static FragmentProgramBinding inflate(
                @NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentProgramBinding inflate(
                @NonNull LayoutInflater inflater, @Nullable Object component) {
            return ViewDataBinding.<FragmentProgramBinding>inflateInternal(inflater, R.layout.fragment_program, null, false, component);
        }
        @NonNull
        public static FragmentProgramBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentProgramBinding bind(@NonNull View view,
                @Nullable Object component) {
            // The cast holds only for a view inflated from the program layout.
            return (FragmentProgramBinding)bind(component, view, R.layout.fragment_program);
        }
}

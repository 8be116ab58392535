/*
 * Base binding for the program page layout, exposing its expandable list view as a public field.
 * The inflate overloads inflate R.layout.fragment_program_page, and the bind overloads wrap an
 * existing view. The overloads without a component fall back to DataBindingUtil's default
 * component and forward to the deprecated variants that accept one.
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

public abstract class FragmentProgramPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ExpandableListView listView;

    /**
     * Stores the list handed in by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentProgramPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         android.widget.ExpandableListView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

        /**
         * With attachToRoot false, root is only consulted for layout parameters and the caller
         * adds the view.
         */
        public static FragmentProgramPageBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentProgramPageBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentProgramPageBinding>inflateInternal(inflater, R.layout.fragment_program_page, root, attachToRoot, component);
        }
        /**
         * Passes a null parent and false, so the list's root view is returned unattached.
         */
        @NonNull
        public static FragmentProgramPageBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentProgramPageBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentProgramPageBinding>inflateInternal(inflater, R.layout.fragment_program_page, null, false, component);
        }
        @NonNull
        public static FragmentProgramPageBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentProgramPageBinding bind(@NonNull View view,
                @Nullable Object component) {
            // The result is cast to this type, which fails for a view from a different layout.
            return (FragmentProgramPageBinding)bind(component, view, R.layout.fragment_program_page);
        }
}

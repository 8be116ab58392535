/*
 * Base binding for the program search layout, exposing the results list and the search text field.
 * The inflate overloads inflate R.layout.fragment_search_program, and the bind overloads wrap an
 * existing view of that layout. The overloads without a component argument delegate with
 * DataBindingUtil's default component to the deprecated versions that take one.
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

public abstract class FragmentSearchProgramBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ListView list;
    @NonNull
    public final android.widget.EditText searchTerm;

    /**
     * The list and the text field arrive from the subclass already cast; _localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    protected FragmentSearchProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           android.widget.ListView list
        , android.widget.EditText searchTerm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.searchTerm = searchTerm;
    }

        /**
         * The inflated view joins root only when attachToRoot is true; otherwise root only
         * supplies layout parameters.
         */
        public static FragmentSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentSearchProgramBinding>inflateInternal(inflater, R.layout.fragment_search_program, root, attachToRoot, component);
        }
        /**
         * Uses no parent and attachToRoot false, so the caller places the returned root view
         * itself.
         */
        @NonNull
        public static FragmentSearchProgramBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentSearchProgramBinding>inflateInternal(inflater, R.layout.fragment_search_program, null, false, component);
        }
        @NonNull
        public static FragmentSearchProgramBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentSearchProgramBinding bind(@NonNull View view,
                @Nullable Object component) {
            // The cast succeeds only for a view inflated from the search layout.
            return (FragmentSearchProgramBinding)bind(component, view, R.layout.fragment_search_program);
        }
}

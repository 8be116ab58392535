/*
 * Base binding for the static content layout, exposing a MarkdownView as markdownView. The inflate
 * overloads inflate R.layout.fragment_static, and the bind overloads wrap an existing view. The
 * overloads that lack a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that accept one.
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

public abstract class FragmentStaticBinding extends ViewDataBinding {

    @NonNull
    public final us.feras.mdv.MarkdownView markdownView;

    /**
     * The subclass passes the located markdown view; _localFieldCount is handed unchanged to
     * ViewDataBinding.
     */
    protected FragmentStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    us.feras.mdv.MarkdownView markdownView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markdownView = markdownView;
    }

        /**
         * attachToRoot decides whether root gains the view or only provides its layout parameters.
         */
        public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentStaticBinding>inflateInternal(inflater, R.layout.fragment_static, root, attachToRoot, component);
        }
        /**
         * Inflates detached, with a null parent and attachToRoot false.
         */
        @NonNull
        public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentStaticBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
            return ViewDataBinding.<FragmentStaticBinding>inflateInternal(inflater, R.layout.fragment_static, null, false, component);
        }
        @NonNull
        public static FragmentStaticBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentStaticBinding bind(@NonNull View view,
                @Nullable Object component) {
            // Cast to this type, which holds only for the static layout.
            return (FragmentStaticBinding)bind(component, view, R.layout.fragment_static);
        }
}

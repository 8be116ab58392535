/*
 * Gives the fragment_posters layout a typed handle that exposes a banner image and a ListView. The
 * inflate and bind overloads pass R.layout.fragment_posters to the ViewDataBinding library, which
 * builds the concrete binding. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public abstract class FragmentPostersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ListView list;

  /**
   * Stores the two views once as final fields. The superclass receives the observable field count.
   */
  protected FragmentPostersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
  }

  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so all parent-aware inflation shares one library
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this version without a {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view later.
    return ViewDataBinding.<FragmentPostersBinding>inflateInternal(inflater, R.layout.fragment_posters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that has no layout parameters.
    return ViewDataBinding.<FragmentPostersBinding>inflateInternal(inflater, R.layout.fragment_posters, null, false, component);
  }

  public static FragmentPostersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPostersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_posters layout, because the layout id decides which
    // binding the library builds.
    return (FragmentPostersBinding)bind(component, view, R.layout.fragment_posters);
  }
}

/*
 * Gives the fragment_locations layout a typed handle that exposes its banner image and its
 * recycler view as final fields. Each inflate and bind overload ends in a ViewDataBinding library
 * call keyed by R.layout.fragment_locations, and that call builds the concrete binding object. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they
 * behave like the deprecated ones called with the app-wide default.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.R;

public abstract class FragmentLocationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views once. _localFieldCount goes to the superclass, which uses it to size its
   * tracking of observable fields.
   */
  protected FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflate path with a parent goes
    // through one library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this version without a {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLocationsBinding>inflateInternal(inflater, R.layout.fragment_locations, null, false, component);
  }

  public static FragmentLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_locations layout, because the layout id
    // passed here decides which binding the library builds for it.
    return (FragmentLocationsBinding)bind(component, view, R.layout.fragment_locations);
  }
}

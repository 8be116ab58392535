/*
 * Gives the fragment_performers layout a typed handle that exposes its single ListView. The
 * inflate and bind overloads pass R.layout.fragment_performers to the ViewDataBinding library,
 * which builds the concrete binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public abstract class FragmentPerformersBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Keeps the list view as a final field. The superclass receives the count of observable fields
   * to track.
   */
  protected FragmentPerformersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentPerformersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all parent-aware inflation goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this version without a {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPerformersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root right away. When it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentPerformersBinding>inflateInternal(inflater, R.layout.fragment_performers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPerformersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentPerformersBinding>inflateInternal(inflater, R.layout.fragment_performers, null, false, component);
  }

  public static FragmentPerformersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPerformersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_performers layout, because the
    // layout id selects the binding that is built.
    return (FragmentPerformersBinding)bind(component, view, R.layout.fragment_performers);
  }
}

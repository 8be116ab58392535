/*
 * Declares the view fields and the Location variable for the location list item, plus static
 * inflate and bind factories for R.layout.layout_location_item. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload calls ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies
 * setLocation, which must store the value in mLocation and schedule a rebind.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Location;

public abstract class LayoutLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button map;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button webpage;

  /**
   * Protected so the subclass setter can write it and its binding pass can read it; it is null
   * until a location is set.
   */
  @Bindable
  protected Location mLocation;

  /**
   * The views arrive as arguments rather than being looked up here, so the subclass decides which
   * mapped view fills which field.
   */
  protected LayoutLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView description, Button map, FrameLayout separator, TextView title,
      Button webpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.description = description;
    this.map = map;
    this.separator = separator;
    this.title = title;
    this.webpage = webpage;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<LayoutLocationItemBinding>inflateInternal(inflater, R.layout.layout_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a layout that is not attached; the caller must
    // add it to a parent.
    return ViewDataBinding.<LayoutLocationItemBinding>inflateInternal(inflater, R.layout.layout_location_item, null, false, component);
  }

  public static LayoutLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build for the view, and the result
    // is cast to this type.
    return (LayoutLocationItemBinding)bind(component, view, R.layout.layout_location_item);
  }
}

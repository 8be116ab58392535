/*
 * Declares the typed binding for layout_section_header, which carries a Date rather than a model
 * object and leaves setDay to an implementation. The static helpers inflate or bind that layout
 * through ViewDataBinding, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

import java.util.Date;

/**
 * Generated base for the section header layout, a single text view showing the bound day.
 */
public abstract class LayoutSectionHeaderBinding extends ViewDataBinding {
  /**
   * Set through setDay by the implementation, which also schedules the rebind.
   */
  @Bindable
  protected Date mDay;

  protected LayoutSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, so the header is reached through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDay(@Nullable Date day);

  @Nullable
  public Date getDay() {
    // Returns the stored field itself, null until setDay runs; no copy of the Date is made here.
    return mDay;
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header comes back detached.
    return ViewDataBinding.<LayoutSectionHeaderBinding>inflateInternal(inflater, R.layout.layout_section_header, null, false, component);
  }

  public static LayoutSectionHeaderBinding bind(@NonNull View view) {
    // Defaults the component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must come from layout_section_header.
    return (LayoutSectionHeaderBinding)bind(component, view, R.layout.layout_section_header);
  }
}

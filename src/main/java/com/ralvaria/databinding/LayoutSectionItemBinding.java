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
import com.ralvaria.model.Section;

/**
 * Generated base for the section group row of the program list; no views are exposed, only the
 * bound Section and whether its group is expanded.
 */
public abstract class LayoutSectionItemBinding extends ViewDataBinding {
  /**
   * Set through setSection by the implementation, which also schedules the rebind.
   */
  @Bindable
  protected Section mSection;

  /**
   * Set through setIsOpened; null counts as closed.
   */
  @Bindable
  protected Boolean mIsOpened;

  /**
   * _localFieldCount is the number of observable fields the implementation watches. The section
   * row passes 0.
   */
  protected LayoutSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Callers need not
   * trigger binding themselves.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  /**
   * A null here is unboxed to false when binding, which shows the closed arrow.
   */
  public abstract void setIsOpened(@Nullable Boolean isOpened);

  @Nullable
  public Boolean getIsOpened() {
    return mIsOpened;
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot false lets the parent supply layout params without adding the view, as list
   * adapters need.
   */
  @NonNull
  @Deprecated
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged.
    return ViewDataBinding.<LayoutSectionItemBinding>inflateInternal(inflater, R.layout.layout_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so container layout params are not applied.
    return ViewDataBinding.<LayoutSectionItemBinding>inflateInternal(inflater, R.layout.layout_section_item, null, false, component);
  }

  /**
   * Uses the default binding component, the same as the non-deprecated inflate overloads.
   */
  public static LayoutSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must come from layout_section_item.
    return (LayoutSectionItemBinding)bind(component, view, R.layout.layout_section_item);
  }
}

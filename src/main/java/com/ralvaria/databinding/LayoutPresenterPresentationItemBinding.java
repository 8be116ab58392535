/*
 * Declares the typed binding for layout_presenter_presentation_item. It holds only the bound
 * Presentation and leaves setPresentation to the implementation. Every inflate and bind helper
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.ralvaria.model.Presentation;

/**
 * Generated base for a presentation row on the performer page; no views are exposed, only the
 * bound Presentation.
 */
public abstract class LayoutPresenterPresentationItemBinding extends ViewDataBinding {
  /**
   * Set through setPresentation by the implementation, which also schedules the rebind.
   */
  @Bindable
  protected Presentation mPresentation;

  protected LayoutPresenterPresentationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, so the row is reached only through getRoot or through the
    // implementation's own updates.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresentation(@Nullable Presentation presentation);

  @Nullable
  public Presentation getPresentation() {
    // Null until setPresentation is first called.
    return mPresentation;
  }

  @NonNull
  public static LayoutPresenterPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresenterPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutPresenterPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presenter_presentation_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPresenterPresentationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresenterPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned row to a container itself.
    return ViewDataBinding.<LayoutPresenterPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presenter_presentation_item, null, false, component);
  }

  public static LayoutPresenterPresentationItemBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate helpers above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPresenterPresentationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result; the view must come from layout_presenter_presentation_item.
    return (LayoutPresenterPresentationItemBinding)bind(component, view, R.layout.layout_presenter_presentation_item);
  }
}

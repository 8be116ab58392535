/*
 * Declares the typed binding for layout_presentation_item. It keeps the favorite star view and the
 * Presentation field, and leaves setPresentation to the implementation. All the static inflate and
 * bind helpers end in ViewDataBinding.inflateInternal or bind with that layout id, and the forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Presentation;

/**
 * Generated base for the presentation row of the program lists, exposing the favorite star and the
 * bound Presentation.
 */
public abstract class LayoutPresentationItemBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the star directly; in this code the implementation only
   * changes its drawable.
   */
  @NonNull
  public final ImageView btnFavorite;

  /**
   * Set through setPresentation by the implementation, which also schedules the rebind.
   */
  @Bindable
  protected Presentation mPresentation;

  protected LayoutPresentationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
  }

  public abstract void setPresentation(@Nullable Presentation presentation);

  /**
   * Returns the last value passed to setPresentation, or null before any call.
   */
  @Nullable
  public Presentation getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through unchanged; the parent supplies layout parameters
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presentation_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add it to a view group
    // itself.
    return ViewDataBinding.<LayoutPresentationItemBinding>inflateInternal(inflater, R.layout.layout_presentation_item, null, false, component);
  }

  public static LayoutPresentationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPresentationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must come from layout_presentation_item.
    return (LayoutPresentationItemBinding)bind(component, view, R.layout.layout_presentation_item);
  }
}

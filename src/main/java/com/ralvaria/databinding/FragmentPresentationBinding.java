/*
 * Gives the fragment_presentation layout a typed handle with five final view references and a
 * bindable Presentation variable. Callers build it through inflate or bind, which pass
 * R.layout.fragment_presentation to the ViewDataBinding library. They then call the abstract
 * setPresentation, and a subclass applies the value to the views. getPresentation returns the last
 * value stored in mPresentation, which stays null until one is set.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Presentation;

public abstract class FragmentPresentationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout performerContainer;

  @NonNull
  public final ConstraintLayout roomContainer;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @Bindable
  protected Presentation mPresentation;

  /**
   * Receives the views already cast from the layout and stores each one once. The observable field
   * count goes to the superclass.
   */
  protected FragmentPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout performerContainer, ConstraintLayout roomContainer,
      TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.performerContainer = performerContainer;
    this.roomContainer = roomContainer;
    this.title1 = title1;
    this.title2 = title2;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted by the annotation.
   */
  public abstract void setPresentation(@Nullable Presentation presentation);

  @Nullable
  public Presentation getPresentation() {
    return mPresentation;
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so parent-aware inflation goes through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this version without a {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentPresentationBinding>inflateInternal(inflater, R.layout.fragment_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentPresentationBinding>inflateInternal(inflater, R.layout.fragment_presentation, null, false, component);
  }

  public static FragmentPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_presentation, because this layout id selects the binding
    // the library creates.
    return (FragmentPresentationBinding)bind(component, view, R.layout.fragment_presentation);
  }
}

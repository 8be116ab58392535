/*
 * Declares the Poster variable for the poster list item, plus static inflate and bind factories
 * for R.layout.layout_poster_item; no views are exposed as fields. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the component-taking overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.ralvaria.model.Poster;

public abstract class LayoutPosterItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setPoster and returned unchanged by getPoster; null until set.
   */
  @Bindable
  protected Poster mPoster;

  /**
   * Only the component, root and local field count are passed on, since this layout exposes no
   * view fields.
   */
  protected LayoutPosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoster(@Nullable Poster poster);

  @Nullable
  public Poster getPoster() {
    return mPoster;
  }

  @NonNull
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflation unchanged.
    return ViewDataBinding.<LayoutPosterItemBinding>inflateInternal(inflater, R.layout.layout_poster_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the layout without a parent; the caller must attach it.
    return ViewDataBinding.<LayoutPosterItemBinding>inflateInternal(inflater, R.layout.layout_poster_item, null, false, component);
  }

  public static LayoutPosterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPosterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (LayoutPosterItemBinding)bind(component, view, R.layout.layout_poster_item);
  }
}

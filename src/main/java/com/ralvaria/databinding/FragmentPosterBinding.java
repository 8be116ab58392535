/*
 * Gives the fragment_poster layout a typed handle that exposes no views, only a bindable Poster
 * variable. Callers build it through inflate or bind, which pass R.layout.fragment_poster to the
 * ViewDataBinding library. They then call the abstract setPoster, whose implementation writes the
 * poster's fields into views that it holds privately. getPoster returns the last value stored in
 * mPoster, which is null until a poster is set.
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

public abstract class FragmentPosterBinding extends ViewDataBinding {
  @Bindable
  protected Poster mPoster;

  /**
   * There are no public view fields to pass on. The constructor only forwards the root and the
   * observable field count.
   */
  protected FragmentPosterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the poster and schedule a rebind. A null poster clears every bound
   * string on the next pass.
   */
  public abstract void setPoster(@Nullable Poster poster);

  @Nullable
  public Poster getPoster() {
    return mPoster;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so one call site handles inflation with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this version without a {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned view is not yet added to root. root only supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no layout parameters until the caller attaches it.
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, null, false, component);
  }

  public static FragmentPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_poster, because this layout id tells the library which
    // binding to create.
    return (FragmentPosterBinding)bind(component, view, R.layout.fragment_poster);
  }
}

/*
 * Declares the ImageView field and the Performer variable for the performer list item, plus static
 * inflate and bind factories for R.layout.layout_performer_item. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the component-taking overloads, which
 * call ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.ralvaria.model.Performer;

public abstract class LayoutPerformerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written by the subclass setter and read in its binding pass; null until set.
   */
  @Bindable
  protected Performer mPerformer;

  /**
   * Only the image view is exposed; any other views stay inside the subclass.
   */
  protected LayoutPerformerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPerformer(@Nullable Performer performer);

  @Nullable
  public Performer getPerformer() {
    return mPerformer;
  }

  @NonNull
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflation unchanged.
    return ViewDataBinding.<LayoutPerformerItemBinding>inflateInternal(inflater, R.layout.layout_performer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the layout without a parent; the caller must attach it itself.
    return ViewDataBinding.<LayoutPerformerItemBinding>inflateInternal(inflater, R.layout.layout_performer_item, null, false, component);
  }

  public static LayoutPerformerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPerformerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return (LayoutPerformerItemBinding)bind(component, view, R.layout.layout_performer_item);
  }
}

/*
 * Gives the fragment_performer layout a typed handle with six final view references and one
 * bindable Performer variable. Callers build it through inflate or bind, which pass
 * R.layout.fragment_performer to the ViewDataBinding library. They then hand a Performer to the
 * abstract setPerformer, and a subclass pushes that Performer's fields into the views.
 * getPerformer returns whatever was last stored in mPerformer, so it stays null until a performer
 * is set.
 */
package com.ralvaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;
import com.ralvaria.model.Performer;

public abstract class FragmentPerformerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView performerJobtitle;

  @NonNull
  public final TextView performerName;

  @NonNull
  public final TextView performerWorkplace;

  @NonNull
  public final LinearLayout presentationsContainer;

  @NonNull
  public final TextView presentationsHeader;

  @Bindable
  protected Performer mPerformer;

  /**
   * The six views arrive already cast from the layout. This constructor only stores them, and the
   * superclass takes the observable field count.
   */
  protected FragmentPerformerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView performerJobtitle, TextView performerName,
      TextView performerWorkplace, LinearLayout presentationsContainer,
      TextView presentationsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.performerJobtitle = performerJobtitle;
    this.performerName = performerName;
    this.performerWorkplace = performerWorkplace;
    this.presentationsContainer = presentationsContainer;
    this.presentationsHeader = presentationsHeader;
  }

  /**
   * Each implementation stores the performer and schedules a rebind. Passing null is allowed and
   * leaves every bound string null on the next pass.
   */
  public abstract void setPerformer(@Nullable Performer performer);

  @Nullable
  public Performer getPerformer() {
    return mPerformer;
  }

  @NonNull
  public static FragmentPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the four-argument overload, so there is a single
    // inflateInternal call site for inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for this version without a {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view to a parent itself.
    return ViewDataBinding.<FragmentPerformerBinding>inflateInternal(inflater, R.layout.fragment_performer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static FragmentPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentPerformerBinding>inflateInternal(inflater, R.layout.fragment_performer, null, false, component);
  }

  public static FragmentPerformerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} for this version without a
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static FragmentPerformerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for an existing view tree. The view
    // therefore has to come from fragment_performer.
    return (FragmentPerformerBinding)bind(component, view, R.layout.fragment_performer);
  }
}

/*
 * Declares the view fields and the Notification variable for the notification list item, plus
 * static inflate and bind factories for R.layout.layout_notification_item. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the component-taking overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout id. A subclass implements
 * setNotification and fills the views from the stored model.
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
import com.ralvaria.model.Notification;

public abstract class LayoutNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout separator;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass setter and binding pass can reach it; getNotification returns it as
   * is, null until set.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * The subclass chooses which mapped view goes into each field; this constructor only stores
   * them.
   */
  protected LayoutNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, Button delete, TextView description,
      FrameLayout separator, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.delete = delete;
    this.description = description;
    this.separator = separator;
    this.title = title;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflation unchanged, together with this layout id.
    return ViewDataBinding.<LayoutNotificationItemBinding>inflateInternal(inflater, R.layout.layout_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields an unattached layout that the caller must place
    // in a parent.
    return ViewDataBinding.<LayoutNotificationItemBinding>inflateInternal(inflater, R.layout.layout_notification_item, null, false, component);
  }

  public static LayoutNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (LayoutNotificationItemBinding)bind(component, view, R.layout.layout_notification_item);
  }
}

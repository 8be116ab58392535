/*
 * Declares the typed binding for layout_room_item, carrying only the bound Room and leaving
 * setRoom to the implementation. The static helpers inflate or bind that layout through
 * ViewDataBinding, and the component-free forms supply DataBindingUtil.getDefaultComponent().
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
import com.ralvaria.model.Room;

/**
 * Generated base for the room item layout; no views are exposed, only the bound Room.
 */
public abstract class LayoutRoomItemBinding extends ViewDataBinding {
  /**
   * Set through setRoom by the implementation, which also schedules the rebind.
   */
  @Bindable
  protected Room mRoom;

  protected LayoutRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are handed up; the implementation keeps its own references to the row's views, so
    // callers reach them only through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRoom(@Nullable Room room);

  @Nullable
  public Room getRoom() {
    // Null until setRoom is first called.
    return mRoom;
  }

  @NonNull
  public static LayoutRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are forwarded unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomItemBinding>inflateInternal(inflater, R.layout.layout_room_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the caller must add it.
    return ViewDataBinding.<LayoutRoomItemBinding>inflateInternal(inflater, R.layout.layout_room_item, null, false, component);
  }

  public static LayoutRoomItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view must come from layout_room_item.
    return (LayoutRoomItemBinding)bind(component, view, R.layout.layout_room_item);
  }
}

/*
 * Fills a room row from a Room model: the name goes into one text view and the description,
 * through a converter, into another. setRoom stores the room, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock, reads
 * both properties once and writes them.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.BR;

/**
 * Binds a Room to its list row: the name in slot 1 and the description in slot 2.
 */
public class LayoutRoomItemBindingImpl extends LayoutRoomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, name 1, description 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 so the first pass runs even if no room is ever set, writing null
        // to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the room is accepted; others return false.
        if (BR.room == variableId) {
            setRoom((com.ralvaria.model.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(@Nullable com.ralvaria.model.Room Room) {
        // Stored before the flag is raised, so the rebind it triggers reads this room; null is
        // allowed.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside a bound Room show only after setRoom
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so a setRoom during binding keeps its
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Room room = mRoom;
        java.lang.String roomName = null;
        java.lang.String roomDescription = null;

        // Mask 0x3 covers both sources. Example: the mask is 0x2 after construction, setRoom ORs
        // in 0x1 to give 0x3, the test passes, and the stored mask is already zero for the next
        // change.
        if ((dirtyFlags & 0x3L) != 0) {



                if (room != null) {
                    // read room.name
                    roomName = room.getName();
                    // read room.description
                    roomDescription = room.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomName);
            // The description goes through the converter rather than plain setText; with no room
            // it receives null.
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, roomDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}

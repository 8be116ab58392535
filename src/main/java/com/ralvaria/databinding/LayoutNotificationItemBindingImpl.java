/*
 * Binds a Notification to a CardView item showing a title, a message and a date, with a delete
 * button and a separator that receive no data. setNotification sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings takes both flags under the lock, reads the three model fields and
 * passes them to the ConverterKt helpers.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.BR;
import com.ralvaria.R;

public class LayoutNotificationItemBindingImpl extends LayoutNotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The separator and the delete button carry no binding expressions, so they are found by
        // id and placed in slots 4 and 5.
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutNotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the card, 1 to 3 are the bound text views, and 4 and 5 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the title, 2 the date, 3 the description, 4 the separator and 5 the
        // delete button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the bound views have their tags cleared; delete and separator keep theirs.
        this.date.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 forces a full rebind, because the binding pass tests the mask 0x3.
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
        // Only the notification is accepted; others return false.
        if (BR.notification == variableId) {
            setNotification((com.ralvaria.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.ralvaria.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock keeps a setter's bit that arrives
            // during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Notification notification = mNotification;
        java.lang.String notificationTitle = null;
        java.util.Date notificationDate = null;
        java.lang.String notificationMessage = null;

        // Any set flag triggers the reads; a null notification leaves all three locals null, and
        // the helpers receive those nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.date
                    notificationDate = notification.getDate();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null end date is passed, so the date view gets a single date rather than a range.
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.date, notificationDate, (java.util.Date) null);
            com.ralvaria.ConverterKt.goneOrSetText(this.description, notificationMessage);
            com.ralvaria.ConverterKt.goneOrSetText(this.title, notificationTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}

package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.BR;

/**
 * Binds a day to the section header; the root text view in slot 0 is the only view.
 */
public class LayoutSectionHeaderBindingImpl extends LayoutSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView0;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to report
        // and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "all" flag 0x2. executeBindings checks the 0x3 mask, so after a
                // full invalidate the date adapter runs again even if setDay was never called.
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
        // Only the day is accepted; others return false.
        if (BR.day == variableId) {
            setDay((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable java.util.Date Day) {
        // The field is stored before the flag is raised, so a pass that sees the flag also sees
        // the new day.
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock. A setDay arriving during the
        // pass raises the flag again and asks for another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date day = mDay;

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter takes a non-null date; the header is always given its day before the
            // first frame.
            com.ralvaria.ConverterKt.dateToMonthDay(this.mboundView0, day);
        }
    }
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/
}

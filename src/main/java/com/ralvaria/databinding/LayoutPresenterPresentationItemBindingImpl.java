/*
 * Fills a performer-page row from a Presentation: the title, and a time text that also carries the
 * day of the presentation's section. setPresentation stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock.
 * It reads the title, start, end and section, then the section's day, and hands the times and day
 * to one converter call.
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
 * Binds a Presentation to its row on the performer page: the title in slot 1 and the date and time,
 * with the year, in slot 2.
 */
public class LayoutPresenterPresentationItemBindingImpl extends LayoutPresenterPresentationItemBinding  {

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

    public LayoutPresenterPresentationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title 1, time 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPresenterPresentationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, mask 0x2, so the row is bound once even
        // when no presentation is set.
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
        // Only the presentation is accepted; others return false.
        if (BR.presentation == variableId) {
            setPresentation((com.ralvaria.model.Presentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresentation(@Nullable com.ralvaria.model.Presentation Presentation) {
        // Stored before the flag is set, so the rebind it triggers reads this value; null is
        // accepted.
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presentation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the Presentation show only after
        // setPresentation or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock keeps any bit set by a concurrent setPresentation for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Presentation presentation = mPresentation;
        java.lang.String presentationTitle = null;
        java.util.Date presentationStartTime = null;
        java.util.Date presentationEndTime = null;
        com.ralvaria.model.Section presentationSection = null;
        java.util.Date presentationSectionDay = null;

        // Mask 0x3 accepts a model change or a full invalidation. Example: the mask is 0x2 after
        // construction, setPresentation makes it 0x3, and 0x3 & 0x3 = 0x3, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presentation != null) {
                    // read presentation.title
                    presentationTitle = presentation.getTitle();
                    // read presentation.startTime
                    presentationStartTime = presentation.getStartTime();
                    // read presentation.endTime
                    presentationEndTime = presentation.getEndTime();
                    // read presentation.section
                    presentationSection = presentation.getSection();
                }


                // This covers both a missing presentation and a presentation whose getSection
                // returns null; either way the day stays null.
                if (presentationSection != null) {
                    // read presentation.section.day
                    presentationSectionDay = presentationSection.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presentation bound, the title and all three time values reach the views as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presentationTitle);
            // The performer's presentations can fall on different days, so the day is shown too.
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRangeWithYear(this.mboundView2, presentationStartTime, presentationEndTime, presentationSectionDay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
    flag mapping end*/
}

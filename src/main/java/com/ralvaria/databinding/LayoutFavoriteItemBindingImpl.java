/*
 * Binds a Presentation to a list item made of a ConstraintLayout root and three TextViews; the
 * start-time view is exposed through the parent class and the other two are kept private. The
 * constructor finds the views, clears their tags and calls invalidateAll, so the first binding
 * pass always runs. setPresentation, or setVariable with the matching id, stores the model and
 * sets bit 0x1 in mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings later takes the
 * flags under the lock, reads the model's fields and hands them to the ConverterKt helpers.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.BR;

public class LayoutFavoriteItemBindingImpl extends LayoutFavoriteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutFavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots. sIncludes and sViewsWithIds
        // are null, so nothing is found by id alone: slot 0 is the root, slot 1 the start time,
        // and slots 2 and 3 the private TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange below has
        // nothing to react to and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Each found view has its tag cleared once it has been assigned, leaving the tag free for
        // other uses.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startTime.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil return it later for that
        // view.
        setRootTag(root);
        // Marking everything dirty here makes the first pass fill the views even if no
        // presentation is ever set; the helpers then receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone is enough, because executeBindings
                // tests the mask 0x3.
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
        // Only the presentation is accepted; any other id returns false so the caller can try
        // elsewhere.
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
        this.mPresentation = Presentation;
        synchronized(this) {
            // The OR keeps a pending full rebind. For example, flags of 0x2 become 0x3, and the
            // next pass still covers everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presentation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Presentation presentation = mPresentation;
        java.lang.String presentationPerformerName = null;
        java.util.Date presentationEndTime = null;
        java.lang.String presentationTitle = null;
        java.util.Date presentationStartTime = null;

        // The mask 0x3 covers both flags. Right after construction, 0x2 & 0x3 = 2, so the reads
        // run; with flags 0 the method reads and sets nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null presentation leaves all four locals null, and those nulls are what the
                // helpers below receive.
                if (presentation != null) {
                    // read Presentation.startTime
                    presentationStartTime = presentation.getStartTime();
                    // read Presentation.performerName
                    presentationPerformerName = presentation.getPerformerName();
                    // read Presentation.endTime
                    presentationEndTime = presentation.getEndTime();
                    // read Presentation.title
                    presentationTitle = presentation.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every text view gets disableWhenPassed with the whole presentation before its text
            // is set. The start and end times go to one helper together, so the start-time view
            // can show either a single date or a range.
            com.ralvaria.ConverterKt.setPresentationBackground(this.mboundView0, presentation);
            com.ralvaria.ConverterKt.disableWhenPassed(this.mboundView2, presentation);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, presentationPerformerName);
            com.ralvaria.ConverterKt.disableWhenPassed(this.mboundView3, presentation);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, presentationTitle);
            com.ralvaria.ConverterKt.disableWhenPassed(this.startTime, presentation);
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.startTime, presentationStartTime, presentationEndTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
    flag mapping end*/
}

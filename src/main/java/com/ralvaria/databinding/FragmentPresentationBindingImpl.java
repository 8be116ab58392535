/*
 * Binds a nullable Presentation model onto a scrolling detail layout made of text views, an image
 * and two containers. setPresentation stores the model and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; both ask the base class to schedule a rebind. executeBindings later takes the bits
 * and clears them under the object's lock. If either bit was set, it walks presentation, then
 * performer, then section, then the section's room, checking for null at each step. Each value it
 * reads, or null when a link in that chain is missing, goes to a converter function for its view.
 */
package com.ralvaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvaria.BR;

public class FragmentPresentationBindingImpl extends FragmentPresentationBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra views to
     * find by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are held only by this class, each cast from its slot in the bindings array; the
     * named views (image, containers, titles) live in the superclass.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Collects 13 view slots (indices 0 to 12) from the root and passes the array to the private
     * constructor, which casts each slot to its expected view type.
     */
    public FragmentPresentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPresentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 9, 6, 7 and 10 go to the superclass in its parameter order, and the zero
        // declares no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.performerContainer.setTag(null);
        this.roomContainer.setTag(null);
        this.title1.setTag(null);
        this.title2.setTag(null);
        // setRootTag links the root view to this binding after every mapped view has had its tag
        // cleared.
        setRootTag(root);
        // Schedules a first pass even if setPresentation is never called; that pass runs with a
        // null presentation, so every converter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so a pending 0x1 does not need to survive.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presentation is the only variable this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (BR.presentation == variableId) {
            setPresentation((com.ralvaria.model.Presentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; in the next pass every value read from it is null. The dirty bit is set
     * under the lock so executeBindings cannot clear it halfway.
     */
    public void setPresentation(@Nullable com.ralvaria.model.Presentation Presentation) {
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable dispatches on.
        notifyPropertyChanged(BR.presentation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of zero no observable is registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setPresentation during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied to a local once, so every value below comes from the same
        // presentation even if the field is replaced during the pass.
        com.ralvaria.model.Presentation presentation = mPresentation;
        // Keeps the two bits in use: after setPresentation the flags are 0x1 and after the
        // constructor 0x2; either gives a nonzero result.
        long dirtyFlagsOrZero = dirtyFlags & 0x3L;
        // Nullables to use in databinding
        java.util.Date presentationStartTime = null;
        java.util.Date presentationEndTime = null;
        java.lang.String performerName = null;
        java.lang.String roomName = null;
        java.lang.String presentationTitle = null;
        java.lang.String presentationContent = null;
        java.lang.String performerProfileImageUrl = null;
        com.ralvaria.model.Performer presentationPerformer = null;
        com.ralvaria.model.Section presentationSection = null;
        java.util.Date sessionDay = null;
        com.ralvaria.model.Room sessionRoom = null;

        if (dirtyFlagsOrZero != 0) {



                // Each level is read only when its parent is non-null: for example, a presentation
                // without a section leaves day, room and room name null while title and performer
                // are still read.
                if (presentation != null) {
                    // read presentation.startTime
                    presentationStartTime = presentation.getStartTime();
                    // read presentation.endTime
                    presentationEndTime = presentation.getEndTime();
                    // read presentation.title
                    presentationTitle = presentation.getTitle();
                    // read presentation.content
                    presentationContent = presentation.getContent();
                    // read presentation.performer
                    presentationPerformer = presentation.getPerformer();
                    // read presentation.section
                    presentationSection = presentation.getSection();
                }


                if (presentationPerformer != null) {
                    // read presentation.performer.name
                    performerName = presentationPerformer.getName();
                    // read presentation.performer.profileImageUrl
                    performerProfileImageUrl = presentationPerformer.getProfileImageUrl();
                }
                if (presentationSection != null) {
                    // read presentation.section.day
                    sessionDay = presentationSection.getDay();
                    // read presentation.section.room
                    sessionRoom = presentationSection.getRoom();
                }


                if (sessionRoom != null) {
                    // read presentation.section.room.name
                    roomName = sessionRoom.getName();
                }
        }
        // Uses the same mask as the read block, so the views are updated exactly when the values
        // above were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvaria.ConverterKt.loadImage(this.imageView, performerProfileImageUrl);
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.mboundView1, presentationTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView12, performerName);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, presentationTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, presentationContent);
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.mboundView4, presentationStartTime);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView5, presentationTitle);
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRangeWithYear(this.mboundView5, presentationStartTime, presentationEndTime, sessionDay);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView8, roomName);
            // These four calls pass a whole related object or the performer's name rather than
            // display text.
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.performerContainer, presentationPerformer);
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.roomContainer, sessionRoom);
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.title1, sessionRoom);
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.title2, performerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
    flag mapping end*/
}

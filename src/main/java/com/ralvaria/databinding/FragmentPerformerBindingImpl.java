/*
 * Fills the fragment_performer views from a Performer using a dirty-flag scheme. setPerformer and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads name, image URL, workplace, job title and CV
 * from the performer, and hands them to ConverterKt helpers. hasPendingBindings reports whether
 * any bit is still set, so it stays true from the moment a change is requested until the next
 * executeBindings runs.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.BR;
import com.ralvaria.R;

public class FragmentPerformerBindingImpl extends FragmentPerformerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have ids but no bound expression, along with the slot each takes in the
        // bindings array. Here presentations_header goes to slot 6 and presentations_container to
        // slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presentations_header, 6);
        sViewsWithIds.put(R.id.presentations_container, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPerformerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, numbered 0 to 7, cover the root, five bound views and the two id-only views
        // that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPerformerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the order of the parameters. Slot 1 is the image, 2
        // the name, 3 the workplace, 4 the job title, 6 the header and 7 the container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, which leaves
        // each tag free for other use.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is the CV text view. It has no public field and is only written by
        // executeBindings.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.performerJobtitle.setTag(null);
        this.performerName.setTag(null);
        this.performerWorkplace.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even if no performer is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 on its own, replacing any pending bits. The 0x3 mask in
                // executeBindings still matches it, so every view is refreshed.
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

    /**
     * Returns false for any variable id other than the performer's.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.performer == variableId) {
            // The cast throws ClassCastException if a non-Performer object is passed with the
            // performer id. A null value passes the cast.
            setPerformer((com.ralvaria.model.Performer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformer(@Nullable com.ralvaria.model.Performer Performer) {
        this.mPerformer = Performer;
        synchronized(this) {
            // Bit 0 marks the performer as changed. It is ORed in so that a pending invalidateAll
            // bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is scheduled, which lets two-way observers
        // see the new value.
        notifyPropertyChanged(BR.performer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the same lock the setters use. A
            // change that arrives during the pass then sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String performerName = null;
        com.ralvaria.model.Performer performer = mPerformer;
        java.lang.String performerProfileImageUrl = null;
        java.lang.String performerCv = null;
        java.lang.String performerWorkplace = null;
        java.lang.String performerJobTitle = null;

        // Mask 0x3 covers both bits. For example, after only setPerformer the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the pass runs. If the flags are 0, it skips.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null performer, all five strings stay null and are still passed to the
                // helpers below.
                if (performer != null) {
                    // read performer.name
                    performerName = performer.getName();
                    // read performer.profileImageUrl
                    performerProfileImageUrl = performer.getProfileImageUrl();
                    // read performer.workplace
                    performerWorkplace = performer.getWorkplace();
                    // read performer.jobTitle
                    performerJobTitle = performer.getJobTitle();
                    // read performer.cv
                    performerCv = performer.getCv();
                }
        }
        // The mask is tested a second time and with the same bits, so reading the values and
        // applying them to the views always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvaria.ConverterKt.loadImage(this.imageView, performerProfileImageUrl);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView5, performerCv);
            com.ralvaria.ConverterKt.goneOrSetText(this.performerJobtitle, performerJobTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.performerName, performerName);
            com.ralvaria.ConverterKt.goneOrSetText(this.performerWorkplace, performerWorkplace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performer
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the fragment_poster views from a Poster using a dirty-flag scheme shared by setPoster,
 * invalidateAll and executeBindings. The setters set bits in mDirtyFlags under the object's lock
 * and request a rebind. The binding pass then snapshots and clears those bits, reads title,
 * performer name, authors and content from the poster, and passes them to ConverterKt helpers. The
 * performer name and the authors each drive two views: one through goneWhenNullOrBlank and one
 * through goneOrSetText.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.BR;

public class FragmentPosterBindingImpl extends FragmentPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this class touches is bound, so no id-only views are listed, and mapBindings
        // finds them all through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the scroll-view root (slot 0) and six text views (slots 1 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is kept privately and its binding tag cleared, so that only executeBindings
        // writes to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the views get their state even if setPoster is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, replacing other pending bits. The 0x3 mask in executeBindings
                // still matches it.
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
     * Only the poster's id is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.poster == variableId) {
            // The cast throws ClassCastException if a non-Poster object comes with the poster id.
            // A null value passes the cast.
            setPoster((com.ralvaria.model.Poster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoster(@Nullable com.ralvaria.model.Poster Poster) {
        this.mPoster = Poster;
        synchronized(this) {
            // Bit 0 marks a poster change. It is ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poster);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. An update made during
            // the pass sets new bits and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String posterPerformerName = null;
        com.ralvaria.model.Poster poster = mPoster;
        java.lang.String posterContent = null;
        java.lang.String posterTitle = null;
        java.lang.String posterAuthors = null;

        // For example, the flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, which is nonzero, so
        // the values are read again. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null poster, all four strings stay null and are still passed to every
                // helper below.
                if (poster != null) {
                    // read poster.performerName
                    posterPerformerName = poster.getPerformerName();
                    // read poster.content
                    posterContent = poster.getContent();
                    // read poster.title
                    posterTitle = poster.getTitle();
                    // read poster.authors
                    posterAuthors = poster.getAuthors();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView1, posterTitle);
            // Slots 2 and 4 receive the same strings as slots 3 and 5, through
            // goneWhenNullOrBlank, so each pair is driven by a single value.
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.mboundView2, posterPerformerName);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, posterPerformerName);
            com.ralvaria.ConverterKt.goneWhenNullOrBlank(this.mboundView4, posterAuthors);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView5, posterAuthors);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView6, posterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poster
        flag 1 (0x2L): null
    flag mapping end*/
}

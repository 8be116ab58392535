/*
 * Connects a Poster model to a list row made of a linear layout and two text views. setPoster or
 * setVariable stores the poster, sets bit 0x1 in the dirty mask and requests a rebind, while
 * invalidateAll sets 0x2 instead. executeBindings later takes and clears the mask under the lock,
 * reads the title and performer name once, and writes both texts whenever either bit was set.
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
 * Binds a Poster to its list row: the title in slot 1 and the performer name in slot 2.
 */
public class LayoutPosterItemBindingImpl extends LayoutPosterItemBinding  {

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

    public LayoutPosterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, title 1, performer name 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPosterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag; once the view is stored in its field the
        // tag is cleared, and the other two views get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every field assigned; it sets the mask to 0x2, so
        // the initial pass writes the views even if no poster is ever set.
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
        // Only the poster is accepted; others return false.
        if (BR.poster == variableId) {
            setPoster((com.ralvaria.model.Poster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoster(@Nullable com.ralvaria.model.Poster Poster) {
        // The field is written before the flag is raised, so the rebind it triggers reads the new
        // poster; a null poster is allowed and later sends null to both text views.
        this.mPoster = Poster;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poster);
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
            // Copying and zeroing in one locked step means a setPoster that arrives while the
            // views are being written sets a fresh bit and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Poster poster = mPoster;
        java.lang.String posterTitle = null;
        java.lang.String posterPerformerName = null;

        // Mask 0x3 accepts either a poster change or a full invalidation. Example: after
        // construction the mask is 0x2, setPoster makes it 0x3, and 0x3 & 0x3 is nonzero, so both
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poster != null) {
                    // read poster.title
                    posterTitle = poster.getTitle();
                    // read poster.performerName
                    posterPerformerName = poster.getPerformerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, posterTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, posterPerformerName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): poster
        flag 1 (0x2L): null
    flag mapping end*/
}

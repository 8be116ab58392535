/*
 * Binds a Performer to a ConstraintLayout item: the name goes into a private TextView, and the
 * image view, exposed through the parent class, receives no data here. setPerformer sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes both flags under the lock and passes the
 * name to goneOrSetText.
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

public class LayoutPerformerItemBindingImpl extends LayoutPerformerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutPerformerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the name text, and 2 the image view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPerformerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view keeps its tag; only the root and the name view are cleared.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass a full rebind under the mask 0x3.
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
        // Only the performer is accepted; others return false.
        if (BR.performer == variableId) {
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
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.performer);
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
            // Taking and zeroing the flags together keeps a concurrent setter's bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Performer performer = mPerformer;
        java.lang.String performerName = null;

        // With a null performer the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (performer != null) {
                    // read performer.name
                    performerName = performer.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // goneOrSetText receives the name, or null when no performer has been set.
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView1, performerName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): performer
        flag 1 (0x2L): null
    flag mapping end*/
}

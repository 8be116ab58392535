/*
 * Fills one program row from a Presentation: the background, a start-to-end time text, the title,
 * the performer name, and a favorite star whose drawable follows presentation.favorite.
 * setPresentation stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock, calls each getter at most once,
 * then pushes all five values to the views in one pass.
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

/**
 * Binds a Presentation to its program row; btnFavorite has an id and a binding, so it takes slot 4
 * from its tag rather than from sViewsWithIds.
 */
public class LayoutPresentationItemBindingImpl extends LayoutPresentationItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutPresentationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, start time 1, title 2, performer name 3, btnFavorite 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPresentationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // btnFavorite is assigned by the base constructor, so its tag can only be cleared after
        // super returns.
        this.btnFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first pass runs and shows ic_favorite_none even before a
        // presentation is set.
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
        // Stored before the flag is raised, so any rebind it triggers sees this value.
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presentation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change to favorite or any other property
        // inside a bound Presentation reaches the views only after setPresentation or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step: a setter that runs while the views are being
            // written raises a new bit and a new pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Presentation presentation = mPresentation;
        java.util.Date presentationStartTime = null;
        java.util.Date presentationEndTime = null;
        java.lang.String presentationTitle = null;
        java.lang.String presentationPerformerName = null;
        // These defaults stand for a missing presentation: null dates and strings, and false,
        // which selects ic_favorite_none.
        boolean presentationFavorite = false;
        android.graphics.drawable.Drawable presentationFavoriteBtnFavoriteIcFavoriteBtnFavoriteIcFavoriteNone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (presentation != null) {
                    // read presentation.startTime
                    presentationStartTime = presentation.getStartTime();
                    // read presentation.endTime
                    presentationEndTime = presentation.getEndTime();
                    // read presentation.title
                    presentationTitle = presentation.getTitle();
                    // read presentation.performerName
                    presentationPerformerName = presentation.getPerformerName();
                    // read presentation.favorite
                    presentationFavorite = presentation.getFavorite();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: favorite true ORs 0x8 into the local copy, giving 0x9 after a
                // setPresentation; only the 0x3 bits are tested below, so either branch still
                // reaches the view writes.
                if(presentationFavorite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read presentation.favorite ? @drawable/ic_favorite : @drawable/ic_favorite_none
                presentationFavoriteBtnFavoriteIcFavoriteBtnFavoriteIcFavoriteNone = ((presentationFavorite) ? (getDrawableFromResource(btnFavorite, R.drawable.ic_favorite)) : (getDrawableFromResource(btnFavorite, R.drawable.ic_favorite_none)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The star drawable chosen above is set on every pass that gets this far, so a null
            // presentation shows ic_favorite_none.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFavorite, presentationFavoriteBtnFavoriteIcFavoriteBtnFavoriteIcFavoriteNone);
            // The running presentation gets the program indicator colour.
            com.ralvaria.ConverterKt.setPresentationBackground(this.mboundView0, presentation);
            // Both ends of the time range go to the converter together, and both are null when no
            // presentation is bound.
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.mboundView1, presentationStartTime, presentationEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presentationTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, presentationPerformerName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presentation
        flag 1 (0x2L): null
        flag 2 (0x4L): presentation.favorite ? @drawable/ic_favorite : @drawable/ic_favorite_none == false
        flag 3 (0x8L): presentation.favorite ? @drawable/ic_favorite : @drawable/ic_favorite_none == true
    flag mapping end*/
}

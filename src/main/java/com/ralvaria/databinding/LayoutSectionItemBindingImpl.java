/*
 * Binds a Section and an isOpened flag to a five-view group row through data binding. Each setter
 * stores its value, ORs a bit into mDirtyFlags (0x1 for section, 0x2 for isOpened) and asks for a
 * rebind. invalidateAll uses 0x4 to mean every input. executeBindings takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. The constructor maps the five
 * views and calls invalidateAll, so the first pass fills every view even if no setter is ever
 * called.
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
 * Binds a Section to its group row: the running-section marker in slot 1, name 2, time range 3 and
 * the expand indicator 4, which follows isOpened.
 */
public class LayoutSectionItemBindingImpl extends LayoutSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, marker 1, name 2, time 3, indicator 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is the slot-indexed array from mapBindings; super gets 0 local fields because no
     * observable field is watched, which is why onFieldChange returns false.
     */
    private LayoutSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x4, which passes both the 0x5 and 0x6 masks, so the first executeBindings writes
        // all four bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x4 already covers the work of the
                // section and isOpened bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; a new binding starts at -1 until
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the section and isOpened are accepted; others return false.
        if (BR.section == variableId) {
            // A value of the wrong type for BR.section fails this cast with ClassCastException
            // instead of returning false.
            setSection((com.ralvaria.model.Section) variable);
        }
        else if (BR.isOpened == variableId) {
            setIsOpened((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.ralvaria.model.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // OR keeps earlier pending bits, so a section change and an isOpened change made
            // before the next frame are both applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public void setIsOpened(@Nullable java.lang.Boolean IsOpened) {
        this.mIsOpened = IsOpened;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOpened);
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
            // The flags are copied and zeroed under the same lock the setters use, so a setter
            // that runs during binding leaves a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Section section = mSection;
        java.lang.Boolean isOpened = mIsOpened;
        java.lang.String sectionName = null;
        java.util.Date sectionStartTime = null;
        java.util.Date sectionEndTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOpened = false;
        android.graphics.drawable.Drawable isOpenedArrowUpFloatArrowDownFloat = null;

        // 0x5 matches a section change or full invalidation; after only setIsOpened, dirtyFlags is
        // 0x2, and 0x2 & 0x5 is 0, so the name, time and marker are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null section, the name and both times stay null and are handed to the
                // adapters as null.
                if (section != null) {
                    // read section.name
                    sectionName = section.getName();
                    // read section.startTime
                    sectionStartTime = section.getStartTime();
                    // read section.endTime
                    sectionEndTime = section.getEndTime();
                }
        }
        // 0x6 matches an isOpened change or full invalidation; safeUnbox turns a null isOpened
        // into false, so an unset flag shows the down arrow.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isOpened)
                androidxDatabindingViewDataBindingSafeUnboxIsOpened = androidx.databinding.ViewDataBinding.safeUnbox(isOpened);
            // Records which side of the arrow conditional was taken (0x10 for true, 0x8 for false)
            // in the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOpened) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isOpened ? @android:drawable/arrow_up_float : @android:drawable/arrow_down_float
                isOpenedArrowUpFloatArrowDownFloat = ((androidxDatabindingViewDataBindingSafeUnboxIsOpened) ? (getDrawableFromResource(mboundView4, android.R.drawable.arrow_up_float)) : (getDrawableFromResource(mboundView4, android.R.drawable.arrow_down_float)));
        }
        // The marker adapter receives the whole section, and the time label receives both the
        // start and the end, so all three views change together when the section does.
        if ((dirtyFlags & 0x5L) != 0) {

            // The marker shows only while the section is running today.
            com.ralvaria.ConverterKt.visibleWhenSectionActive(this.mboundView1, section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sectionName);
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.mboundView3, sectionStartTime, sectionEndTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, isOpenedArrowUpFloatArrowDownFloat);
        }
    }
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): isOpened
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isOpened) ? @android:drawable/arrow_up_float : @android:drawable/arrow_down_float == false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isOpened) ? @android:drawable/arrow_up_float : @android:drawable/arrow_down_float == true
    flag mapping end*/
}

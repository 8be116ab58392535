/*
 * Binds a Location to a CardView item with a title, address, description, map button and webpage
 * button, all exposed through the parent class. setLocation sets bit 0x1 and invalidateAll sets
 * bit 0x2; executeBindings takes both under the lock, reads the model's fields and derives the
 * buttons' enabled states from null checks. Longitude is read only when latitude is non-null,
 * which the pass tracks with extra bits 0x8 and 0x4 in its local copy of the flags. As a result,
 * the map button is enabled only when both coordinates exist.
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

public class LayoutLocationItemBindingImpl extends LayoutLocationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The separator has no binding expression, so it is found by its id and placed in slot 6
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // holds the calculated flags for detecting changes
    private long mDirtyFlags = -1L;

    public LayoutLocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the card, 1 to 5 are the bound views, and 6 is the separator
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the field order: slot 1 becomes the title and slot 6 the
        // separator. A change to the layout needs these indices changed with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // Tags are cleared only on the views that carry bindings; the separator, found by id, is
        // left untouched.
        this.address.setTag(null);
        this.description.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.webpage.setTag(null);
        setRootTag(root);
        // Marks every flag dirty, so the first pass sets the texts and button states even while
        // the location is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; because executeBindings tests the mask
                // 0x3, this alone forces a full rebind.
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
        // Only the location is accepted; others are rejected.
        if (BR.location == variableId) {
            setLocation((com.ralvaria.model.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.ralvaria.model.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a set right after construction still gives a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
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
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Location location = mLocation;
        boolean locationWebAddressNotNull = false;
        boolean locationLatitudeNotNull = false;
        boolean locationLongitudeNotNull = false;
        boolean locationCoordinatesNotNull = false;
        java.lang.String locationCity = null;
        java.lang.String locationStreet = null;
        java.lang.String locationLatitude = null;
        java.lang.String locationName = null;
        java.lang.Integer locationPostalCode = null;
        java.lang.String locationDescription = null;
        java.lang.String locationWebAddress = null;
        java.lang.String locationLongitude = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null location every field stays null. Both null checks below are then
                // false, and both buttons end up disabled.
                if (location != null) {
                    // read location.city
                    locationCity = location.getCity();
                    // read location.street
                    locationStreet = location.getStreet();
                    // read location.name
                    locationName = location.getName();
                    // read location.postalCode
                    locationPostalCode = location.getPostalCode();
                    // read location.description
                    locationDescription = location.getDescription();
                    // read location.webaddress
                    locationWebAddress = location.getWebaddress();
                    // read location.latitude
                    locationLatitude = location.getLatitude();
                }
                // read (location.webaddress) != null
                locationWebAddressNotNull = (locationWebAddress) != (null);
                // read (location.latitude) != null
                locationLatitudeNotNull = (locationLatitude) != (null);
            // Latitude decides which extra bit the local flags get: non-null sets 0x8, null sets
            // 0x4. These bits exist only for this pass and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(locationLatitudeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // Longitude is fetched only under 0x8. When latitude is null, longitude stays null and
            // locationLongitudeNotNull stays false.
            if (((dirtyFlags & 0x8L) != 0)) {

                    if (location != null) {
                        // read location.longitude
                        locationLongitude = location.getLongitude();
                    }
                // read (location.longitude) != null
                locationLongitudeNotNull = (locationLongitude) != (null);
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, latitude "48.1" with a null longitude gives true ? false, so
                // coordinates are false and the map button is disabled. A null latitude
                // short-circuits to false without reading longitude.
                locationCoordinatesNotNull = locationLatitudeNotNull ? locationLongitudeNotNull : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Postal code, city and street go to one helper, which builds the whole address text
            // in a single view.
            com.ralvaria.ConverterKt.formatAddress(this.address, locationPostalCode, locationCity, locationStreet);
            com.ralvaria.ConverterKt.goneOrSetText(this.description, locationDescription);
            // map is enabled when coordinates exist and webpage when a web address exists.
            this.map.setEnabled(locationCoordinatesNotNull);
            com.ralvaria.ConverterKt.goneOrSetText(this.title, locationName);
            this.webpage.setEnabled(locationWebAddressNotNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
        flag 2 (0x4L): (location.latitude) != null ? (location.longitude) != null : false == false
        flag 3 (0x8L): (location.latitude) != null ? (location.longitude) != null : false == true
    flag mapping end*/
}

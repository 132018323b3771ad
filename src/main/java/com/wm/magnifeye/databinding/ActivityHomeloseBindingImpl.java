/*
 * Binds the activity_homelose layout. The public constructor has mapBindings collect the
 * RelativeLayout root and fifteen views with ids into a 16-slot array. The private constructor
 * casts them into ActivityHomeloseBinding and requests the first bind. With no variables,
 * mDirtyFlags is the only binding state: invalidateAll sets it and executeBindings clears it.
 */
package com.wm.magnifeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wm.magnifeye.R;

public class ActivityHomeloseBindingImpl extends ActivityHomeloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 15 ids need
        // the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the private constructor reads; changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.image_view1, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.profile_icon, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.apply_button, 5);
        sViewsWithIds.put(R.id.referesh_icon, 6);
        sViewsWithIds.put(R.id.timer_icon, 7);
        sViewsWithIds.put(R.id.relative_timer, 8);
        sViewsWithIds.put(R.id.linear_minus_thirty_second, 9);
        sViewsWithIds.put(R.id.minus_thirty_second, 10);
        sViewsWithIds.put(R.id.sixty_second, 11);
        sViewsWithIds.put(R.id.linear_plus_thirt_second, 12);
        sViewsWithIds.put(R.id.plusthirtysecond, 13);
        sViewsWithIds.put(R.id.img_play_icon, 14);
        sViewsWithIds.put(R.id.img_stop_icon, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java allows no statement before this(...), so mapBindings sits in the argument list; the
        // array then exists before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field-name order: 5 for applyButton, 2 for backIcon, 4 for
        // cancelButton, then 1 for the PhotoView. A cast throws ClassCastException if the layout
        // has another view class at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root for
        // lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

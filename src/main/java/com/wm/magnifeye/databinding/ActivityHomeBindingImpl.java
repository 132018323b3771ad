/*
 * Binds the home layout, which has twenty-six views with ids under a RelativeLayout root. The
 * public constructor has mapBindings fill a slot array. The private one casts each slot to its
 * type and hands it to ActivityHomeBinding, then tags the root and requests a first bind. The
 * layout has no variables, so later cycles only flip mDirtyFlags between set and cleared, and
 * executeBindings writes nothing to the views.
 */
package com.wm.magnifeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wm.magnifeye.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 26 ids need
        // the 27 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot values here must match the indexes the private constructor reads; moving one
        // means changing the matching cast.
        sViewsWithIds.put(R.id.image_view1, 1);
        sViewsWithIds.put(R.id.relative_filter_pixel, 2);
        sViewsWithIds.put(R.id.relative_filter_pixel_black, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.profile_icon, 5);
        sViewsWithIds.put(R.id.linear_transparent, 6);
        sViewsWithIds.put(R.id.linear_recyclerview, 7);
        sViewsWithIds.put(R.id.recyclerview_filter, 8);
        sViewsWithIds.put(R.id.relative_cancel_apply_hide, 9);
        sViewsWithIds.put(R.id.relative_cancel_apply_unhide, 10);
        sViewsWithIds.put(R.id.cancel_button, 11);
        sViewsWithIds.put(R.id.apply_button, 12);
        sViewsWithIds.put(R.id.linear_icons, 13);
        sViewsWithIds.put(R.id.save, 14);
        sViewsWithIds.put(R.id.referesh_icon, 15);
        sViewsWithIds.put(R.id.timer_icon, 16);
        sViewsWithIds.put(R.id.relative_timer, 17);
        sViewsWithIds.put(R.id.linear_minus_thirty_second, 18);
        sViewsWithIds.put(R.id.minus_thirty_second, 19);
        sViewsWithIds.put(R.id.sixty_second, 20);
        sViewsWithIds.put(R.id.linear_plus_thirt_second, 21);
        sViewsWithIds.put(R.id.plusthirtysecond, 22);
        sViewsWithIds.put(R.id.img_play_icon, 23);
        sViewsWithIds.put(R.id.img_stop_icon, 24);
        sViewsWithIds.put(R.id.relative_Id, 25);
        sViewsWithIds.put(R.id.adView, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 27 entries, slot 0 for the root and slots 1 to
        // 26 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts appear in the parent's alphabetical parameter order, so the slots jump about: 26
        // for adView, then 12 for applyButton, then 4 for backIcon. A view of a different class at
        // any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last schedules the first executeBindings only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit replaces the all-ones start value; either way
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a check made during a rebind sees a
            // whole long value.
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
        // Returning false tells the base that no watched field changed, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step here; nothing is copied into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

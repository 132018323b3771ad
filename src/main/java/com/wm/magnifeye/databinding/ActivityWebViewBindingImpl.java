/*
 * Binds activity_web_view. mapBindings walks a LinearLayout root that holds an included header and
 * a WebView, and builds the header's own binding for slot 1. The private constructor passes that
 * binding and the WebView to ActivityWebViewBinding. The dirty-flag methods run the usual cycle,
 * with executeBindings only clearing the flag.
 */
package com.wm.magnifeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wm.magnifeye.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts' slots are bound with their own binding classes.
        sIncludes = new ViewDataBinding.IncludedLayouts(new int[] {1}, new int[] {R.layout.header_layout});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 2 ids need
        // the 3 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is also the index listed in sIncludes, so slot 1 receives a HeaderLayoutBinding
        // rather than a View.
        sViewsWithIds.put(R.id.headers, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to HeaderLayoutBinding because sIncludes marked slot 1; the WebView
        // arrives as a plain view in slot 2.
        super(bindingComponent, root, 0
            , (com.wm.magnifeye.databinding.HeaderLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, while requestRebind runs outside it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves. The base of the
 * app's hand-written binding classes: maps the views with ids to binding slots (slot 0 is the
 * root), binds included layouts with their own binding class, and runs pending bindings at once.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        if (includes != null) {
            for (int i = 0; i < includes.indexes.length; i++) {
                View included = (View) bindings[includes.indexes[i]];
                bindings[includes.indexes[i]] = bind(bindingComponent, included, includes.layoutIds[i]);
            }
        }
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** The included layouts of a binding: the slot of each include and the layout it shows. */
    protected static class IncludedLayouts {
        final int[] indexes;
        final int[] layoutIds;

        public IncludedLayouts(int[] indexes, int[] layoutIds) {
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }
    }
}

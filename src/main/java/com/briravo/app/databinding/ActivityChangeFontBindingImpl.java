/*
 * Concrete binding for activity_change_font. mapBindings fills an eight-slot array from the root
 * view, with slot 0 for the root LinearLayout and slots 1 to 7 for the id'd views. The private
 * constructor reorders those slots into the parent's alphabetical parameter list. It then clears
 * the root's tag, links the root to this binding and marks it dirty. The layout has no variables
 * or expressions, so executeBindings only resets the dirty flag, and the activity drives the views
 * directly through the fields.
 */
package com.briravo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public class ActivityChangeFontBindingImpl extends ActivityChangeFontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: changefont takes 1, then each text comes before its image,
        // gentium at 2 and 3, lato at 4 and 5, system at 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changefont, 1);
        sViewsWithIds.put(R.id.gentiumtext, 2);
        sViewsWithIds.put(R.id.gentiumimage, 3);
        sViewsWithIds.put(R.id.latotext, 4);
        sViewsWithIds.put(R.id.latoimage, 5);
        sViewsWithIds.put(R.id.systemtext, 6);
        sViewsWithIds.put(R.id.systemimage, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the alphabetical parameters; for example gentiumimage is slot 3 but
        // the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the view has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup on that view finds the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind schedules the pass that clears it.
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
        // No variables exist, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set so the binding counts as pending; invalidateAll narrows it to 0x1,
     * and executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the binding for fragment_more. A static table gives each view id a slot number,
 * mapBindings fills an array with the views in those slots, and the private constructor casts each
 * slot to the type the parent constructor expects. The layout declares no variables and no
 * observed fields, so setVariable, onFieldChange and executeBindings update no views. All that
 * remains is the mDirtyFlags bookkeeping, which invalidateAll, hasPendingBindings and
 * executeBindings share while holding the instance lock.
 */
package com.briravo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout includes no other layouts, so mapBindings has no nested bindings
        // to set up.
        sIncludes = null;
        // Maps view ids to slot numbers 1 through 48; slot 0 is kept for the root. A new view
        // needs an unused slot, a matching cast in the private constructor and a larger array size
        // in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreconstrain, 1);
        sViewsWithIds.put(R.id.moretitle, 2);
        sViewsWithIds.put(R.id.settingtitle, 3);
        sViewsWithIds.put(R.id.fontconstrain, 4);
        sViewsWithIds.put(R.id.fontimage, 5);
        sViewsWithIds.put(R.id.fontarrow, 6);
        sViewsWithIds.put(R.id.themeconstrain, 7);
        sViewsWithIds.put(R.id.themeimage, 8);
        sViewsWithIds.put(R.id.themeview, 9);
        sViewsWithIds.put(R.id.themearrow, 10);
        sViewsWithIds.put(R.id.modeconstrain, 11);
        sViewsWithIds.put(R.id.modeimage, 12);
        sViewsWithIds.put(R.id.modearrow, 13);
        sViewsWithIds.put(R.id.languageconstrain, 14);
        sViewsWithIds.put(R.id.languageimage, 15);
        sViewsWithIds.put(R.id.languagearrow, 16);
        sViewsWithIds.put(R.id.resourcestitle, 17);
        sViewsWithIds.put(R.id.aboutconstrain, 18);
        sViewsWithIds.put(R.id.aboutimage, 19);
        sViewsWithIds.put(R.id.aboutarrow, 20);
        sViewsWithIds.put(R.id.linkconstrain, 21);
        sViewsWithIds.put(R.id.linkimage, 22);
        sViewsWithIds.put(R.id.linkarrow, 23);
        sViewsWithIds.put(R.id.websiteconstrain, 24);
        sViewsWithIds.put(R.id.webimage, 25);
        sViewsWithIds.put(R.id.webarrow, 26);
        sViewsWithIds.put(R.id.freebibleconstrain, 27);
        sViewsWithIds.put(R.id.freebibleimage, 28);
        sViewsWithIds.put(R.id.freebiblearrow, 29);
        sViewsWithIds.put(R.id.moreappconstrain, 30);
        sViewsWithIds.put(R.id.moreappimage, 31);
        sViewsWithIds.put(R.id.morearrow, 32);
        sViewsWithIds.put(R.id.contactconstrain, 33);
        sViewsWithIds.put(R.id.contactimage, 34);
        sViewsWithIds.put(R.id.contactarrow, 35);
        sViewsWithIds.put(R.id.mobileapptitle, 36);
        sViewsWithIds.put(R.id.shareconstrain, 37);
        sViewsWithIds.put(R.id.shareimage, 38);
        sViewsWithIds.put(R.id.sharearrow, 39);
        sViewsWithIds.put(R.id.rateconstrain, 40);
        sViewsWithIds.put(R.id.rateimage, 41);
        sViewsWithIds.put(R.id.ratearrow, 42);
        sViewsWithIds.put(R.id.updateconstrain, 43);
        sViewsWithIds.put(R.id.updateimage, 44);
        sViewsWithIds.put(R.id.updatearrow, 45);
        sViewsWithIds.put(R.id.bugconstrain, 46);
        sViewsWithIds.put(R.id.bugimage, 47);
        sViewsWithIds.put(R.id.bugarrow, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 49 is the array size, one more than the highest slot number, 48, so that slots 0 through 48
     * all fit.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the table above; for example, the first argument is bindings[20]
     * because R.id.aboutarrow was given slot 20. The 0 passed as the local field count agrees with
     * onFieldChange observing nothing.
     */
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, leaving it free for setRootTag, which ties this
        // binding to the root view so later lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, because no variables or fields exist that would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the rebind request is made without
        // holding the instance lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no rebind is needed, since this layout observes
        // no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

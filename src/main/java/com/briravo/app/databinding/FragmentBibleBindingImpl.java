/*
 * Builds the concrete binding for fragment_bible from a root view. The static table gives each of
 * the 26 id-bearing views a slot from 1 to 26. mapBindings fills a 27-slot array with those views
 * and puts the root CoordinatorLayout at slot 0, and the private constructor casts the slots into
 * the base class's fields. After tagging the root, the constructor calls invalidateAll, which sets
 * one dirty bit and requests a rebind. executeBindings has no expressions to evaluate and just
 * clears the bits.
 */
package com.briravo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public class FragmentBibleBindingImpl extends FragmentBibleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that view takes in the bindings array. The private constructor
        // must read the same slot for the same view, so changing a number here means changing the
        // matching cast below.
        sViewsWithIds.put(R.id.bibletitle, 1);
        sViewsWithIds.put(R.id.biblechapter, 2);
        sViewsWithIds.put(R.id.searchbtn, 3);
        sViewsWithIds.put(R.id.volumebtn, 4);
        sViewsWithIds.put(R.id.morebtn, 5);
        sViewsWithIds.put(R.id.biblerecycler, 6);
        sViewsWithIds.put(R.id.biblehidetext, 7);
        sViewsWithIds.put(R.id.mediaconstrain, 8);
        sViewsWithIds.put(R.id.playbutton, 9);
        sViewsWithIds.put(R.id.pausebtn, 10);
        sViewsWithIds.put(R.id.starttime, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.endtime, 13);
        sViewsWithIds.put(R.id.bibleprevious, 14);
        sViewsWithIds.put(R.id.bibleforward, 15);
        sViewsWithIds.put(R.id.biblelistbottom, 16);
        sViewsWithIds.put(R.id.biblenamerecycler, 17);
        sViewsWithIds.put(R.id.cancelcard, 18);
        sViewsWithIds.put(R.id.settingbottom, 19);
        sViewsWithIds.put(R.id.fontsettings, 20);
        sViewsWithIds.put(R.id.highlighted, 21);
        sViewsWithIds.put(R.id.changelanguage, 22);
        sViewsWithIds.put(R.id.cancelsettingcard, 23);
        sViewsWithIds.put(R.id.languagelistbottom, 24);
        sViewsWithIds.put(R.id.languagerecycler, 25);
        sViewsWithIds.put(R.id.cancellang, 26);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 entries of sViewsWithIds plus slot 0 for the root. A slot at or above this
        // size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each slot is
        // looked up per view. For example, biblechapter is the first view parameter and comes from
        // slot 2, because R.id.biblechapter maps to 2. The 0 is the count of observed local
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag on slot 0 and then calling setRootTag(root) leaves the root tagged with
        // this binding, which is where DataBindingUtil.getBinding finds it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, because hasPendingBindings and executeBindings also read and reset the
        // flags and may run on a different thread from the caller.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

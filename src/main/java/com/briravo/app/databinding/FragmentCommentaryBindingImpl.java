/*
 * Builds the concrete FragmentCommentaryBinding from a root view. The static table gives 14 ids
 * slots 1 to 14, and mapBindings fills a 15-slot array with slot 0 for the root CoordinatorLayout.
 * The private constructor casts the slots into the base fields. Construction ends with
 * invalidateAll, which marks one dirty bit and requests a rebind. With no variables or observed
 * fields, executeBindings just resets the bits.
 */
package com.briravo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.R;

public class FragmentCommentaryBindingImpl extends FragmentCommentaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here and the indices read in the private constructor must agree view by
        // view.
        sViewsWithIds.put(R.id.biblecomtitle, 1);
        sViewsWithIds.put(R.id.biblecomchapter, 2);
        sViewsWithIds.put(R.id.morecombtn, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.bibleback, 5);
        sViewsWithIds.put(R.id.bibleforward, 6);
        sViewsWithIds.put(R.id.biblelistbottom, 7);
        sViewsWithIds.put(R.id.versiontext, 8);
        sViewsWithIds.put(R.id.biblenamerecycler, 9);
        sViewsWithIds.put(R.id.cancelcard, 10);
        sViewsWithIds.put(R.id.fontbottom, 11);
        sViewsWithIds.put(R.id.cancelfont, 12);
        sViewsWithIds.put(R.id.fontcom, 13);
        sViewsWithIds.put(R.id.cancelsettingcard, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCommentaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCommentaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-constructor order, not slot order. The first, bibleback, is slot 5
        // because R.id.bibleback maps to 5, and the last, webview, is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due. Reading under the lock keeps this check
        // consistent with invalidateAll and executeBindings.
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
     * All bits start set, so a rebind counts as pending before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

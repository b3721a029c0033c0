/*
 * Bottom-sheet callback whose slide and state-change hooks are empty, so attaching it changes
 * nothing.
 */
package com.briravo.app.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetBehaviourCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}

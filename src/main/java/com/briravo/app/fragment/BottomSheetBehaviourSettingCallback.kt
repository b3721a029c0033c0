/*
 * Bottom-sheet callback with empty slide and state-change hooks, so registering it has no effect.
 */
package com.briravo.app.fragment

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetBehaviourSettingCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}

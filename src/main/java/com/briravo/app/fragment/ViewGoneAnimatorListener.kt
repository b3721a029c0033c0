/*
 * Animator listener that sets the given view to GONE once an animation ends, freeing its layout
 * space.
 */
package com.briravo.app.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewGoneAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}

/*
 * Animator listener that makes the given view VISIBLE when an animation starts, so it shows while
 * animating.
 */
package com.briravo.app.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewVisibleAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}

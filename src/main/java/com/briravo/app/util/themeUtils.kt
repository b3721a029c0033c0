/*
 * Holds the chosen font and colour theme in memory and maps them to activity styles. Callers save
 * the choice with checkTheme or one of the changeToTheme methods, and onActivityCreateSetTheme
 * later applies the matching font style and then the colour style to an activity. The values are
 * kept only in this object, so they are lost with the process unless they are reloaded, as
 * appTheme does from preferences.
 */
package com.briravo.app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.briravo.app.R

// Fonts: Gentium, Lato and the system default, plus a set of colour themes.
object themeUtils {
    //keep track of what font is selected
    private var cTheme = 0
    /**
     * These font indices are the same values saved under the "font" preference key.
     */
    const val GFont = 0
    const val LFont = 1
    const val SFont = 2

    /**
     * Starts as blue until a saved value is loaded.
     */
    var colorTheme:Int?=bluecolor
    const val redcolor=1
    const val pinkcolor=2
    const val purplecolor=3
    const val bluecolor=4
    const val lightbluecolor=5
    const val tealcolor=6
    const val orangecolor=7
    const val browncolor=8
    const val yellowcolor=9
    const val blackcolor=10
    const val greencolor=0



    /**
     * Stores the choice, then finishes the activity and starts it again from its own intent with
     * transitions suppressed; the new instance picks the values up when it calls
     * onActivityCreateSetTheme.
     */
    fun changeToTheme(activity: Activity, theme: Int, colorTheme: Int) {
        cTheme = theme
        themeUtils.colorTheme = colorTheme
        activity.finish()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(activity.intent)
        activity.overridePendingTransition(0, 0)
    }
    fun changeToTheme1(activity: Activity, theme: Int, colorTheme: Int) {
        cTheme = theme
        themeUtils.colorTheme = colorTheme
        val intent = activity.intent
        activity.overridePendingTransition(0, 0)
        // This replaces all existing flags on the reused intent with the single no-animation flag.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        activity.finish()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
    }


    /**
     * Only records the values; nothing is applied until onActivityCreateSetTheme runs.
     */
    fun checkTheme(theme: Int, colorTheme: Int) {
        cTheme = theme
        themeUtils.colorTheme = colorTheme
    }

    @SuppressLint("InlinedApi")
    fun onActivityCreateSetTheme(activity: Activity) {
        // A font index outside 0 to 2, such as -1 from an unset preference, applies no font style.
        when (cTheme) {
            GFont -> activity.setTheme(R.style.GentiumFont)
            LFont -> activity.setTheme(R.style.LatoFont)
            SFont -> activity.setTheme(R.style.SystemFont)

        }

        // A colour index outside 0 to 10, or null, falls back to the blue style; for example unset
        // preferences give -1, so the activity gets no font style and the blue colour.
        when (colorTheme) {
            greencolor -> activity.setTheme(R.style.greencolor)
            redcolor -> activity.setTheme(R.style.red)
            pinkcolor -> activity.setTheme(R.style.pink)
            purplecolor -> activity.setTheme(R.style.purple)
            bluecolor -> activity.setTheme(R.style.blue)
            lightbluecolor -> activity.setTheme(R.style.lightblue)
            tealcolor -> activity.setTheme(R.style.teal)
            orangecolor -> activity.setTheme(R.style.orange)
            browncolor -> activity.setTheme(R.style.brown)
            yellowcolor -> activity.setTheme(R.style.yellow)
            blackcolor -> activity.setTheme(R.style.black)

            else -> activity.setTheme(R.style.blue)
        }
    }
}

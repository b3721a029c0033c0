/*
 * Opens the free-book tab and checks its WebView, which loads the request form with JavaScript
 * enabled. While it loads, a non-cancelable "Loading..." ProgressDialog covers the page and closes
 * on a timer.
 */
package com.briravo.app

import android.app.ProgressDialog
import android.os.Looper
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FreeBookTest : AppTest() {
    @Test
    fun loadsFormBehindDialogThatClosesAfterThreeSeconds() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navfreebook
        idle()
        val web = main.findViewById<WebView>(R.id.freebookweb)
        assertEquals("https://m.holybookhub.example/includes/htsb/htsb-form.php?source=bible-android",
            shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("Loading...", shadowOf(dialog).message)
        assertFalse(shadowOf(dialog).isCancelable)
        // Advancing the main looper by 2.5 s leaves the dialog showing, and another 0.5 s closes
        // it. So the dialog closes after three seconds without any onPageFinished call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(dialog.isShowing)
    }
}

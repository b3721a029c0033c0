/*
 * Drives MainActivity's commentary tab under Robolectric and checks three things: what the tab
 * shows, how it steps between entries, and how verse links lead back to the Bible tab. Small
 * extension helpers switch tabs, tap views and read the last HTML given to the WebView, and each
 * one calls idle() before the test goes on. Every test starts at Genesis 1:1 with the EBC version.
 * From there it reaches other positions through the forward and back buttons, the verse picker,
 * the Bible list or a verse link.
 */
package com.briravo.app

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.activities.MainActivity
import com.briravo.app.activities.SelectVerseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentaryTabTest : AppTest() {
    private fun MainActivity.nav(item: Int) {
        findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
        idle()
    }

    private fun openCommentary(): MainActivity = startMain().also { it.nav(R.id.navCommentary) }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private val MainActivity.web get() = findViewById<WebView>(R.id.webview)
    /**
     * This reads only loadDataWithBaseURL calls. The !! throws when the page came from loadData,
     * which is how the placeholder for a verse without commentary is loaded.
     */
    private fun MainActivity.page(): String = shadowOf(web).lastLoadDataWithBaseURL!!.data
    /**
     * Mode 0 is the private mode. The commentary choice is stored in this file.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("abc", 0)

    @Test
    fun showsCommentaryForReadingPosition() {
        val main = openCommentary()
        assertEquals("EBC", main.text(R.id.biblecomtitle))
        assertEquals("Genesis 1:1", main.text(R.id.biblecomchapter))
        assertTrue(main.page().startsWith("<p>The opening verse sets the scene"))
    }

    @Test
    fun nextAndBackStepBetweenEntries() {
        val main = openCommentary()
        // Genesis 1:2 has no entry, so forward skips it and lands on 1:3. Back then returns to
        // 1:1.
        main.tap(R.id.bibleforward)
        assertEquals("Genesis 1:3", main.text(R.id.biblecomchapter))
        assertTrue(main.page().contains("from the river to the lamp"))
        main.tap(R.id.bibleback)
        assertEquals("Genesis 1:1", main.text(R.id.biblecomchapter))
        assertTrue(main.page().contains("The opening verse"))
    }

    @Test
    fun labelOpensCommentaryPickerAndShowsThePick() {
        val main = openCommentary()
        main.tap(R.id.biblecomchapter)
        val pick = opened(main, SelectVerseActivity::class.java)
        // The picker offers only positions that have entries, with zero-based picks. Book index 1
        // is Exodus and chapter index 0 is Exodus 1, whose entries are "1" and "2", so verse index
        // 1 is 1:2.
        assertEquals(listOf(listOf("Genesis", "Exodus", "Leviticus"), listOf("1", "2"), listOf("1", "2")),
            pick.pick(1, 0, 1))
        assertTrue(pick.isFinishing)
        returnResult(pick, main)
        assertEquals("Exodus 1:2", main.text(R.id.biblecomchapter))
        assertTrue(main.page().contains("one word of hope"))
    }

    @Test
    fun titleOpensVersionSheetAndPickReloads() {
        val main = openCommentary()
        // The test steps to 1:3 first to show that choosing a version keeps the current position
        // and reloads its entry.
        main.tap(R.id.bibleforward)
        main.tap(R.id.biblecomtitle)
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.biblelistbottom))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        val list = main.findViewById<RecyclerView>(R.id.biblenamerecycler)
        assertEquals(listOf("EBC"), list.texts(R.id.bible_name))
        list.rows()[0].performClick()
        idle()
        assertEquals(View.VISIBLE, list.rows()[0].findViewById<ImageView>(R.id.tickimage).visibility)
        assertEquals("ebc.commentary", prefs().getString("currenCommentaryFile", null))
        assertEquals("EBC", prefs().getString("currentCommentaryName", null))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertEquals("Genesis 1:3", main.text(R.id.biblecomchapter))
        assertTrue(main.page().contains("from the river to the lamp"))
    }

    @Test
    fun nextStepsFromTheReadingPositionShown() {
        val main = startMain()
        // On the Bible tab the same button steps by chapter: Genesis 1 to 2 to 3 to Exodus 1.
        // Tapping row 1 then makes Exodus 1:2 the reading position, and the commentary tab opens
        // there.
        repeat(3) { main.tap(R.id.bibleforward) }
        main.findViewById<RecyclerView>(R.id.biblerecycler).rows()[1].performClick()
        main.nav(R.id.navCommentary)
        assertEquals("Exodus 1:2", main.text(R.id.biblecomchapter))
        // Stepping continues from Exodus 1:2, not from Genesis 1:1.
        main.tap(R.id.bibleforward)
        assertEquals("Exodus 2:1", main.text(R.id.biblecomchapter))
    }

    @Test
    fun verseLinkOpensBibleTabAtThatVerse() {
        val main = openCommentary()
        // Links have the form #b<book>.<chapter>.<verse> with a one-based book number, so b1.2.3
        // is Genesis 2:3.
        assertTrue(main.page().contains("href=\"#b1.2.3\""))
        val web = main.web
        val client = shadowOf(web).webViewClient
        // The client takes over the link click (it returns true). The test then passes the last
        // loaded URL to onPageFinished before checking the Bible tab.
        assertTrue(client.shouldOverrideUrlLoading(web, "about:blank#b1.2.3"))
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navView).menu.findItem(R.id.navbible).isChecked)
        assertEquals("Genesis 2:3", main.text(R.id.biblechapter))
        assertEquals(4, main.findViewById<RecyclerView>(R.id.biblerecycler).rows().size)
    }

    @Test
    fun moreButtonSliderSetsWebViewFontSizeAndKeepsIt() {
        val main = openCommentary()
        // The popup's SeekBar sets the WebView's default font size to its progress value, so
        // progress 24 gives size 24.
        main.tap(R.id.morecombtn)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<SeekBar>(R.id.seekBar1).progress = 24
        assertEquals(24, main.web.settings.defaultFontSize)
        main.nav(R.id.navbible)
        main.nav(R.id.navCommentary)
        assertEquals(24, main.web.settings.defaultFontSize)
    }

    @Test
    fun stepsVerseThenChapterThenBookAndStopsAtTheEnds() {
        val main = openCommentary()
        // Each character taps forward (F) or back (B) and records the label. The entries run
        // Genesis 1:1, 1:3, 2:1, 2:3, 3:1, then Exodus 1:1, 1:2, 2:1, then Leviticus 1:1. The
        // first B leaves Genesis 1:1 unchanged, and F from Genesis 3:1 crosses into Exodus 1:1.
        // The F after Leviticus 1:1 stays there, so both ends stop rather than wrap.
        val seen = "BFFFFBFFBFFFFFBB".map {
            main.tap(if (it == 'F') R.id.bibleforward else R.id.bibleback)
            main.text(R.id.biblecomchapter)
        }
        assertEquals(listOf("Genesis 1:1", "Genesis 1:3", "Genesis 2:1", "Genesis 2:3", "Genesis 3:1",
            "Genesis 2:3", "Genesis 3:1", "Exodus 1:1", "Genesis 3:1", "Exodus 1:1", "Exodus 1:2",
            "Exodus 2:1", "Leviticus 1:1", "Leviticus 1:1", "Exodus 2:1", "Exodus 1:2"), seen)
        assertTrue(main.page().contains("one word of hope"))
    }

    @Test
    fun linkParsingTakesFirstVerseOfRangeAndSkipsOwnLoads() {
        val main = openCommentary()
        val web = main.web
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, "about:blank")
        client.onPageFinished(web, "data:text/html,There is no Commentary for this verse")
        // pages that hold no verse reference stay where they are
        client.onPageFinished(web, "https://example.org/notes")
        // A fragment with only book and chapter is not treated as a verse either, so the position
        // stays at Genesis 1:1.
        client.onPageFinished(web, "about:blank#b2.1")
        idle()
        assertEquals("Genesis 1:1", main.text(R.id.biblecomchapter))
        // A range resolves to its first verse: b2.1.2-4 opens Exodus 1:2. That verse becomes the
        // position that the commentary tab and its forward step start from.
        client.onPageFinished(web, "about:blank#b2.1.2-4")
        idle()
        assertEquals("Exodus 1:2", main.text(R.id.biblechapter))
        main.nav(R.id.navCommentary)
        assertEquals("Exodus 1:2", main.text(R.id.biblecomchapter))
        main.tap(R.id.bibleforward)
        assertEquals("Exodus 2:1", main.text(R.id.biblecomchapter))
    }

    @Test
    fun positionWithoutCommentaryShowsPlaceholder() {
        val main = startMain()
        // Row 1 is Genesis 1:2, which has no entry. The placeholder therefore comes through
        // loadData, and loadDataWithBaseURL has not been called yet.
        main.findViewById<RecyclerView>(R.id.biblerecycler).rows()[1].performClick()
        main.nav(R.id.navCommentary)
        assertEquals("Genesis 1:2", main.text(R.id.biblecomchapter))
        assertEquals("There is no Commentary for this verse", shadowOf(main.web).lastLoadData!!.data)
        assertNull(shadowOf(main.web).lastLoadDataWithBaseURL)
        // text size and verse links work from a first position without commentary
        main.tap(R.id.morecombtn)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<SeekBar>(R.id.seekBar1).progress = 30
        main.tap(R.id.bibleforward)
        assertEquals(30, main.web.settings.defaultFontSize)
        main.tap(R.id.biblecomchapter)
        val pick = opened(main, SelectVerseActivity::class.java)
        // Book index 0 and chapter index 1 give Genesis 2, whose entries are verses 1 and 3. Verse
        // index 1 is therefore 2:3, not 2:2.
        pick.pick(0, 1, 1)
        returnResult(pick, main)
        assertEquals("Genesis 2:3", main.text(R.id.biblecomchapter))
        val client = shadowOf(main.web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(main.web, "about:blank#b2.1.2-4"))
        client.onPageFinished(main.web, shadowOf(main.web).lastLoadedUrl)
        idle()
        assertEquals("Exodus 1:2", main.text(R.id.biblechapter))
    }
}

/*
 * Tests verse highlighting and the highlighted-scriptures screen. A long press on a Bible row
 * opens a colour popup, and the row index picked there is the saved colour. saveThree creates
 * three highlights in a fixed order with fixed colours. The tests then open the list from the more
 * menu to copy, share, delete, jump back to a verse and sort. The sort results depend on that save
 * order.
 */
package com.briravo.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.activities.HighlightedScriptureActivity
import com.briravo.app.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HighlightsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The verse number is one-based, while the row and colour indices are zero-based.
     */
    private fun MainActivity.highlight(verse: Int, colour: Int) {
        findViewById<RecyclerView>(R.id.biblerecycler).rows()[verse - 1].performLongClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerhighlight)
            .rows()[colour].performClick()
        idle()
    }

    private fun MainActivity.openHighlights(): HighlightedScriptureActivity {
        findViewById<View>(R.id.morebtn).performClick()
        pickMenu(R.id.highlight)
        return opened(this, HighlightedScriptureActivity::class.java)
    }

    /**
     * Only the first line of each row's text is kept, which is the reference.
     */
    private fun Activity.refs() = findViewById<RecyclerView>(R.id.highlightrecycler)
        .texts(R.id.bookchaptext).map { it.substringBefore("\n") }

    /** Genesis 1:4 red, then Genesis 1:2 yellow, then Exodus 1:2 green. */
    private fun saveThree(main: MainActivity) {
        main.highlight(4, 1)
        main.highlight(2, 9)
        // Three forward steps move the Bible tab from Genesis 1 to Exodus 1, so verse 2 there is
        // Exodus 1:2.
        repeat(3) { main.findViewById<View>(R.id.bibleforward).performClick() }
        idle()
        main.highlight(2, 0)
    }

    @Test
    fun highlightedScripturesCopyShareDeleteAndReturnToVerse() {
        val main = startMain()
        saveThree(main)
        val screen = main.openHighlights()
        // A new screen lists the newest highlight first.
        assertEquals(listOf("Exodus 1:2", "Genesis 1:2", "Genesis 1:4"), screen.refs())
        val rows = screen.findViewById<RecyclerView>(R.id.highlightrecycler).rows()

        rows[2].findViewById<View>(R.id.moreicon).performClick()
        pickMenu(R.id.copyid)
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied text starts with the reference and then the version in brackets, each on its
        // own line. Share then sends exactly the same text inside a chooser.
        assertTrue(clip.getItemAt(0).text.startsWith("Genesis 1:4\n(KJV)\n"))
        assertEquals(" Copied", ShadowToast.getTextOfLatestToast())

        rows[2].findViewById<View>(R.id.moreicon).performClick()
        pickMenu(R.id.shareid)
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(clip.getItemAt(0).text, share.getStringExtra(Intent.EXTRA_TEXT))

        rows[0].findViewById<View>(R.id.moreicon).performClick()
        pickMenu(R.id.deleteid)
        assertEquals(listOf("Genesis 1:2", "Genesis 1:4"), screen.refs()) // still newest first, Genesis 1:2 kept

        // Tapping a row finishes the screen, and the Bible tab then shows that verse.
        screen.findViewById<RecyclerView>(R.id.highlightrecycler).rows()[screen.refs().indexOf("Genesis 1:4")].performClick()
        assertTrue(screen.isFinishing)
        returnResult(screen, main)
        assertEquals("Genesis 1:4", main.text(R.id.biblechapter))
    }

    @Test
    fun sortSheetOrdersByDateBookAndColourAndStoresTheChoice() {
        val main = startMain()
        saveThree(main)
        val screen = main.openHighlights()
        val sheet = screen.findViewById<RecyclerView>(R.id.sortrecycler)
        // Sort rows 1, 2, 3 and 0 are picked in turn. Row 1 gives oldest first, which is the save
        // order. Row 2 sorts by book, then verse. Row 3 sorts by colour index: green 0, red 1,
        // yellow 9. Row 0 gives newest first. Each pick ticks only its own row and stores its
        // index under sortposition.
        val orders = listOf(1, 2, 3, 0).map { pick ->
            screen.findViewById<View>(R.id.sorticon).performClick()
            sheet.rows()[pick].performClick()
            idle()
            val ticks = sheet.rows().map { it.findViewById<View>(R.id.tickimage).visibility == View.VISIBLE }
            assertEquals(List(4) { it == pick }, ticks)
            assertEquals(pick, screen.getSharedPreferences("abc", 0).getInt("sortposition", -1))
            screen.refs()
        }
        assertEquals(listOf(
            listOf("Genesis 1:4", "Genesis 1:2", "Exodus 1:2"),
            listOf("Genesis 1:2", "Genesis 1:4", "Exodus 1:2"),
            listOf("Exodus 1:2", "Genesis 1:4", "Genesis 1:2"),
            listOf("Exodus 1:2", "Genesis 1:2", "Genesis 1:4")), orders)
    }
}

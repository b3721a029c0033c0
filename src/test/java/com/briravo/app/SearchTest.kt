/*
 * Drives the search screen with Robolectric. Each test reaches SearchBible from MainActivity's
 * search button, types into the search field and sends the keyboard's search action, then reads
 * the hit list's rows. The first test follows a hit back to MainActivity and reopens search to see
 * the last query come back. The second queries BibleDbClass.searchdata directly on the kjv.bible
 * database. The third covers empty and fruitless queries and the two clearing buttons.
 */
package com.briravo.app

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.activities.SearchBible
import com.briravo.app.util.BibleDbClass
import com.briravo.app.util.PrefrenceShared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {
    /**
     * Returns main as well, so that SearchBible's result can later be handed back to it.
     */
    private fun openSearch(): Pair<SearchBible, com.briravo.app.activities.MainActivity> {
        val main = startMain()
        main.findViewById<View>(R.id.searchbtn).performClick()
        return opened(main, SearchBible::class.java) to main
    }

    /**
     * Searches as the keyboard would, by sending IME_ACTION_SEARCH to the field rather than
     * pressing a button.
     */
    private fun SearchBible.search(words: String) = findViewById<EditText>(R.id.searchedt).run {
        setText(words)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchBible.hits() = findViewById<RecyclerView>(R.id.searchrecycler)

    @Test
    fun searchListsMarkedHitsAndOpensTheTappedVerse() {
        val (search, main) = openSearch()
        search.search("light")
        val hits = search.hits()
        // Each row begins with its reference, so only the first two space-separated words are
        // compared; "Genesis 1:1 ..." gives "Genesis 1:1".
        assertEquals(listOf("Genesis 1:1", "Genesis 1:4", "Genesis 3:3", "Exodus 1:3", "Leviticus 1:3"),
            hits.texts(R.id.biblename).map { it.split(" ").take(2).joinToString(" ") })
        val text = SpannableString(hits.rows()[0].findViewById<TextView>(R.id.biblename).text)
        // In the first hit, only the searched word carries a background-colour span.
        assertEquals(listOf("light"), text.getSpans(0, text.length, BackgroundColorSpan::class.java)
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })

        // Row 2 is Genesis 3:3, and once its result reaches main, main's chapter header should
        // show that verse.
        hits.rows()[2].findViewById<View>(R.id.biblename).performClick()
        returnResult(search, main)
        assertEquals("Genesis 3:3", main.text(R.id.biblechapter))

        main.findViewById<View>(R.id.searchbtn).performClick()
        val again = opened(main, SearchBible::class.java)
        // Reopening search brings back the last query with its five hits.
        assertEquals("light", again.text(R.id.searchedt))
        assertEquals(5, again.hits().adapter!!.itemCount)
    }

    @Test
    fun searchNeedsEveryWord() {
        val app = RuntimeEnvironment.getApplication()
        BibleDbClass.openDatabase("kjv.bible", app)
        fun found(words: String) = BibleDbClass.searchdata(PrefrenceShared(app), words)
            .map { "${it.book}:${it.chapter}:${it.verse}" }
        // "word" alone finds three verses, and only one of them also holds "light", so a query
        // keeps just the verses that contain all its words, whatever their order or case.
        assertEquals(listOf("1:2:3", "2:1:3", "3:2:2"), found("word"))
        assertEquals(listOf("2:1:3"), found("light word"))
        assertEquals(listOf("2:1:3"), found("Word LIGHT"))
    }

    @Test
    fun emptyOrFruitlessSearchListsNothingAndTheButtonsClear() {
        val (search, _) = openSearch()
        val field = search.findViewById<EditText>(R.id.searchedt)
        // An empty query builds no adapter and shows no toast, while a query with no hits also
        // leaves no adapter but toasts "No Value".
        search.search("")
        assertNull(search.hits().adapter)
        assertNull(ShadowToast.getTextOfLatestToast())
        search.search("zzz")
        assertNull(search.hits().adapter)
        assertEquals("No Value", ShadowToast.getTextOfLatestToast())
        // closeicon and cancelbtn each empty the field.
        search.findViewById<View>(R.id.closeicon).performClick()
        assertEquals("", field.text.toString())
        field.setText("light")
        search.findViewById<View>(R.id.cancelbtn).performClick()
        assertEquals("", field.text.toString())
    }
}

/*
 * Checks the first launch: with the static state AppTest resets before each test, MainActivity
 * shows the KJV title at Genesis 1:1 and lists five verses, the first starting "1 In the
 * beginning".
 */
package com.briravo.app

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun firstLaunchOpensKjvAtGenesisOne() {
        val activity = startMain()
        assertEquals("KJV", activity.text(R.id.bibletitle))
        assertEquals("Genesis 1:1", activity.text(R.id.biblechapter))
        val verses = activity.findViewById<RecyclerView>(R.id.biblerecycler).texts(R.id.biblename)
        assertEquals(5, verses.size)
        assertTrue(verses[0], verses[0].startsWith("1 In the beginning"))
    }
}

/*
 * Drives the Bible tab of MainActivity under Robolectric. It checks visible text and stored
 * preferences for chapter navigation, the Bible and language sheets, go-to-verse, verse highlights
 * with copy and share, text size and font, and chapter audio. Each test starts the activity with
 * startMain and acts through clicks, and tap and pickBible call idle() after clicking before the
 * caller asserts. The audio tests register stream durations or failures with ShadowMediaPlayer
 * before starting, and they collect every player created so they can check its data source and
 * state.
 */
package com.briravo.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.activities.MainActivity
import com.briravo.app.activities.SelectVerseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BibleTabTest : AppTest() {
    /**
     * These are getters rather than stored values, so each use reads the current application and
     * its preferences file after the app has written to it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("abc", Context.MODE_PRIVATE)
    /**
     * Chapter streams are this base plus /book/chapter.mp3. For example, Genesis 3 is
     * $audio/1/3.mp3 and Exodus 1 is $audio/2/1.mp3.
     */
    private val audio = "https://m.audio-host.example/audio/resources/bible_audio/KJV"

    private fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun MainActivity.verses() = list(R.id.biblerecycler).texts(R.id.biblename)
    private fun MainActivity.label() = text(R.id.biblechapter)
    private fun MainActivity.sheet(id: Int) = BottomSheetBehavior.from(findViewById<View>(id))
    /**
     * Returns the latest PopupWindow the shadow application recorded. The long-press colour menu
     * and the font settings both open this way.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow.contentView

    private fun MainActivity.pickBible(row: Int) {
        tap(R.id.bibletitle)
        list(R.id.biblenamerecycler).rows()[row].performClick()
        idle()
    }

    /**
     * The create listener is static on ShadowMediaPlayer, so it must be set before startMain for
     * the list to catch every player. The newest player is last.
     */
    private fun players() = ArrayList<MediaPlayer>().also { created ->
        ShadowMediaPlayer.setCreateListener { player, _ -> created.add(player) }
    }

    @Test
    fun nextAndPreviousMoveOneChapter() {
        val main = startMain()
        main.tap(R.id.bibleforward)
        assertEquals("Genesis 2:1", main.label())
        assertEquals(4, main.verses().size)
        main.tap(R.id.bibleprevious)
        assertEquals("Genesis 1:1", main.label())
        assertEquals(5, main.verses().size)
    }

    @Test
    fun nextAndPreviousCrossBooksAndStopAtTheEnds() {
        // Genesis has three chapters and Exodus two. Tapping previous at Genesis 1:1 stays put.
        // From Genesis 3, seven forward taps go to Exodus 1, Exodus 2, Leviticus 1 and Leviticus 2
        // and then stay there, so Leviticus 2 is the last chapter.
        val main = startMain()
        main.tap(R.id.bibleprevious)
        assertEquals("Genesis 1:1", main.label())
        repeat(3) { main.tap(R.id.bibleforward) }
        assertEquals("Exodus 1:1", main.label())
        // the previous book opens at its last chapter
        main.tap(R.id.bibleprevious)
        assertEquals("Genesis 3:1", main.label())
        assertEquals(3, main.verses().size)
        repeat(7) { main.tap(R.id.bibleforward) }
        assertEquals("Leviticus 2:1", main.label())
        assertEquals(3, main.verses().size)
        repeat(2) { main.tap(R.id.bibleprevious) }
        assertEquals("Exodus 2:1", main.label())
        assertEquals(3, main.verses().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for the sheet's layout
    fun bibleSheetSwitchesTheVersion() {
        val main = startMain()
        main.tap(R.id.bibletitle)
        assertEquals(STATE_EXPANDED, main.sheet(R.id.biblelistbottom).state)
        val bibles = main.list(R.id.biblenamerecycler)
        // every row and the cancel card stand above the settings bar
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Index 1 of the pair filled by getLocationOnScreen is y, so top gives the view's top edge
        // on screen.
        fun top(id: Int) = IntArray(2).also { main.findViewById<View>(id).getLocationOnScreen(it) }[1]
        assertTrue(top(R.id.cancelcard) + main.findViewById<View>(R.id.cancelcard).height <= top(R.id.settingbottom))
        // Position 5 is the sixth and last Bible, so all six rows are fully visible.
        assertEquals(5, (bibles.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())
        assertEquals(listOf("KJV", "RVIC", "POLISH - BW", "VDC", "NRT", "RVR1960"), bibles.texts(R.id.bible_name))
        bibles.rows()[1].performClick()
        idle()
        // Row 1 is RVIC. Picking it stores its file and name, shows the tick on that row only,
        // collapses the sheet and reloads the verses in the new version.
        assertEquals("rvic.bible", prefs.getString("currentBibleFile", null))
        assertEquals("RVIC", prefs.getString("currentBibleName", null))
        assertEquals(listOf(false, true, false, false, false, false),
            bibles.rows().map { it.findViewById<View>(R.id.tickimage).visibility == View.VISIBLE })
        assertEquals(STATE_COLLAPSED, main.sheet(R.id.biblelistbottom).state)
        assertEquals("RVIC", main.text(R.id.bibletitle))
        assertEquals("1 At the start, light shone over the still earth.", main.verses()[0])
    }

    @Test
    fun goToVersePicksBookChapterAndVerse() {
        val main = startMain()
        main.tap(R.id.biblechapter)
        val pick = opened(main, SelectVerseActivity::class.java)
        // pick takes zero-based indices and returns the list seen at each step. Book 1 is Exodus,
        // chapter 1 is "2" and verse 2 is "3", which gives Exodus 2:3.
        assertEquals(listOf(listOf("Genesis", "Exodus", "Leviticus"), listOf("1", "2"), listOf("1", "2", "3")),
            pick.pick(1, 1, 2))
        assertTrue(pick.isFinishing)
        returnResult(pick, main)
        assertEquals("Exodus 2:3", main.label())
        assertEquals(3, main.verses().size)
    }

    @Test
    fun tappingAVerseShowsItInTheLabel() {
        val main = startMain()
        // There is no idle() here, so the label is expected to change during the click itself. Row
        // 2 is verse 3.
        main.list(R.id.biblerecycler).rows()[2].performClick()
        assertEquals("Genesis 1:3", main.label())
    }

    @Test
    fun longPressHighlightsDeletesCopiesAndShares() {
        val main = startMain()
        val verses = main.list(R.id.biblerecycler)
        // Long-presses the verse numbered chapterVerse (row chapterVerse - 1) and returns the rows
        // of the colour list in the popup that opens.
        fun colours(chapterVerse: Int): List<View> {
            verses.rows()[chapterVerse - 1].performLongClick()
            return popup().findViewById<RecyclerView>(R.id.recyclerhighlight).rows()
        }
        // A shown delete icon marks the colour the verse already carries.
        fun marked(rows: List<View>) = rows.map { it.findViewById<View>(R.id.deleteimage).isShown }
        val green = main.getColor(R.color.green50)
        val picks = colours(3)
        assertEquals(List(11) { false }, marked(picks))
        picks[0].performClick()
        assertEquals(green, (verses.rows()[2].background as ColorDrawable).color)
        main.tap(R.id.bibleforward)
        val other = colours(3)
        assertEquals(List(11) { false }, marked(other)) // Genesis 2:3 has no colour
        // Colour 1 given to Genesis 2:3 shows as red50 later, after Genesis 1:3's own highlight is
        // deleted, so highlights are kept per chapter and verse.
        other[1].performClick()
        main.tap(R.id.bibleprevious)
        val marks = colours(3)
        // Back on Genesis 1:3 only colour 0 carries the delete mark, and deleting it removes the
        // row background.
        assertEquals(listOf(true) + List(10) { false }, marked(marks))
        marks[0].findViewById<View>(R.id.deleteimage).performClick()
        assertNull(verses.rows()[2].background)
        main.tap(R.id.bibleforward) // Genesis 2:3 keeps its own highlight
        assertEquals(main.getColor(R.color.red50), (verses.rows()[2].background as ColorDrawable).color)
        main.tap(R.id.bibleprevious)

        val scripture = "The river ran through the green valley."
        colours(3)
        popup().findViewById<View>(R.id.copytext).performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals(scripture, clipboard.primaryClip!!.getItemAt(0).text)
        colours(3)
        popup().findViewById<View>(R.id.sharetext).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The chooser's inner intent carries the reference, then the version in brackets with no
        // space before it, then the verse text. The clipboard gets the bare verse text.
        assertEquals("Genesis 1:3(KJV) $scripture", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun textSizeAndFontFromTheMoreMenu() {
        val main = startMain()
        main.tap(R.id.morebtn)
        pickMenu(R.id.font)
        val settings = popup()
        // Setting progress applies the size at once and stores it under seekvaluebible.
        settings.findViewById<SeekBar>(R.id.seekBar1).progress = 30
        // textSize is in pixels, so 30 sp is converted with the display metrics before comparing.
        val size30 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, main.resources.displayMetrics)
        fun MainActivity.verseSize() =
            list(R.id.biblerecycler).rows()[0].findViewById<TextView>(R.id.biblename).textSize
        assertEquals(size30, main.verseSize(), 0.01f)
        assertEquals(30, prefs.getInt("seekvaluebible", -1))
        settings.findViewById<View>(R.id.latotext).performClick()
        // Choosing Lato and confirming stores it and finishes the activity. The reopened
        // activity's theme resolves fontFamily to R.font.lato and still shows 30 sp verses.
        settings.findViewById<View>(R.id.yes).performClick()
        assertEquals("Lato", prefs.getString("fontvalue", null))
        assertTrue(main.isFinishing)
        val again = opened(main, MainActivity::class.java)
        val family = TypedValue().also { again.theme.resolveAttribute(android.R.attr.fontFamily, it, true) }
        assertEquals(R.font.lato, family.resourceId)
        assertEquals(size30, again.verseSize(), 0.01f)
    }

    @Test
    fun languageSheetSwitchesBibleAndLocale() {
        val main = startMain()
        main.sheet(R.id.settingbottom).state = STATE_EXPANDED // the person drags the settings sheet up
        idle()
        // Opening the language list collapses the settings sheet and expands the language sheet.
        main.tap(R.id.changelanguage)
        assertEquals(STATE_COLLAPSED, main.sheet(R.id.settingbottom).state)
        assertEquals(STATE_EXPANDED, main.sheet(R.id.languagelistbottom).state)
        val languages = main.list(R.id.languagerecycler)
        assertEquals(listOf("English", "Polish", "Romanian", "Russian", "Spanish"), languages.texts(R.id.sortname))
        // Row 2 is Romanian. It stores "ro" and the VDC file and finishes, so the reopened
        // activity runs in the ro locale and shows Geneza 1:1.
        languages.rows()[2].performClick()
        idle()
        assertEquals("ro", prefs.getString("language", null))
        assertEquals("vdc.bible", prefs.getString("currentBibleFile", null))
        assertTrue(main.isFinishing)
        val again = opened(main, MainActivity::class.java)
        assertEquals(Locale("ro"), again.resources.configuration.locales[0])
        assertEquals("VDC", again.text(R.id.bibletitle))
        assertEquals("Geneza 1:1", again.label())
    }

    @Test
    fun audioStreamsTheChapterWithPlayPauseAndSeek() {
        // A 65000 ms duration makes endtime read 1:05. Two forward taps from Genesis 1 reach
        // Genesis 3, whose stream this is.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$audio/1/3.mp3"), ShadowMediaPlayer.MediaInfo(65000, 0))
        val players = players()
        val main = startMain()
        repeat(2) { main.tap(R.id.bibleforward) }
        main.tap(R.id.volumebtn)
        assertTrue(main.findViewById<View>(R.id.mediaconstrain).isShown)
        assertEquals(DataSource.toDataSource("$audio/1/3.mp3"), shadowOf(players.last()).dataSource)
        assertTrue(players.last().isPlaying)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("0:02" to "1:05", main.text(R.id.starttime) to main.text(R.id.endtime))

        main.tap(R.id.pausebtn)
        assertFalse(players.last().isPlaying)
        // While paused, three more seconds leave the shown time at 0:02.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals("0:02", main.text(R.id.starttime))

        val bar = main.findViewById<SeekBar>(R.id.seekBar)
        // A down and up at the bar's middle seeks near half of 65000 ms, which is 32500. The
        // 20000..45000 range allows a margin around that point.
        val x = bar.width / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, bar.height / 2f, 0))
        }
        val sought = bar.progress
        assertTrue(sought in 20000..45000)
        // Play opens a new player at the sought position, and the first player reaching END shows
        // the paused one was released.
        main.tap(R.id.playbutton)
        assertTrue(players.last().isPlaying)
        assertEquals(sought, players.last().currentPosition)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.first()).state) // the paused one is released
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // The expected text has no minute carry or zero padding, which holds because sought lies
        // between 20 and 45 seconds. For example, 32500 ms reads 0:32.
        assertEquals("0:${players.last().currentPosition / 1000}", main.text(R.id.starttime))

        // a stream that can't be opened plays nothing
        ShadowMediaPlayer.addException(DataSource.toDataSource("$audio/2/1.mp3"), IOException("offline"))
        // Exodus 1 is $audio/2/1.mp3, which ShadowMediaPlayer now fails to open, so after the
        // volume, pause and play taps no player is playing.
        main.tap(R.id.volumebtn)
        main.tap(R.id.bibleforward)
        listOf(R.id.volumebtn, R.id.pausebtn, R.id.playbutton).forEach { main.tap(it) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(players.none { it.isPlaying })
    }

    @Test
    fun audioOfOtherBiblesStreamsNothingAndRvicPlaysKjv() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$audio/1/1.mp3"), ShadowMediaPlayer.MediaInfo(65000, 0))
        val players = players()
        val main = startMain()
        // The rows run KJV, RVIC, POLISH - BW, VDC, NRT, RVR1960, so row 3 is VDC. The media panel
        // opens, but no player is ever created.
        main.pickBible(3)
        main.tap(R.id.volumebtn)
        assertTrue(main.findViewById<View>(R.id.mediaconstrain).isShown)
        main.tap(R.id.pausebtn)
        main.tap(R.id.playbutton)
        assertEquals(0, players.size)
        main.tap(R.id.volumebtn)
        // Row 1, RVIC, streams the KJV chapter URL and creates exactly one player.
        main.pickBible(1)
        main.tap(R.id.volumebtn)
        assertEquals(DataSource.toDataSource("$audio/1/1.mp3"), shadowOf(players.single()).dataSource)
        main.tap(R.id.volumebtn)
        // Row 5, RVR1960, adds no player, and the existing one is not playing.
        main.pickBible(5)
        listOf(R.id.volumebtn, R.id.pausebtn, R.id.playbutton).forEach { main.tap(it) }
        assertFalse(players.single().isPlaying)
    }
}

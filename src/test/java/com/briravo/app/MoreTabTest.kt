/*
 * Tests the More tab and the screens it opens: font, theme colour, dark mode, language, about, web
 * pages and outside links. It also covers bottom navigation, the data-binding mapper and settings
 * read back on a fresh start. The screen tests keep MainActivity in an ActivityController. That
 * lets it be stopped while the next screen is built from the captured intent, then restarted and
 * checked to still show the More tab. The font, theme and language screens restart themselves
 * after a choice. Helpers then read the theme's font, primary colour and night mode from the
 * activity to confirm the effect.
 */
package com.briravo.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.activities.AboutUsActivity
import com.briravo.app.activities.ChangeFontActivity
import com.briravo.app.activities.ChangeLanguageActivity
import com.briravo.app.activities.DarkModeActivity
import com.briravo.app.activities.HighlightedScriptureActivity
import com.briravo.app.activities.MainActivity
import com.briravo.app.activities.ThemeActivity
import com.briravo.app.activities.WebActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MoreTabTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("abc", 0)
    /**
     * This is set by startOnMore and is needed by row and backToMore.
     */
    private lateinit var main: ActivityController<MainActivity>

    private fun MainActivity.tab(id: Int) = apply {
        findViewById<BottomNavigationView>(R.id.navView).selectedItemId = id
        idle()
    }

    private fun startOnMore(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return main.get().tab(R.id.navMore)
    }

    /** Taps a More-tab row; MainActivity goes to the background under the screen it started. */
    private fun <T : Activity> row(id: Int, cls: Class<T>): ActivityController<T> {
        main.get().findViewById<View>(id).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        main.pause().stop()
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    /** The screen restarted itself with its own intent. */
    private fun <T : Activity> restarted(screen: T): T {
        assertTrue(screen.isFinishing)
        return opened(screen, screen.javaClass)
    }

    /** Leaves a screen; MainActivity comes to the front again and must show the More tab. */
    private fun backToMore(leave: () -> Unit): MainActivity {
        leave()
        idle()
        main.restart().resume()
        idle()
        val m = main.get()
        assertEquals(R.id.navMore, m.findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
        assertTrue(m.findViewById<View>(R.id.moretitle)?.isShown == true)
        return m
    }

    /**
     * This is the theme's fontFamily resource id, or 0 when none is set. The TypedArray is
     * recycled after the read.
     */
    private fun Activity.font() = theme.obtainStyledAttributes(intArrayOf(android.R.attr.fontFamily))
        .run { getResourceId(0, 0).also { recycle() } }

    /**
     * The colour value is resolved through the theme, following references.
     */
    private fun Activity.primary() = TypedValue().also { theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data

    private fun Activity.night() =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private fun Activity.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun fontScreenTicksStoresAndRestartsWithTheFont() {
        startOnMore()
        val screen = row(R.id.fontconstrain, ChangeFontActivity::class.java).get()
        val ticks = intArrayOf(R.id.gentiumimage, R.id.latoimage, R.id.systemimage)
        // Before any choice, the system font is ticked.
        assertEquals(listOf(false, false, true), screen.shown(*ticks))
        screen.findViewById<View>(R.id.latotext).performClick()
        val again = restarted(screen)
        // Lato is stored as 1. It reaches both the restarted screen and MainActivity when it comes
        // back.
        assertEquals(1, prefs.getInt("font", -1))
        assertEquals(listOf(false, true, false), again.shown(*ticks))
        assertEquals(R.font.lato, again.font())
        assertEquals(R.font.lato, backToMore { again.onBackPressed() }.font())
    }

    @Test
    fun themeScreenStoresTheColourAndRestartsWithIt() {
        startOnMore()
        val screen = row(R.id.themeconstrain, ThemeActivity::class.java).get()
        val rows = screen.findViewById<RecyclerView>(R.id.themerecycler)
        assertEquals(listOf("Green", "Red", "Pink", "Purple", "Blue", "Light Blue", "Teal", "Orange",
            "Brown", "Yellow", "Black"), rows.texts(R.id.themetext))
        // Blue, row 4, is ticked at first. Picking Red stores both its row index and its colour
        // resource id.
        assertTrue(rows.rows()[4].findViewById<View>(R.id.themeimage).isShown)
        rows.rows()[1].performClick()
        val again = restarted(screen)
        assertEquals(listOf(1, R.color.red), listOf(prefs.getInt("colortheme", -1), prefs.getInt("themecolor", -1)))
        assertEquals(List(11) { it == 1 }, again.findViewById<RecyclerView>(R.id.themerecycler).rows()
            .map { it.findViewById<View>(R.id.themeimage).visibility == View.VISIBLE })
        val red = app.getColor(R.color.red)
        assertEquals(red, again.primary())
        assertEquals(red, backToMore { again.findViewById<View>(R.id.themeback).performClick() }.primary())
    }

    @Test
    fun darkModeScreenStoresAndAppliesTheMode() {
        startOnMore()
        val screen = row(R.id.modeconstrain, DarkModeActivity::class.java)
        val ticks = intArrayOf(R.id.darkimage, R.id.lightimage, R.id.systemimage)
        // Before any choice, the system mode is ticked.
        assertEquals(listOf(false, false, true), screen.get().shown(*ticks))
        screen.get().findViewById<View>(R.id.darktext).performClick()
        idle()
        // Dark is stored as 0 and the configuration turns night. The activity is read through the
        // controller after each step rather than held in a variable.
        assertEquals(0, prefs.getInt("theme", -1))
        assertTrue(screen.get().night())
        assertEquals(listOf(true, false, false), screen.get().shown(*ticks))
        assertTrue(backToMore { screen.get().onBackPressed() }.night())
    }

    @Test
    fun languageScreenStoresLanguageSwitchesBibleAndLocale() {
        startOnMore()
        val screen = row(R.id.languageconstrain, ChangeLanguageActivity::class.java).get()
        val rows = screen.findViewById<RecyclerView>(R.id.changelanguge)
        assertEquals(listOf("English", "Polish", "Romanian", "Russian", "Spanish"), rows.texts(R.id.sortname))
        // Row 4 is Spanish. Picking it stores the language code and switches the Bible file and
        // name together. The restarted screen uses the Spanish locale, and the Bible tab shows
        // book names from the new Bible.
        rows.rows()[4].performClick()
        val again = restarted(screen)
        assertEquals(listOf("es", "RVR1960.bible", "RVR1960"), listOf("language", "currentBibleFile",
            "currentBibleName").map { prefs.getString(it, "") })
        assertEquals("es", again.resources.configuration.locales[0].language)
        assertTrue(again.findViewById<RecyclerView>(R.id.changelanguge).rows()[4]
            .findViewById<View>(R.id.tickimage).isShown)
        val bible = backToMore { again.findViewById<View>(R.id.langback).performClick() }.tab(R.id.navbible)
        assertEquals("Génesis 1:1", bible.text(R.id.biblechapter))
    }

    @Test
    fun aboutUsShowsTheHtmlTextWithWorkingLinks() {
        startOnMore()
        val screen = row(R.id.aboutconstrain, AboutUsActivity::class.java).get()
        val about = screen.findViewById<TextView>(R.id.aboutttext)
        assertTrue(about.text.startsWith("This app lets you read the Bible"))
        assertTrue(about.movementMethod is LinkMovementMethod)
        // single() requires exactly one link in the HTML text. Clicking it starts a view intent
        // for its URL.
        val link = (about.text as Spanned).getSpans(0, about.text.length, URLSpan::class.java).single()
        link.onClick(about)
        assertEquals("https://reader.example/about/", shadowOf(screen).nextStartedActivity.dataString)
        backToMore { screen.findViewById<View>(R.id.aboutback).performClick() }
    }

    @Test
    fun webScreensLoadTheirPageBehindADialogThatClosesOnLoad() {
        startOnMore()
        val free = row(R.id.freebibleconstrain, WebActivity::class.java).get()
        // The row's intent loads the form page. An intent with the linkresource extra loads the
        // links page instead.
        loadsBehindDialog(free, "htsb-form.php")
        val links = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("linkresource", "linkresource")).setup().get()
        loadsBehindDialog(links, "news_links.php")
    }

    /**
     * Unlike the free-book tab, this dialog closes when onPageFinished reports the loaded URL. The
     * back button then finishes the screen.
     */
    private fun loadsBehindDialog(screen: Activity, page: String) {
        val dialog = ShadowDialog.getLatestDialog()
        val web = screen.findViewById<WebView>(R.id.webview)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains(page))
        assertTrue(dialog.isShowing)
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertFalse(dialog.isShowing)
        screen.findViewById<View>(R.id.webback).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun outsideLinksOpenTheBrowserTheStoreAndChoosers() {
        val more = startOnMore()
        fun tap(id: Int): Intent {
            more.findViewById<View>(id).performClick()
            return shadowOf(more).nextStartedActivity
        }
        fun Intent.inner() = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val store = "https://play.google.com/store/apps/details?id=com.briravo.adevarprezent"
        // The link and website rows pin a browser package, and the rate and update rows pin the
        // store app. All four use ACTION_VIEW with the given URL.
        for ((id, url, pkg) in listOf(
            Triple(R.id.linkconstrain, "https://m.holybookhub.example/includes/faq/news_links.php?source=cr-apple", "com.android.chrome"),
            Triple(R.id.websiteconstrain, "https://www.holybookhub.example/", "com.android.chrome"),
            Triple(R.id.rateconstrain, store, "com.android.vending"),
            Triple(R.id.updateconstrain, store, "com.android.vending"))) {
            val intent = tap(id)
            assertEquals(listOf(Intent.ACTION_VIEW, url, pkg), listOf(intent.action, intent.dataString, intent.`package`))
        }
        // The share, more-apps, contact and bug rows start a chooser. inner() unwraps the intent
        // inside it.
        val share = tap(R.id.shareconstrain)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.inner().getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://holybookhub.example/christian-resources/"))
        val apps = tap(R.id.moreappconstrain).inner()
        assertTrue(apps.dataString!!.startsWith("https://play.google.com/store/apps/collection/"))
        for ((id, subject) in listOf(R.id.contactconstrain to "Contact from Bible App - Android",
            R.id.bugconstrain to "Bug or Suggestion from Bible App -  Android")) {
            val mail = tap(id).inner()
            assertEquals(listOf(Intent.ACTION_SEND, subject), listOf(mail.action, mail.getStringExtra(Intent.EXTRA_SUBJECT)))
            assertEquals(listOf("info@holybookhub.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        }
        // Without Chrome the link goes to any browser.
        shadowOf(app).checkActivities(true)
        // With activity checks on, the shadow package manager knows only this https viewer, not
        // the pinned browser package. The link rows then send intents with no package.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        for (id in listOf(R.id.linkconstrain, R.id.websiteconstrain)) assertNull(tap(id).`package`)
    }

    @Test
    fun bottomNavigationOpensEachTabsFragment() {
        val main = startMain()
        // Each tab is checked through a view from its own fragment. The Bible tab comes last, so
        // the loop ends where the app started.
        for ((tab, view) in listOf(R.id.navCommentary to R.id.biblecomtitle, R.id.navfreebook to R.id.freebookweb,
            R.id.navMore to R.id.moretitle, R.id.navbible to R.id.bibletitle)) {
            assertTrue(main.tab(tab).findViewById<View>(view).isShown)
        }
    }

    @Test
    fun dataBinderMapperRejectsAWrongTagAndSkipsUnlistedLayouts() {
        // The mapper checks the root view's tag against the requested layout. A tag naming another
        // layout throws IllegalArgumentException, and a view with no tag throws a
        // RuntimeException. A layout the mapper does not list gives null.
        val mapper = DataBinderMapperImpl()
        val view = View(app).apply { tag = "layout/activity_web_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_about_us) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(app), R.layout.activity_web) }
        assertNull(mapper.getDataBinder(null, view, R.layout.item_sort))
    }

    private fun MainActivity.settingsRow(id: Int) {
        BottomSheetBehavior.from(findViewById<View>(R.id.settingbottom)).state = BottomSheetBehavior.STATE_EXPANDED
        findViewById<View>(id).performClick()
    }

    /** Starts MainActivity as in a new process, which keeps only the "abc" preferences. */
    private fun nextStart(): MainActivity {
        idle()
        // The default locale and resource qualifiers are set back to English. Any Spanish seen
        // after the start must then come from what the app reads from storage, not from settings
        // left in this process.
        freshProcess()
        Locale.setDefault(Locale.ENGLISH)
        RuntimeEnvironment.setQualifiers("en")
        return startMain()
    }

    @Test
    fun settingsAreReadBackOnTheNextStart() {
        // In one run this sets a position of Genesis 2:3 (one chapter forward, then row 2), a
        // verse size of 30, sort row 2, Lato, Red and Spanish. Each one is then checked after a
        // fresh start.
        val m = startMain()
        m.findViewById<View>(R.id.bibleforward).performClick()
        m.findViewById<RecyclerView>(R.id.biblerecycler).rows()[2].performClick()
        m.settingsRow(R.id.fontsettings)
        shadowOf(app).latestPopupWindow.contentView.findViewById<SeekBar>(R.id.seekBar1).progress = 30
        m.settingsRow(R.id.highlighted)
        val highlights = opened(m, HighlightedScriptureActivity::class.java)
        highlights.findViewById<View>(R.id.sorticon).performClick()
        highlights.findViewById<RecyclerView>(R.id.sortrecycler).rows()[2].performClick()
        // This switches to the More tab, taps the given row and returns the screen it started.
        fun <T : Activity> MainActivity.screen(id: Int, cls: Class<T>): T =
            tab(R.id.navMore).findViewById<View>(id).performClick().let { opened(this, cls) }
        m.screen(R.id.fontconstrain, ChangeFontActivity::class.java).findViewById<View>(R.id.latotext).performClick()
        m.screen(R.id.themeconstrain, ThemeActivity::class.java).findViewById<RecyclerView>(R.id.themerecycler).rows()[1].performClick()
        m.screen(R.id.languageconstrain, ChangeLanguageActivity::class.java).findViewById<RecyclerView>(R.id.changelanguge).rows()[4].performClick()

        val next = nextStart()
        assertEquals(listOf(R.font.lato, app.getColor(R.color.red)), listOf(next.font(), next.primary()))
        assertEquals("es", next.resources.configuration.locales[0].language)
        // The Bible choice and reading position survive the restart, and the book name comes from
        // the Spanish Bible.
        assertEquals(listOf("RVR1960", "Génesis 2:3"), listOf(next.text(R.id.bibletitle), next.text(R.id.biblechapter)))
        val verse = next.findViewById<RecyclerView>(R.id.biblerecycler).rows()[0].findViewById<TextView>(R.id.biblename)
        // The size is compared in pixels: 30 sp converted with the display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, next.resources.displayMetrics), verse.textSize)
        next.settingsRow(R.id.highlighted)
        val sort = opened(next, HighlightedScriptureActivity::class.java).findViewById<RecyclerView>(R.id.sortrecycler)
        assertTrue(sort.rows()[2].findViewById<View>(R.id.tickimage).isShown)

        // Dark mode apart: its change recreates the first screen, which would hide a font or colour read late.
        next.screen(R.id.modeconstrain, DarkModeActivity::class.java).findViewById<View>(R.id.darktext).performClick()
        assertTrue(nextStart().night())
    }
}

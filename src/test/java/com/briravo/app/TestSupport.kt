package com.briravo.app

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.activities.MainActivity
import com.briravo.app.activities.SelectVerseActivity
import com.briravo.app.util.themeUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Base of the app's tests: the app's static state back to a fresh process before each test. */
open class AppTest {
    @Before
    fun freshProcess() {
        // AppCompat's list of live activities: a night-mode change would recreate older tests' ones
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null).let { (it as MutableCollection<*>).clear() }
        MainActivity.isFirst = false
        themeUtils.checkTheme(0, 4)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** App's defaults in force, MainActivity started as the launcher starts it. */
    fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Lays the list out tall enough for every row and returns the rows' views. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun RecyclerView.texts(id: Int): List<String> =
        rows().map { it.findViewById<TextView>(id).text.toString() }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The activity `from` started last, checked to be `cls`, started with the app's intent. */
    fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Hands `child`'s result back to `parent`, as the system does when `child` finishes. */
    fun returnResult(child: Activity, parent: Activity) {
        val shadow = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, shadow.resultCode, shadow.resultIntent ?: Intent())
        idle()
    }

    /** Picks an item of the app's (androidx) PopupMenu, shown as a list in a PopupWindow. */
    fun pickMenu(id: Int) {
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        list.performItemClick(list.adapter.getView(pos, null, list), pos, 0)
        idle()
    }

    /** Taps a book, a chapter and a verse row in the verse picker; gives the three lists shown. */
    fun SelectVerseActivity.pick(book: Int, chapter: Int, verse: Int): List<List<String>> =
        listOf(R.id.bookrecycle to book, R.id.chapterrecycle to chapter, R.id.verserecycle to verse).map { (id, row) ->
            val list = findViewById<RecyclerView>(id)
            list.texts(if (id == R.id.bookrecycle) R.id.biblename else R.id.chaptername)
                .also { list.rows()[row].performClick() }
        }
}

/*
 * Lists the stored verse highlights in the order saved under "sortposition", with a bottom sheet
 * of sort options and a per-item popup to copy, delete or share a verse. onCreate applies the
 * theme first, then wires the bottom sheet, opens the database and fills the list.
 * HighlightListAdapter reports item actions back through onMoreClick and onTapClick, and
 * SortAdapter reports the chosen label through onSortClick. Every way out of the screen sets
 * RESULT_OK with the launching intent before finishing.
 */
package com.briravo.app.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.adapter.HighlightListAdapter
import com.briravo.app.adapter.SortAdapter
import com.briravo.app.databinding.ActivityHighlightedScriptureBinding
import com.briravo.app.modelclass.HighlightModel
import com.briravo.app.modelclass.SortModel
import com.briravo.app.util.HighLightDatabase
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList

class HighlightedScriptureActivity : AppCompatActivity() , HighlightListAdapter.OnHighLightPosition,
    SortAdapter.OnSortPosition {


    /**
     * Created first in onCreate and used for the theme and the "sortposition" int; both adapters
     * receive it non-null.
     */
    private var shared: PrefrenceShared? = null
    var binding: ActivityHighlightedScriptureBinding? = null

    /**
     * Opened in onCreate after the content view is set; every list query and the delete go through
     * it.
     */
    private var database: HighLightDatabase? = null

    // Sort ...
    var sortrecycle: RecyclerView? = null

    /**
     * Assigned in onCreate before bottomsheetbehaviour() and the sort icon listener use it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomsortBehaviour: BottomSheetBehavior<View>
    private lateinit var bottomSheet: View
    /**
     * Stays null when the database held no highlights at start, so the delete branch's safe call
     * does nothing; onSortClick always replaces it.
     */
    private var adapter: HighlightListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this)
        // The theme must be set before setContentView so the inflated views pick it up.
        LocalValue.appTheme(shared, this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_highlighted_scripture)

        bottomSheet = findViewById(R.id.sortbottom)

        bottomsortBehaviour = BottomSheetBehavior.from<View>(bottomSheet)

        sortrecycle = findViewById(R.id.sortrecycler)

        bottomsheetbehaviour()

        binding?.sorticon?.setOnClickListener {
            bottomSheetUpDownCategory()
        }

        database = HighLightDatabase(this)

        // Only the count is used here; the rows are queried again in sorted order. With zero
        // highlights no adapter is attached and the list stays empty.
        val listSize = database!!.getHighlightList().size
        if (listSize > 0) {
            adapter = HighlightListAdapter(this, shared!!, sortedList(), this)
            binding?.highlightrecycler?.adapter = adapter
        }

        binding?.backhigh?.setOnClickListener {
            setResult(RESULT_OK, intent)
            finish()
        }

        setsort()
    }

    /**
     * The highlights in the stored order: 0 - desc date, 1 - asc date, 2 - bible book, otherwise
     * color.
     */
    private fun sortedList(): ArrayList<HighlightModel> = when (shared?.getInt("sortposition")) {
        0 -> database!!.getDescDate()
        1 -> database!!.getAscDate()
        2 -> database!!.getbooksort()
        else -> database!!.getcolorsort()
    }

    fun showPopup(v: View, bookId: String?, chapter: String?, verse: String?, scripture: String?, bookchap: String) {

        // The copy and share actions use the same text: the reference line, then the verse text,
        // then a fixed line about the app.
        val shareBodytext =
            "$bookchap\n$scripture\nShared from Example Reader Mobile application. To install it on your device go to this link: https://reader.example/install/"

        val popup = PopupMenu(this, v)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.highlightmenu, popup.menu)

        // The listener returns true for every item, so each click counts as handled and the menu
        // closes.
        popup.setOnMenuItemClickListener { item: MenuItem ->

            when (item.itemId) {
                R.id.copyid -> {
                    var clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    var clip = ClipData.newPlainText("shared", shareBodytext)
                    clipboard.let {

                        Toast.makeText(this, " Copied", Toast.LENGTH_SHORT).show()
                        it.setPrimaryClip(clip)
                    }
                }
                R.id.deleteid -> {
                    // Deletion is keyed by book, chapter and verse. A null one throws here before
                    // the list is refreshed.
                    database?.removeVerseHighlight(bookId!!, chapter!!, verse!!)

                    // Reloads in the stored order, with the query that order uses.
                    adapter?.notifylist(sortedList())
                }
                R.id.shareid -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodytext)
                    startActivity(Intent.createChooser(shareIntent, "Share link!"))
                }
            }
            true
        }
        popup.show()
    }

    /**
     * HighlightListAdapter calls this when an item's more control is tapped, and the popup is
     * anchored to that view.
     */
    override fun onMoreClick(it: View, bookId: String?, chapter: String?, verse: String?, scripture: String?, bookchap: String) {

        showPopup(it, bookId, chapter, verse, scripture, bookchap)
    }

    /**
     * Tapping a highlight closes the screen the same way as the back button, returning RESULT_OK.
     */
    override fun onTapClick() {
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * onSortClick compares against these exact labels. A label changed here but not there falls
     * into its color branch.
     */
    fun setsort() {

        var sortlist = ArrayList<SortModel>()

        //0- destc date, 1- asc date, 2- bible book, 3 - color book
        sortlist.add(SortModel("Sort by Date Desc"))
        sortlist.add(SortModel("Sort by Date Asc"))
        sortlist.add(SortModel("Sort by Bible Books"))
        sortlist.add(SortModel("Sort by Color"))

        val sortAdapter = SortAdapter(this, shared!!, sortlist, this)
        sortrecycle?.adapter = sortAdapter
    }

    /**
     * The sheet is toggled first, which closes it when the pick was made from the open sheet. A
     * new adapter is then built from the matching query. For example, "Sort by Bible Books" uses
     * getbooksort(), and any unmatched label uses getcolorsort().
     */
    override fun onSortClick(sortName: String) {

        bottomSheetUpDownCategory()

        var list: ArrayList<HighlightModel>?

        if (sortName == "Sort by Date Desc") {
            list = database!!.getDescDate()

            adapter = HighlightListAdapter(this, shared!!, list,this)
            binding?.highlightrecycler?.adapter = adapter

        } else if (sortName == "Sort by Date Asc") {
            list = database!!.getAscDate()

            adapter = HighlightListAdapter(this, shared!!, list,this)
            binding?.highlightrecycler?.adapter = adapter

        } else if (sortName == "Sort by Bible Books") {
            list = database!!.getbooksort()

            adapter = HighlightListAdapter(this, shared!!, list,this)
            binding?.highlightrecycler?.adapter = adapter
        } else {
            list = database!!.getcolorsort()

            adapter = HighlightListAdapter(this, shared!!, list,this)
            binding?.highlightrecycler?.adapter = adapter
        }
    }

    /**
     * The callback's handlers are empty, so state changes and sliding trigger nothing.
     */
    private fun bottomsheetbehaviour() {

        bottomsortBehaviour.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Any state other than expanded, such as collapsed, hidden or settling, opens the sheet; only
     * expanded collapses it. The sort icon and each sort pick call this.
     */
    fun bottomSheetUpDownCategory() {

        if (bottomsortBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomsortBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomsortBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}

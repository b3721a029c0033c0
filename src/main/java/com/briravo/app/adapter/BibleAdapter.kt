/*
 * Shows a chapter's verses as rows, each with the verse number before the scripture parsed as
 * HTML. Three setters replace the verse list, the highlight list or the text size, and each
 * redraws every row. On bind, a row takes the stored size or its layout's own size, finds a
 * matching highlight by book, chapter and verse, and shows that colour. Taps and long presses go
 * to OnItemClick.
 */
package com.briravo.app.adapter

import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.R
import com.briravo.app.modelclass.BibleModel
import com.briravo.app.modelclass.HighlightModel
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

/**
 * The verses of the current chapter. A verse with a saved highlight shows its colour as the row
 * background.
 */
class BibleAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<BibleModel>,
    var onItemClick: OnItemClick
) : RecyclerView.Adapter<BibleAdapter.ViewHolder>() {

    /**
     * Empty until notifyHighlightedList is called, so until then no row shows a highlight.
     */
    private var highlightlist: ArrayList<HighlightModel> = ArrayList()

    // Text size in sp; 0 (or unset) keeps the layout's size.
    private var textsize: Int = shared.getInt(Constants.seekvaluebible)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BibleAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_biblebook, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun notifyList(list: ArrayList<BibleModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun notifyHighlightedList(list: ArrayList<HighlightModel>) {
        highlightlist = list
        notifyDataSetChanged()
    }

    /**
     * Takes sp like the stored value; 0 or less restores each row's layout size.
     */
    fun notifytext(size: Int) {
        textsize = size
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BibleAdapter.ViewHolder, position: Int) {
        val item = list.get(position)
        // One-argument setTextSize takes sp, so 18 gives 18sp.
        if (textsize > 0) {
            holder.bibletext.setTextSize(textsize.toFloat())
        } else {
            // The px size kept at holder creation is set back explicitly, because a reused holder
            // keeps whatever size an earlier bind gave it.
            holder.bibletext.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultsize)
        }
        // A null scripture leaves the number and a space, for example "3 " for verse 3.
        holder.bibletext.text = Html.fromHtml(item.verse.toString() + " " + (item.scripture ?: ""))

        // Highlight ids are stored as text, so the row's numbers are compared as strings.
        val highlight = highlightlist.lastOrNull {
            // lastOrNull means that when one verse has several highlights, the one latest in the
            // list wins.
            it.bookId == item.book.toString() && it.chapter == item.chapter.toString() &&
                    it.verse == item.verse.toString()
        }
        // A resource id of 0 clears the background, so an unhighlighted row drops any colour left
        // from an earlier bind.
        holder.itemView.setBackgroundResource(highlight?.color ?: 0)

        holder.itemView.setOnClickListener {
            onItemClick.OnPageClick(item.chapter, item.verse, position)
        }
        holder.itemView.setOnLongClickListener {
            onItemClick.OnLongClick(item.scripture ?: "", item.verse)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var bibletext: TextView = v.findViewById(R.id.biblename)
        // The layout's size in px, restored when the stored size goes back to 0.
        val defaultsize: Float = bibletext.textSize

    }

    interface OnItemClick {
        fun OnPageClick(chapter: Int?, verse: Int?, position: Int)
        fun OnLongClick(value: String, verse: Int?)
    }
}

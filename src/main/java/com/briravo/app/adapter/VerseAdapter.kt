/*
 * Shows verse numbers taken from BookData.bookVerse, one per row. Tapping a number saves it under
 * Constants.currentverse and then calls OnVerseClick.OnVerseClick, so the listener can read the
 * chosen verse back from PrefrenceShared.
 */
package com.briravo.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.R
import com.briravo.app.modelclass.BookData
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

class VerseAdapter(
    var context: Context, var shared: PrefrenceShared,
    var list: ArrayList<BookData>,
    var onVerseClick: OnVerseClick
) : RecyclerView.Adapter<VerseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerseAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chapter, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VerseAdapter.ViewHolder, position: Int) {
        // bookVerse is an Int, so it is turned into text first; an Int passed straight to setText
        // would be read as a string resource id.
        holder.bibletext.text = list.get(position).bookVerse.toString()
        holder.itemView.setOnClickListener {
            // The verse is stored before the callback runs, so the listener reads the new value.
            shared.setInt(Constants.currentverse, list.get(position).bookVerse)
            onVerseClick.OnVerseClick()
        }
    }

    /**
     * Each position is its own view type, so a holder is reused only for that position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var bibletext: TextView = v.findViewById(R.id.chaptername)

    }

    interface OnVerseClick {
        fun OnVerseClick()

    }

}

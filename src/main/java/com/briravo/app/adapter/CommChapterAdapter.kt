/*
 * Shows commentary chapter numbers as item_chapter cells. A tap passes the cell's bookchapter to
 * onCommChapterClick. The method name differs from ChapterAdapter's callback, so a single class
 * can implement both listener interfaces.
 */
package com.briravo.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.R
import com.briravo.app.modelclass.CommentaryData
import com.briravo.app.util.PrefrenceShared

class CommChapterAdapter(
    var context: Context, var shared: PrefrenceShared,
    var list: ArrayList<CommentaryData>,
    var onChapterClick: OnChapterClick
) : RecyclerView.Adapter<CommChapterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommChapterAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chapter, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CommChapterAdapter.ViewHolder, position: Int) {
        // Shown as decimal text, so chapter 5 appears as "5".
        holder.bibletext.text = list.get(position).bookchapter.toString()
        holder.itemView.setOnClickListener {
            // Reads the list when the tap happens, so it uses the entry that is at that position
            // at that moment.
            onChapterClick.onCommChapterClick(list.get(position).bookchapter)
        }
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same cell.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var bibletext: TextView = v.findViewById(R.id.chaptername)

    }

    interface OnChapterClick {
        fun onCommChapterClick(bookchapter: Int)
    }

}

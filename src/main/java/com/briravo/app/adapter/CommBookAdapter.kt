/*
 * Lists commentary books by name in item_biblebook rows. A tap passes the row's bookId and
 * booknames to onCommentaryClick. The data comes from CommentaryData, and the listener method name
 * differs from BooksAdapter's, so a single class can implement both listener interfaces.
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

class CommBookAdapter(
    var context: Context, var shared: PrefrenceShared,
    var list: ArrayList<CommentaryData>,
    var onBookClick: OnBookClick
) : RecyclerView.Adapter<CommBookAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommBookAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_biblebook, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CommBookAdapter.ViewHolder, position: Int) {
        holder.bibletext.text = list.get(position).booknames
        holder.itemView.setOnClickListener {
            // Reads the list when the tap happens, so it uses the entry that is at that position
            // at that moment.
            onBookClick.onCommentaryClick(list.get(position).bookId, list.get(position).booknames)
        }
    }

    /**
     * A view type per position means a holder is only reused for the same book row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var bibletext: TextView = v.findViewById(R.id.biblename)

    }

    interface OnBookClick {
        fun onCommentaryClick(bookId: Int, booknames: String)
    }

}

/*
 * Shows a list of CommentaryModel entries, one row per entry, with each entry's data rendered as
 * HTML into the single text view of the item_biblebook layout.
 */
package com.briravo.app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.modelclass.CommentaryModel

import java.util.ArrayList

class
CommentaryAdapter(var context: Context,var list:ArrayList<CommentaryModel>) :
    RecyclerView.Adapter<CommentaryAdapter.ViewHolder>() {

    inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
       var bibletext:TextView=v.findViewById(R.id.biblename)

       
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_biblebook,parent,false)
        return ViewHolder(view)
    }

    // Returns the position as the view type, so every row is its own type and a holder is only
    // reused for the same position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bibletext.text= Html.fromHtml(list.get(position).data)
    }

}

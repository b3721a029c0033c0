/*
 * Lists the available Bibles with booktitle and scripture, and ticks the row whose index equals
 * the stored myposition. A tap stores the entry's bookname as the current file, its booktitle as
 * the current name and its index. It then redraws every row so that the tick moves, and calls
 * onBibleClick. The selection lives only in preferences, so the tick shown always comes from what
 * was last stored.
 */
package com.briravo.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.modelclass.BibleModel
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

import java.util.ArrayList

/**
 * Lists the Bibles and ticks the chosen one, kept in preferences as a list index.
 */
class BibleListAdapter(var context: Context,var list:ArrayList<BibleModel>,var shared:PrefrenceShared, var onItemClick: OnItemClick) :
    RecyclerView.Adapter<BibleListAdapter.ViewHolder>() {
    /**
     * Holds the title, subtitle and tick views of one item_bibelnames row.
     */
    inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
       var bibletext:TextView=v.findViewById(R.id.bible_name)
       var biblesubtitle:TextView=v.findViewById(R.id.bible_subtitle)
       var tickimage:ImageView=v.findViewById(R.id.tickimage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bibelnames,parent,false)
        return ViewHolder(view)
    }

    /**
     * One view type per position, so a holder is never reused for another Bible.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bibletext.text=list.get(position).booktitle
        // scripture holds the full title in these entries.
        holder.biblesubtitle.text=list.get(position).scripture
        // Read on every bind; because an index is stored and not a name, reordering the list would
        // move the tick to another entry.
        if(shared.getInt(Constants.myposition)==position){
            holder.tickimage.visibility=View.VISIBLE
        }else{
            holder.tickimage.visibility=View.GONE
        }

        // Preferences are written before the refresh and the callback, so both see the new Bible.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                shared.setString(Constants.currentBibleFile,list.get(position).bookname)
                shared.setString(Constants.currentBibleName,list.get(position).booktitle)
                shared.setInt(Constants.myposition,position)
                // Every row is redrawn, because both the old and the new ticked rows change.
                notifyDataSetChanged()
                onItemClick.onBibleClick()
            }

        })

    }

    interface OnItemClick{
        fun onBibleClick()
    }

}

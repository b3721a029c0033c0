/*
 * Lists the available commentaries with a title and subtitle, and ticks the one whose index is
 * stored in preferences. A tap saves that commentary's file name, title and index through
 * PrefrenceShared, redraws every row so the tick moves, then tells the caller through OnItemClick.
 * The tick is read from preferences on each bind, so it follows whatever index was last saved
 * there.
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
import com.briravo.app.modelclass.CommentaryModel
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

import java.util.ArrayList

class
CommentaryListAdapter(var context: Context,var list:ArrayList<CommentaryModel>,var shared:PrefrenceShared, var onItemClick: OnItemClick) :
    RecyclerView.Adapter<CommentaryListAdapter.ViewHolder>() {
    // Starts as the saved index and is updated on each tap, but binding reads preferences instead
    // of this field.
    var lastadapterposition=shared.getInt(Constants.commentaryposition)
    inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
       var bibletext:TextView=v.findViewById(R.id.bible_name)
       var biblesubtitle:TextView=v.findViewById(R.id.bible_subtitle)
       var tickimage:ImageView=v.findViewById(R.id.tickimage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bibelnames,parent,false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bibletext.text=list.get(position).booktitle

        holder.biblesubtitle.text=list.get(position).data
        if(shared.getInt(Constants.commentaryposition)==position){
            holder.tickimage.visibility=View.VISIBLE
        }else{
            holder.tickimage.visibility=View.GONE
        }

        // The listener keeps the position from this bind. Preferences are written before
        // notifyDataSetChanged so the rebind sees the new index: tapping row 2 while row 0 is
        // saved hides the tick on row 0 and shows it on row 2.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                shared.setString(Constants.currenCommentaryFile,list.get(position).bookname)
                shared.setString(Constants.currentCommentaryName,list.get(position).booktitle)
                shared.setInt(Constants.commentaryposition,position)
                lastadapterposition=position
                notifyDataSetChanged()
                onItemClick.onCommentaryClick()

            }

        })

    }

    interface OnItemClick{
        fun onCommentaryClick()
    }

}

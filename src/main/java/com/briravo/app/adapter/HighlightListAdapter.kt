/*
 * Lists the saved highlights with a header of book, chapter, verse and version, plus the date, the
 * scripture as HTML and the highlight color as the row background. The more icon hands the row's
 * reference and text to OnHighLightPosition.onMoreClick. Tapping the row stores its book, chapter
 * and verse in PrefrenceShared as the current reading place and then calls onTapClick. notifylist
 * swaps in a new list and redraws every row.
 */
package com.briravo.app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.modelclass.HighlightModel
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

import java.util.ArrayList

class
HighlightListAdapter(var context: Context,var shared: PrefrenceShared ,var list:ArrayList<HighlightModel>, var onhighlight: OnHighLightPosition) :
    RecyclerView.Adapter<HighlightListAdapter.ViewHolder>() {
    var lastadapterposition=-1
    inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
       var biblechaptext:TextView=v.findViewById(R.id.bookchaptext)
       var moreicon:ImageView=v.findViewById(R.id.moreicon)
       var datetext:TextView=v.findViewById(R.id.datetext)
       var bibledesc:TextView=v.findViewById(R.id.bookdesc)
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_highlight,parent,false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
       return list.size
    }

    // Clears the old list object before replacing it with list1, so the list first passed to the
    // constructor is emptied as well.
    fun notifylist(list1:ArrayList<HighlightModel>){
        list.clear()
        list=list1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Builds the header from the model fields. For bookName John, chapter 3, verse 16 and
        // version KJV it reads John 3:16, then (KJV) on a second line. Any null field prints as
        // null.
        holder.biblechaptext.text=list.get(position).bookName+" "+list.get(position).chapter+":"+list.get(position).verse+"\n("+list.get(position).bibleversion+")"
        // date and color must be non-null, or !! throws. color is used as a resource id for the
        // background.
        holder.datetext.text=list.get(position).date!!
        holder.bibledesc.text= Html.fromHtml(list.get(position).scripture)
        holder.itemView.setBackgroundResource(list.get(position).color!!)
        holder.moreicon.setOnClickListener(object :View.OnClickListener{
            override fun onClick(it: View?) {
                // Passes the header exactly as shown, with the book id, chapter and verse that the
                // delete needs.
                onhighlight.onMoreClick(it!!,list.get(position).bookId,list.get(position).chapter,list.get(position).verse,list.get(position).scripture,holder.biblechaptext.text.toString())
            }
        })

        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // bookId, chapter and verse must be non-null whole-number strings, or !! and toInt
                // throw. bookId is written to both bookid and currentbook before onTapClick runs.
                shared?.setInt(Constants.bookid,list.get(position).bookId!!.toInt())
                shared?.setInt(Constants.currentbook,list.get(position).bookId!!.toInt())
                shared?.setString(Constants.bookname,list.get(position).bookName)
                shared?.setInt(Constants.currentchapter,list.get(position).chapter!!.toInt())
                shared?.setInt(Constants.currentverse,list.get(position).verse!!.toInt())
                onhighlight.onTapClick()
            }

        })
    }



    interface OnHighLightPosition{
        fun onMoreClick(it:View,bookId:String?,chapter:String?,verse:String?,scripture:String?,bookchap:String)
        fun onTapClick()

    }
}

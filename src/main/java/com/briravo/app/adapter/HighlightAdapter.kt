/*
 * Shows a row of highlight color swatches, each tinted with its color resource, and marks the
 * swatch that matches the chosen color passed in as color. Taps go out through OnColorClick: a
 * swatch reports its own color, while the delete icon on the chosen swatch reports a delete with
 * no color.
 */
package com.briravo.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.modelclass.HighlightModel

import java.util.ArrayList

class
HighlightAdapter(var context: Context, var list:ArrayList<HighlightModel> ,var color:Int,var colorClick:OnColorClick) :
    RecyclerView.Adapter<HighlightAdapter.ViewHolder>() {
    inner class ViewHolder(v:View): RecyclerView.ViewHolder(v) {
       var viewback:View=v.findViewById(R.id.colorback)
       var deleteimage:ImageView=v.findViewById(R.id.deleteimage)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color,parent,false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The chosen color's row shows the delete icon and is disabled, so tapping its body does
        // not pick the same color again. Every other row is enabled and hides the icon.
        if(color==list.get(position).color){
            holder.deleteimage.visibility=View.VISIBLE
            holder.itemView.isEnabled=false
        }else{
            holder.deleteimage.visibility=View.GONE
            holder.itemView.isEnabled=true
        }

        // color holds a color resource id and must be non-null, or !! throws.
        holder.viewback.backgroundTintList=context.getColorStateList(list.get(position).color!!)

        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
               colorClick.onColorClick(list.get(position).color)
            }

        })

        holder.deleteimage.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
             colorClick.onColorDelete()
            }

        })
    }

    interface OnColorClick{
        fun onColorClick(color:Int?)
        fun onColorDelete()
    }
}

/*
 * Shows sort options and marks the chosen one with a tick. The chosen index is read from the
 * "sortposition" preference when the adapter is built. A click saves the new index, updates
 * lastadapterposition, passes the option's sortName to OnSortPosition.onSortClick and then redraws
 * every row.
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
import com.briravo.app.modelclass.SortModel
import com.briravo.app.util.PrefrenceShared

class SortAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<SortModel>,
    var onhighlight: OnSortPosition
) : RecyclerView.Adapter<SortAdapter.ViewHolder>() {
    /**
     * Index of the ticked row; only the row whose position equals this value shows the tick image.
     */
    var lastadapterposition = 0

    init {
        lastadapterposition = shared.getInt("sortposition")
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sort, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SortAdapter.ViewHolder, position: Int) {
        holder.sortname.setText(list.get(position).sortName)

        if(lastadapterposition == position){
            holder.tick.visibility = View.VISIBLE
        }else{
            holder.tick.visibility = View.GONE
        }
        // The listener keeps the position from bind time, which is the value saved and reported.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                shared.setInt("sortposition", position)
                lastadapterposition = position
                onhighlight.onSortClick(list.get(position).sortName)
                // The full rebind is what hides the tick on the previously chosen row, so only one
                // row shows it.
                notifyDataSetChanged()
            }
        })


    }

    /**
     * Each position is its own view type, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var sortname: TextView = v.findViewById(R.id.sortname)
        var tick: ImageView = v.findViewById(R.id.tickimage)


    }

    interface OnSortPosition {
        fun onSortClick(sortName: String)
    }
}

/*
 * Lists colour themes as a swatch with a name and ticks the one whose index is stored under
 * Constants.themeposition. A click stores the tapped position, redraws every row and then reports
 * the position through OnThemeClick. The preference is updated before the callback, so the
 * listener already sees the new value.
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
import com.briravo.app.modelclass.ThemeModel
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

class ThemeAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<ThemeModel>,
    var onThemeClick: OnThemeClick
) : RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

    /**
     * Set from the stored theme index at creation and again on each click; the tick in
     * onBindViewHolder reads the preference, not this field.
     */
    var lastposition = 0

    init {
        lastposition = shared.getInt(Constants.themeposition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_changetheme, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ThemeAdapter.ViewHolder, position: Int) {
        holder.themetext.text = list.get(position).colorname
        holder.themecolor.setBackgroundColor(list.get(position).color)

        // The preference is read on every bind, so the tick follows the last saved index; after a
        // click on row 2, only row 2 shows themeimage.
        if (shared.getInt(Constants.themeposition) == position) {
            holder.themeimage.visibility = View.VISIBLE
        } else {
            holder.themeimage.visibility = View.GONE
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                shared?.setInt(
                    Constants.themeposition, position
                )
                lastposition = position
                // The preference is written before this rebind, so each row is compared against
                // the new index.
                notifyDataSetChanged()
                onThemeClick.onThemeClick(position)
            }
        })
    }

    /**
     * Returning position gives every row its own view type, so holders are not shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var themetext: TextView = v.findViewById(R.id.themetext)
        var themecolor: View = v.findViewById(R.id.themecolorset)
        var themeimage: ImageView = v.findViewById(R.id.themeimage)

    }

    interface OnThemeClick {
        fun onThemeClick(position: Int)
    }

}

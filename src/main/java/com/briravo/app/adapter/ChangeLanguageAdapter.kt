/*
 * Lists languages by name and ticks the row whose index matches the stored languageposition. A tap
 * stores that index and the language name, redraws all rows to move the tick, then passes the
 * entry's langcode to OnLanguageClick. The listener receives only the code, so the name and index
 * reach other code only through preferences.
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
import com.briravo.app.modelclass.ChangeLang
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared

class ChangeLanguageAdapter(
    var context: Context,
    var shared: PrefrenceShared,
    var list: ArrayList<ChangeLang>,
    var onLanguageClick: OnLanguageClick
) : RecyclerView.Adapter<ChangeLanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeLanguageAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sort, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChangeLanguageAdapter.ViewHolder, position: Int) {
        holder.sortname.text = list.get(position).language

        // Compared on every bind, so after a relaunch the tick still follows the stored index.
        if (shared.getInt(Constants.languageposition) == position) {
            holder.tick.visibility = View.VISIBLE
        } else {
            holder.tick.visibility = View.GONE
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // "langvalue" holds the language name, as App's default "English".
                shared.setInt(Constants.languageposition, position)
                shared.setString("langvalue", list.get(position).language)
                // Both old and new rows change, so every row is redrawn.
                notifyDataSetChanged()
                // Called last, so the listener sees the new index and name already stored.
                onLanguageClick.OnLanguageClick(list.get(position).langcode)
            }
        })
    }

    /**
     * A view type per position keeps each holder tied to one language row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var sortname: TextView = v.findViewById(R.id.sortname)
        var tick: ImageView = v.findViewById(R.id.tickimage)

    }

    interface OnLanguageClick {
        fun OnLanguageClick(langcode: String)
    }
}

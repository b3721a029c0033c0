/*
 * Lists search results as text rows and highlights each search word inside them. Each row joins
 * book name, chapter:verse and the scripture with its HTML tags parsed, then setHighLightedText
 * runs once per space-separated word, so yellow spans build up on the same TextView. Tapping a row
 * writes that verse's location into PrefrenceShared before calling OnSearch.OnSearchClick, so the
 * listener can read the new location from the preferences.
 */
package com.briravo.app.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briravo.app.R
import com.briravo.app.modelclass.BibleModel
import com.briravo.app.util.Constants
import com.briravo.app.util.PrefrenceShared
import java.util.Locale

class SearchAdapter(
    var context: Context,
    var list: ArrayList<BibleModel>,
    var shared: PrefrenceShared,
    var search: String,
    var onsearch: OnSearch
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_biblebook, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SearchAdapter.ViewHolder, position: Int) {

        // A stored size of 0 keeps the layout's own text size; any other value is applied as a
        // float.
        if (shared.getInt(Constants.seekvaluebible) != 0)
            holder.bibletext.setTextSize(shared.getInt(Constants.seekvaluebible).toFloat())

        // Joining the Spanned from Html.fromHtml into a String keeps only its plain text, so tags
        // are removed but no HTML styling survives; highlighting then works on this flat text.
        holder.bibletext.text =
            list.get(position).bookname + " " + list.get(position).chapter + ":" + list.get(position).verse + " " +
                    Html.fromHtml(list.get(position).scripture)

        // For example, search "love God" gives ["love", "God"], and each word is lowercased and
        // highlighted in turn.
        var split = search.split(" ")
        for (i in split.indices) {
            setHighLightedText(holder.bibletext, split.get(i).lowercase(Locale.getDefault()))
        }


        // position is captured when the row is bound, and all preferences are written before the
        // callback runs.
        holder.bibletext.setOnClickListener {
            shared?.setInt(Constants.bookid, list.get(position).book)
            shared?.setInt(Constants.currentbook, list.get(position).book)
            shared?.setString(Constants.bookname, list.get(position).bookname)
            shared?.setInt(
                Constants.currentchapter, list.get(position).chapter
            )
            shared?.setInt(Constants.currentverse, list.get(position).verse)
            onsearch.OnSearchClick()
        }
    }

    /**
     * SpannableString(tv.text) copies the spans already on the view, so highlights from earlier
     * words stay. Matching ignores case: for "love" in "Love is love", spans go at offsets 0 and
     * 8, and after each hit the next search starts at offset + 1.
     */
    public fun setHighLightedText(tv: TextView, textToHighlight: String) {

        val text = tv.text.toString()
        val lowerText = text.lowercase(Locale.getDefault())

        var offset = lowerText.indexOf(textToHighlight.lowercase(Locale.getDefault()))
        val wordToSpan: Spannable = SpannableString(tv.text)

        var i = 0
        while (i < lowerText.length && offset != -1) {
            offset = lowerText.indexOf(textToHighlight.lowercase(Locale.getDefault()), i)
            if (offset == -1) break else {
                val highlightSpan: BackgroundColorSpan =
                    BackgroundColorSpan(Color.YELLOW)
                //set color here
                wordToSpan.setSpan(
                    highlightSpan, offset, offset + textToHighlight
                        .lowercase(Locale.getDefault()).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE)
            }
            i = offset + 1
        }
    }

    /**
     * Returning position gives each row its own view type, so RecyclerView reuses a holder only
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var bibletext: TextView = v.findViewById(R.id.biblename)

    }

    interface OnSearch {
        fun OnSearchClick()
    }
}

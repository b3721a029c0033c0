/*
 * Searches the Bible file chosen in preferences and lists the matching verses. onCreate opens that
 * database first, then reruns the last saved query, if there is one, so its results show on entry.
 * Typing only shows or hides the two clear controls. A search runs only when the keyboard's search
 * action is pressed, and each non-empty query is saved to preferences for the next launch. When
 * the adapter reports a pick through the OnSearch callback, the activity returns RESULT_OK and
 * closes.
 */
package com.briravo.app.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.briravo.app.R
import com.briravo.app.adapter.SearchAdapter
import com.briravo.app.databinding.ActivitySearchBibleBinding
import com.briravo.app.util.BibleDbClass
import com.briravo.app.util.Constants
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

class SearchBible : AppCompatActivity(), SearchAdapter.OnSearch {
    private var shared: PrefrenceShared? = null
    private var adapter: SearchAdapter? = null
    private var binding: ActivitySearchBibleBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this@SearchBible)
        // Runs before setContentView, so any theme it sets is in place when the layout is
        // inflated.
        LocalValue.appTheme(shared!!, this@SearchBible)
        binding = DataBindingUtil.setContentView(this@SearchBible, R.layout.activity_search_bible)

        // Must come before every searchdata call below. The double-bang throws if no current Bible
        // file is stored.
        BibleDbClass.openDatabase(shared?.getString(Constants.currentBibleFile)!!, this)

        // Restore the last saved search and show its results
        if (shared?.getString(Constants.searchvalue)!!.isNotEmpty()) {
            binding?.searchedt?.setText(shared?.getString(Constants.searchvalue))
            binding?.closeicon?.visibility = View.VISIBLE
            binding?.cancelbtn?.visibility = View.VISIBLE

            // This result is only used for the empty check. The same query runs again below to
            // build the adapter, so a restored search hits the database twice.
            val searchid = BibleDbClass.searchdata(shared!!, binding?.searchedt?.text.toString())

            // With no match, a toast is shown and no adapter is attached, so the list stays blank.
            if (searchid.isNullOrEmpty()) {
                Toast.makeText(this, "No Value", Toast.LENGTH_LONG).show()
            } else {
                adapter = SearchAdapter(
                        this, BibleDbClass.searchdata(
                        shared!!,
                        binding?.searchedt?.text.toString()
                ), shared!!, binding?.searchedt?.text.toString(), this
                )
                binding?.searchrecycler?.adapter = adapter
            }

        }



        // Text changes only toggle the clear controls and never start a search. For example,
        // typing "a" shows both, and deleting that last character hides both.
        binding?.searchedt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding?.searchedt?.text?.length!! > 0) {
                    binding?.closeicon?.visibility = View.VISIBLE
                    binding?.cancelbtn?.visibility = View.VISIBLE
                } else {
                    binding?.closeicon?.visibility = View.GONE
                    binding?.cancelbtn?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Clearing the box also fires the watcher with length 0. The saved search value is left
        // alone, so it still comes back on the next launch.
        binding?.cancelbtn?.setOnClickListener { v ->
            binding?.searchedt?.text?.clear()
            binding?.closeicon?.visibility = View.GONE
            binding?.cancelbtn?.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        // Returns true only for the search action, which consumes it. Other editor actions return
        // false, so default handling goes on.
        binding?.searchedt?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box does nothing but still consumes the action. Because of this check,
                // the saved query is never overwritten with blank text.
                if (binding?.searchedt?.text.toString().isNotEmpty()) {
                    shared?.setString(
                        Constants.searchvalue,
                        binding?.searchedt?.text.toString()
                    )
                    // Like the restore path, this runs the query once to test for results and once
                    // more for the adapter.
                    if (BibleDbClass.searchdata(
                            shared!!,
                            binding?.searchedt?.text.toString()
                        ).isNullOrEmpty()
                    ) {
                        Toast.makeText(this@SearchBible, "No Value", Toast.LENGTH_LONG).show()
                    } else {
                        adapter = SearchAdapter(
                            this@SearchBible, BibleDbClass.searchdata(
                                shared!!, binding?.searchedt?.text.toString()
                            ), shared!!, binding?.searchedt?.text.toString(), this@SearchBible
                        )
                        binding?.searchrecycler?.adapter = adapter
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }

        binding?.closeicon?.setOnClickListener {
            // Clearing empties the box, so the watcher also hides the cancel button.
            binding?.searchedt?.text?.clear()
            binding?.closeicon?.visibility = View.GONE
        }

        // Closes without setting a result, unlike OnSearchClick.
        binding?.aboutback?.setOnClickListener { finish() }
    }

    /**
     * Called by SearchAdapter when a result is chosen. It sends RESULT_OK with no data intent, so
     * the caller must read the choice from elsewhere.
     */
    override fun OnSearchClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

/*
 * Shows a web page in a fragment's web view behind a non-cancellable loading dialog that is closed
 * by a timer. onAttach stores the context, and onCreateView then uses it to build the dialog, so
 * the fragment must be attached before its view is created. The dialog closes after the delay
 * whether or not the page has finished loading.
 */
package com.briravo.app.fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.briravo.app.R
import com.briravo.app.databinding.FragmentFreeBookBinding

class FreeBookFragment : Fragment() {
    var binding: FragmentFreeBookBinding? = null
    private var ctx: Context? = null
    private var progressDoalog: ProgressDialog? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_book, container, false)
        val view = binding?.root
        progressDoalog = ProgressDialog(ctx)
        progressDoalog?.setMessage(getString(R.string.loading))
        progressDoalog?.show()
        // Because cancelling is turned off, back presses and outside taps do not close the dialog;
        // only the delayed dismiss does.
        progressDoalog?.setCancelable(false)
        // Without a web view, JavaScript is left off and loadUrl is skipped.
        binding?.freebookweb?.settings?.javaScriptEnabled = true
        binding?.freebookweb?.loadUrl("https://m.holybookhub.example/includes/htsb/htsb-form.php?source=bible-android")
        // Hide the loading dialog after a fixed delay
        Handler().postDelayed({ progressDoalog?.dismiss() }, 3000)
        return view
    }
}

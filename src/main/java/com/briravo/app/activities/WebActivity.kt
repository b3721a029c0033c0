/*
 * Hosts one WebView that loads one of two fixed pages, picked by which intent extra carries its
 * own name as its value. A non-cancelable loading dialog stays up until the WebViewClient set in
 * that branch sees onPageFinished. If neither extra matches, nothing is loaded and no dialog is
 * shown.
 */
package com.briravo.app.activities

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.briravo.app.R
import com.briravo.app.databinding.ActivityWebBinding
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

class WebActivity : AppCompatActivity() {

    private var binding: ActivityWebBinding? = null
    /**
     * Created only inside a matching branch, so it stays null when no page is loaded.
     */
    private var progressDoalog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalValue.appTheme(PrefrenceShared(this), this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        // JavaScript is enabled before either branch calls loadUrl.
        binding?.webview?.settings?.setJavaScriptEnabled(true)

        // A missing extra gives null, and Kotlin's String?.equals returns false for null, so the
        // check falls through instead of throwing.
        if (intent?.getStringExtra("linkresource").equals("linkresource")) {
            progressDoalog = ProgressDialog(this)
            progressDoalog?.setMessage(getString(R.string.loading))
            progressDoalog?.show()
            // With cancel disabled, the back key cannot close the dialog and only onPageFinished
            // dismisses it.
            progressDoalog?.setCancelable(false)
            binding?.webview?.loadUrl("https://m.linkhub.example/includes/faq/news_links.php?source=cr-apple")

            binding?.webview?.webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressDoalog?.dismiss()
                }

                // Returning true after loading the URL into the same view keeps link navigation
                // inside this WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url!!)
                    return true
                }
            }
        } else if (intent?.getStringExtra("freebook").equals("freebook")) {
            progressDoalog = ProgressDialog(this)
            progressDoalog?.setMessage(getString(R.string.loading))
            progressDoalog?.show()
            progressDoalog?.setCancelable(false)
            binding?.webview?.loadUrl("https://m.linkhub.example/includes/htsb/htsb-form.php?source=bible-ios")

            // The dialog is not cancelable, so it has to be closed once the page is loaded
            binding?.webview?.webViewClient = object : WebViewClient() {
                // Only onPageFinished is overridden, so link taps follow the default WebViewClient
                // behaviour of loading in this WebView.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressDoalog?.dismiss()
                }
            }
        }

        // Unlike ThemeActivity, this back view only finishes and leaves MainActivity.isFirst
        // unchanged.
        binding?.webback?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

}

/*
 * Builds a settings-and-links screen in which each row of the inflated layout gets a click
 * listener that fires an intent. Some rows open in-app activities (about, free book, dark mode,
 * language, font, theme), and others hand off to external apps for browsing, sharing, rating,
 * updating and email. onAttach must run first, because onCreateView builds the preference store
 * from the saved context. onStart then reads the saved language from that store and passes it to
 * LocalValue.setLocale, which relies on onCreateView having run earlier in the lifecycle.
 */
package com.briravo.app.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.briravo.app.R
import com.briravo.app.activities.AboutUsActivity
import com.briravo.app.activities.ChangeFontActivity
import com.briravo.app.activities.ChangeLanguageActivity
import com.briravo.app.activities.DarkModeActivity
import com.briravo.app.activities.ThemeActivity
import com.briravo.app.activities.WebActivity
import com.briravo.app.databinding.FragmentMoreBinding
import com.briravo.app.util.Constants
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

class MoreFragment : Fragment() {
    /**
     * Null until onCreateView inflates the layout; every listener is attached through it.
     */
    private var binding: FragmentMoreBinding? = null
    private var ctx: Context? = null
    /**
     * Created in onCreateView; if no view was created it stays null, and onStart then passes a
     * null language on.
     */
    private var shared: PrefrenceShared? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    /**
     * Applies the saved language before calling super.onStart; ctx!! throws if the fragment has no
     * attached context.
     */
    override fun onStart() {
        val lan = shared?.getString(Constants.language)
        LocalValue.setLocale(lan, ctx!!)
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        val view = binding?.root
        shared = PrefrenceShared(ctx!!)

        // Opens the news-links page in Chrome first; if no activity matches that package, the
        // caught ActivityNotFoundException leads to a retry with the package cleared, so any
        // browser can take it.
        binding?.linkconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://m.holybookhub.example/includes/faq/news_links.php?source=cr-apple"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                context!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
                context!!.startActivity(intent)
            }
        })
        binding?.aboutconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(ctx, AboutUsActivity::class.java)
            startActivity(intent)
        })
        // Starts WebActivity with an extra whose key and value are both "freebook".
        binding?.freebibleconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra("freebook", "freebook")
            startActivity(intent)
        })
        // Sends the install message as plain text through a system chooser;
        // FLAG_ACTIVITY_NEW_DOCUMENT asks for the chosen target to open as its own document.
        binding?.shareconstrain?.setOnClickListener(View.OnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared from Bible App - Android application. To install it on your device go to this link: https://holybookhub.example/christian-resources/")
            startActivity(Intent.createChooser(shareIntent, "Share link!"))
        })
        // Opens the store listing limited to the Play Store package; unlike the browser rows,
        // there is no fallback when that package is missing.
        binding?.rateconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.briravo.adevarprezent")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        })
        // Builds exactly the same intent as the rate row, so both rows lead to the same listing.
        binding?.updateconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.briravo.adevarprezent")
            intent.setPackage("com.android.vending")
            startActivity(intent)
        })
        // Uses the same Chrome-first, any-browser-fallback pattern as the news link, here for the
        // home page.
        binding?.websiteconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("https://www.holybookhub.example/"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                context!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Chrome is probably not installed
                // Try with the default browser
                intent.setPackage(null)
                context!!.startActivity(intent)
            }
        })
        // Prefills the recipient, subject and body for an email limited to the Gmail package and
        // shown through a chooser.
        binding?.contactconstrain?.setOnClickListener(View.OnClickListener {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@holybookhub.example"))
            i.putExtra(Intent.EXTRA_SUBJECT, "Contact from Bible App - Android")
            i.putExtra(Intent.EXTRA_TEXT, "Enter your mail body here...")
            i.type = "text/html"
            i.setPackage("com.google.android.gm")
            startActivity(Intent.createChooser(i, "Send mail"))
        })
        // Wraps the Chrome-limited store collection link in a chooser; on
        // ActivityNotFoundException the package is cleared and the unwrapped intent is started
        // through the context.
        binding?.moreappconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/collection/cluster?clp=igM7ChkKEzY4ODIwOTkxMjA4MTQwMDQ2MjMQCBgDEhwKFmNvbS5DaHJpc3RpYW5SZXNvdXJjZXMQARgDGAE%3D:S:ANO1ljJnD0g&gsr=Cj6KAzsKGQoTNjg4MjA5OTEyMDgxNDAwNDYyMxAIGAMSHAoWY29tLkNocmlzdGlhblJlc291cmNlcxABGAMYAQ%3D%3D:S:ANO1ljLuKDo"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.android.chrome")
            try {
                startActivity(Intent.createChooser(intent, "Open Play Store"))
            } catch (e: ActivityNotFoundException) {
                // Chrome is probably not installed
                // Try with the default browser
                intent.setPackage(null)
                context!!.startActivity(intent)
            }
        })
        // Builds the same Gmail-limited email as the contact row; only the subject line differs.
        binding?.bugconstrain?.setOnClickListener(View.OnClickListener {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@holybookhub.example"))
            i.putExtra(Intent.EXTRA_SUBJECT, "Bug or Suggestion from Bible App -  Android")
            i.putExtra(Intent.EXTRA_TEXT, "Enter your mail body here...")
            i.type = "text/html"
            i.setPackage("com.google.android.gm")
            startActivity(Intent.createChooser(i, "Send mail"))
        })
        // The dark mode, font and theme rows each start their activity with no extras and expect
        // no result.
        binding?.modeconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(ctx, DarkModeActivity::class.java)
            startActivity(intent)
        })
        // Launched for a result with request code 123, which any returned result carries so it can
        // be told apart from other launches.
        binding?.languageconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(ctx, ChangeLanguageActivity::class.java)
            startActivityForResult(intent, 123)
        })
        binding?.fontconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(ctx, ChangeFontActivity::class.java)
            startActivity(intent)
        })
        binding?.themeconstrain?.setOnClickListener(View.OnClickListener {
            val intent = Intent(ctx, ThemeActivity::class.java)
            startActivity(intent)
        })
        return view
    }
}

/*
 * Shows a static about screen: the theme helper runs before the layout is inflated, the back
 * control sets MainActivity.isFirst before finishing, and the about text is rendered from an HTML
 * string resource with tappable links.
 */
package com.briravo.app.activities

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.briravo.app.R
import com.briravo.app.databinding.ActivityAboutUsBinding
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

class AboutUsActivity : AppCompatActivity() {
    private var binding: ActivityAboutUsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shared = PrefrenceShared(this)
        LocalValue.appTheme(shared,this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        binding?.aboutback?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MainActivity.isFirst = true

                finish()
            }

        })

        // LinkMovementMethod lets taps on link spans in the rendered HTML open their targets;
        // without it the links would show but do nothing.
        binding?.aboutttext?.movementMethod = LinkMovementMethod.getInstance()
        binding?.aboutttext?.text=Html.fromHtml(getString(R.string.aboutustext))
    }
}

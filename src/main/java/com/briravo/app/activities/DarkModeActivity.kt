/*
 * Lets the user choose a dark, light or system theme and keeps the choice in preferences under
 * "theme". onCreate calls LocalValue.appTheme with the preferences before inflating the layout,
 * then ticks the stored row. Each of the three rows goes through setMode, which saves the number,
 * moves the tick and sets the app-wide night mode. Both ways out, the back row and the back key,
 * set MainActivity.isFirst before the activity closes.
 */
package com.briravo.app.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil

import com.briravo.app.R
import com.briravo.app.databinding.ActivityDarkModeBinding
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

class DarkModeActivity : AppCompatActivity() {
    /**
     * Null until setContentView returns in onCreate, so every view access uses safe calls.
     */
    private var binding: ActivityDarkModeBinding? = null
    private var shared: PrefrenceShared? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first, because appTheme and showTick both read it.
        shared = PrefrenceShared(this)
        // Runs before setContentView, so any theme it applies is in place when the views inflate.
        LocalValue.appTheme(shared,this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_dark_mode)
        // "theme" is the value LocalValue.appTheme reads: 0 dark, 1 light, 2 follow the system.
        showTick(shared!!.getInt("theme"))
        binding?.darktext?.setOnClickListener { setMode(0, AppCompatDelegate.MODE_NIGHT_YES) }
        binding?.lighttext?.setOnClickListener { setMode(1, AppCompatDelegate.MODE_NIGHT_NO) }
        binding?.systemtext?.setOnClickListener { setMode(2, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) }
        binding?.darkback?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                MainActivity.isFirst = true

                finish()
            }

        })
    }

    // Applied at once; a changed mode recreates the open screens.
    private fun setMode(theme: Int, mode: Int) {
        // Saved before the night mode changes, so a screen recreated by that change reads the new
        // value.
        shared?.setInt("theme", theme)
        showTick(theme)
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    // A value other than 0 or 1, including none stored yet, ticks the system row.
    private fun showTick(theme: Int) {
        binding?.darkimage?.visibility = if (theme == 0) View.VISIBLE else View.GONE
        binding?.lightimage?.visibility = if (theme == 1) View.VISIBLE else View.GONE
        binding?.systemimage?.visibility = if (theme != 0 && theme != 1) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        MainActivity.isFirst = true

        super.onBackPressed()
    }
}

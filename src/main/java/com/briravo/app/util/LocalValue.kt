/*
 * Applies the user's stored appearance settings and runs the reading-font popup. appTheme reads
 * the font, colour, language and night-mode values from PrefrenceShared and pushes them into
 * themeUtils, the activity theme, the locale and AppCompatDelegate. alerttextsize opens a
 * full-screen popup. Its seek bar saves the Bible text size and passes it live to an optional
 * BibleAdapter and WebSettings, its font labels save a choice, and its confirm button restarts
 * MainActivity through themeUtils so the saved font and colour take effect.
 */
package com.briravo.app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.briravo.app.R
import com.briravo.app.activities.MainActivity
import com.briravo.app.adapter.BibleAdapter

import java.util.Locale

object LocalValue {
    /**
     * Changes both the process default locale and this context's resource configuration, so later
     * string lookups through these resources resolve in the chosen language.
     */
    fun setLocale(lang: String?, ctx: Context) {
        val res = ctx.resources
        val conf = res.configuration
        // A null lang throws here, before any locale state is touched.
        val locale = Locale(lang!!)
        Locale.setDefault(locale)
        conf.setLocale(locale)
        res.updateConfiguration(conf, ctx.resources.displayMetrics)
    }



    /**
     * Activity.setTheme only affects views inflated afterwards, so this needs to run before the
     * activity's layout is set; shared must be non-null.
     */
    fun appTheme(shared: PrefrenceShared?, activity: Activity){
        val fontvalue: Int = shared!!.getInt("font")
        val coloroption: Int = shared.getInt("colortheme")
        themeUtils.checkTheme(fontvalue, coloroption)
        // The stored font and colour are loaded first, so they apply from the first screen.
        themeUtils.onActivityCreateSetTheme(activity)
        setLocale(shared.getString(Constants.language),activity)

        // Stored value 0 forces dark, 1 forces light and 2 follows the system; any other value,
        // including the -1 read for an unset key, leaves the current night mode as it is.
        if (shared.getInt("theme")==0){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }else if (shared.getInt("theme")==1){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }else if (shared.getInt("theme")==2){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

    }



    fun alerttextsize(
        ctx: Context,
        shared: PrefrenceShared,
        bibleadapter: BibleAdapter?,
        settings: WebSettings?
    ) {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent because the PopupWindow, not a view group, owns the layout.
        val view = inflater.inflate(R.layout.popup_fontsettings, null)

        // create a focusable PopupWindow with the given layout and correct size
        val pw = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        pw.showAtLocation(view, Gravity.CENTER, 0, 0)



        // Elevation is set only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pw.elevation=10.0f
        }
        val yes=view.findViewById<TextView>(R.id.yes)
        val gentiumfont = view.findViewById<TextView>(R.id.gentiumtext)
        val latofont = view.findViewById<TextView>(R.id.latotext)
        val systemfont = view.findViewById<TextView>(R.id.systemtext)
        val back= view.findViewById<ConstraintLayout>(R.id.popconstrain)
        val seekbar=view.findViewById<SeekBar>(R.id.seekBar1)
        // Only the currently saved font label is tinted; for example font 1 tints the Lato label,
        // while any value other than 0 or 1, including unset -1, tints the system label.
        if (shared.getInt("font") == 0) {
            gentiumfont.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    shared.getInt("themecolor")
                )
            )
        } else if (shared.getInt("font") == 1) {
            latofont.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")))
        } else {
            systemfont.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")))
        }

        // The "themecolor" preference holds a colour resource id, used here for both the thumb and
        // the track tint.
        seekbar.thumbTintList=ctx.getColorStateList(shared.getInt("themecolor"))
        seekbar.progressTintList=ctx.getColorStateList(shared.getInt("themecolor"))


        // The progress is restored only when the stored value is not 0; an unset key reads -1 and
        // is still assigned.
        if (shared.getInt(Constants.seekvaluebible)!=0){
            seekbar.progress=shared.getInt(Constants.seekvaluebible)
        }

        // The listener is attached after the saved progress is restored, so restoring it does not
        // rewrite the preference or notify the adapter; each later change saves the size and
        // applies it at once.
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                shared.setInt(Constants.seekvaluebible,progress)
                bibleadapter?.notifytext(progress)
                settings?.defaultFontSize = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Each font label saves both the index that themeUtils understands and a display name,
        // then tints itself and resets the other two to black; nothing is restyled until the
        // confirm button is pressed.
        gentiumfont.setOnClickListener {

            shared.setInt("font", themeUtils.GFont)
            shared.setString(Constants.fontvalue,"Gentium")
            gentiumfont.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")))
            latofont.setTextColor(ContextCompat.getColor(ctx,R.color.black))
            systemfont.setTextColor(ContextCompat.getColor(ctx,R.color.black))
        }
        latofont.setOnClickListener {
            shared.setString(Constants.fontvalue,"Lato")
            latofont.setTextColor(ContextCompat.getColor(ctx, shared.getInt("themecolor")))
            gentiumfont.setTextColor(ContextCompat.getColor(ctx,R.color.black))
            systemfont.setTextColor(ContextCompat.getColor(ctx,R.color.black))
            shared.setInt("font", themeUtils.LFont)

        }
        systemfont.setOnClickListener {
            shared.setString(Constants.fontvalue,"System")
            systemfont.setTextColor(ContextCompat.getColor(ctx,  shared.getInt("themecolor")))
            latofont.setTextColor(ContextCompat.getColor(ctx,R.color.black))
            gentiumfont.setTextColor(ContextCompat.getColor(ctx,R.color.black))
            shared.setInt("font", themeUtils.SFont)
        }
        // The cast requires the popup to have been opened from a MainActivity context; the
        // activity is finished and started again so the new font and colour styles are applied.
        yes.setOnClickListener {
            themeUtils.changeToTheme1(
                ctx as MainActivity,
                shared.getInt("font"),
                shared.getInt("colortheme")
            ) // This will refresh the theme when you click on the button

            pw.dismiss()
        }
        // Tapping the popup background closes it without applying the theme, although any font or
        // size already chosen stays saved.
        back.setOnClickListener { pw.dismiss() }
    }

}

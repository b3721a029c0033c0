/*
 * Shows eleven colour themes in a list, stores the one tapped in preferences and passes it to
 * themeUtils.changeToTheme. onCreate calls LocalValue.appTheme before inflating the layout, fills
 * themelist and hands it, with the PrefrenceShared wrapper, to ThemeAdapter. ThemeAdapter reports
 * taps back through onThemeClick as a list position. Each branch there relies on that position
 * matching the order in which onCreate added the entries. Both ways out of the screen, the back
 * view and the system back button, set MainActivity.isFirst to true before closing.
 */
package com.briravo.app.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.briravo.app.R
import com.briravo.app.adapter.ThemeAdapter
import com.briravo.app.databinding.ActivityThemeBinding
import com.briravo.app.modelclass.ThemeModel
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared
import com.briravo.app.util.themeUtils

class ThemeActivity : AppCompatActivity(), ThemeAdapter.OnThemeClick {

    /**
     * Null until setContentView runs in onCreate, so every access goes through safe calls.
     */
    private var binding: ActivityThemeBinding? = null
    /**
     * The insertion order is the contract with onThemeClick, so index 5 is "Light Blue" and must
     * map to branch 5 there.
     */
    private val themelist: ArrayList<ThemeModel> = ArrayList()
    /**
     * Assigned at the start of onCreate and passed to the adapter with !!, so the adapter and
     * onThemeClick assume it is non-null after onCreate.
     */
    private var shared: PrefrenceShared? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this)
        // Called before setContentView, while no views of this screen exist yet.
        LocalValue.appTheme(shared, this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme)
        binding?.themeback?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Setting the flag before finish() gives this exit the same effect as
                // onBackPressed.
                MainActivity.isFirst = true
                finish()
            }
        })

        // Each colour is resolved to an ARGB int here, once per onCreate, and paired with the
        // label shown in the list.
        themelist.add(ThemeModel("Green", resources.getColor(R.color.green)))
        themelist.add(ThemeModel("Red", resources.getColor(R.color.red)))
        themelist.add(ThemeModel("Pink", resources.getColor(R.color.pink)))
        themelist.add(ThemeModel("Purple", resources.getColor(R.color.purple)))
        themelist.add(ThemeModel("Blue", resources.getColor(R.color.blue)))
        themelist.add(ThemeModel("Light Blue", resources.getColor(R.color.lightblue)))
        themelist.add(ThemeModel("Teal", resources.getColor(R.color.teal)))
        themelist.add(ThemeModel("Orange", resources.getColor(R.color.orange)))
        themelist.add(ThemeModel("Brown", resources.getColor(R.color.brown)))
        themelist.add(ThemeModel("Yellow", resources.getColor(R.color.yellow)))
        themelist.add(ThemeModel("Black", resources.getColor(R.color.showthemecolor)))

        // This activity is passed twice, as the Context and as the OnThemeClick listener that
        // receives taps.
        binding?.themerecycler?.adapter =
            ThemeAdapter(this, shared!!, themelist, this)
    }

    /**
     * Every branch writes two keys, "themecolor" with a colour resource id and "colortheme" with a
     * themeUtils value. It then reads "font" and passes it unchanged, so the font choice survives
     * the theme change. For example, position 3 stores R.color.purple and themeUtils.purplecolor.
     */
    override fun onThemeClick(position: Int) {
        if (position == 0) {
            shared?.setInt("themecolor", R.color.green)
            shared?.setInt("colortheme", themeUtils.greencolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.greencolor)
        } else if (position == 1) {
            shared?.setInt("themecolor", R.color.red)
            shared?.setInt("colortheme", themeUtils.redcolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.redcolor)
        } else if (position == 2) {
            shared?.setInt("themecolor", R.color.pink)
            shared?.setInt("colortheme", themeUtils.pinkcolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.pinkcolor)
        } else if (position == 3) {
            shared?.setInt("themecolor", R.color.purple)
            shared?.setInt("colortheme", themeUtils.purplecolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.purplecolor)
        } else if (position == 4) {
            shared?.setInt("themecolor", R.color.blue)
            shared?.setInt("colortheme", themeUtils.bluecolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.bluecolor)
        } else if (position == 5) {
            shared?.setInt("themecolor", R.color.lightblue)
            shared?.setInt("colortheme", themeUtils.lightbluecolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.lightbluecolor)
        } else if (position == 6) {
            shared?.setInt("themecolor", R.color.teal)
            shared?.setInt("colortheme", themeUtils.tealcolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.tealcolor)
        } else if (position == 7) {
            shared?.setInt("themecolor", R.color.orange)
            shared?.setInt("colortheme", themeUtils.orangecolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.orangecolor)
        } else if (position == 8) {
            shared?.setInt("themecolor", R.color.brown)
            shared?.setInt("colortheme", themeUtils.browncolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.browncolor)
        } else if (position == 9) {
            shared?.setInt("themecolor", R.color.yellow)
            shared?.setInt("colortheme", themeUtils.yellowcolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.yellowcolor)
        } else {
            shared?.setInt("themecolor", R.color.black)
            shared?.setInt("colortheme", themeUtils.blackcolor)
            themeUtils.changeToTheme(this, shared?.getInt("font")!!, themeUtils.blackcolor)
        }
    }

    /**
     * Sets the same flag as the back view, so both exits leave MainActivity.isFirst true.
     */
    override fun onBackPressed() {
        MainActivity.isFirst = true
        super.onBackPressed()
    }
}

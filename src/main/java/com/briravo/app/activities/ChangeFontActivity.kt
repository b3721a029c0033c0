/*
 * Lets the user pick one of three fonts and keeps the choice in PrefrenceShared. On start, the
 * stored label is matched against the three row labels so that one check mark shows. Each row tap
 * stores its label, moves the mark and calls themeUtils.changeToTheme with its font constant and
 * the stored "colortheme" int, then stores that constant under "font". Both the back control and
 * the system back button set MainActivity.isFirst before leaving.
 */
package com.briravo.app.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.briravo.app.R
import com.briravo.app.databinding.ActivityChangeFontBinding
import com.briravo.app.util.Constants
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared
import com.briravo.app.util.themeUtils

class ChangeFontActivity : AppCompatActivity() {
    private var binding: ActivityChangeFontBinding? = null
    /**
     * Created in onCreate before any listener can fire, so the shared!! calls in the click
     * handlers do not meet null.
     */
    private var shared : PrefrenceShared? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared,this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_font)
        // This is the stored label text, compared with the visible row labels; any value that
        // matches neither gentiumtext nor latotext, including a missing one, selects the system
        // row.
        val fvalue = shared?.getString(Constants.fontvalue)
        if (
            fvalue==binding?.gentiumtext?.text.toString()){
            binding?.gentiumimage?.visibility=View.VISIBLE
            binding?.latoimage?.visibility=View.GONE
            binding?.systemimage?.visibility=View.GONE

        }else if (fvalue == binding?.latotext?.text.toString()){
            binding?.gentiumimage?.visibility=View.GONE
            binding?.latoimage?.visibility=View.VISIBLE
            binding?.systemimage?.visibility=View.GONE
        }else{
            binding?.gentiumimage?.visibility=View.GONE
            binding?.latoimage?.visibility=View.GONE
            binding?.systemimage?.visibility=View.VISIBLE
        }
        binding?.gentiumtext?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                shared?.setString(Constants.fontvalue, binding?.gentiumtext?.text.toString())
                binding?.gentiumimage?.visibility=View.VISIBLE
                binding?.latoimage?.visibility=View.GONE
                binding?.systemimage?.visibility=View.GONE
                // The label string is written before changeToTheme and the numeric font constant
                // after it; the label drives the check mark on the next start, while "font" is a
                // separate int key.
                themeUtils.changeToTheme(this@ChangeFontActivity,themeUtils.GFont,shared!!.getInt("colortheme"))
                shared?.setInt("font",themeUtils.GFont)

            }

        })
        binding?.latotext?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                shared?.setString(Constants.fontvalue, binding?.latotext?.text.toString())
                binding?.gentiumimage?.visibility=View.GONE
                binding?.latoimage?.visibility=View.VISIBLE
                binding?.systemimage?.visibility=View.GONE
                themeUtils.changeToTheme(this@ChangeFontActivity,themeUtils.LFont,shared!!.getInt("colortheme"))
                shared?.setInt("font",themeUtils.LFont)

            }

        })
        binding?.systemtext?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                shared?.setString(Constants.fontvalue, binding?.systemtext?.text.toString())
                binding?.gentiumimage?.visibility=View.GONE
                binding?.latoimage?.visibility=View.GONE
                binding?.systemimage?.visibility=View.VISIBLE
                themeUtils.changeToTheme(this@ChangeFontActivity,themeUtils.SFont,shared!!.getInt("colortheme"))
                shared?.setInt("font",themeUtils.SFont)
            }

        })
        binding?.changefont?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                MainActivity.isFirst = true

                finish()
            }

        })
    }

    /**
     * This sets the same flag as the changefont control, so leaving by either path leaves
     * MainActivity.isFirst set.
     */
    override fun onBackPressed() {
        MainActivity.isFirst = true

        super.onBackPressed()
    }
}

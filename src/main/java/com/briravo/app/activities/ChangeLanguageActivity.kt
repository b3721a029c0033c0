/*
 * Lists languages through ChangeLanguageAdapter and applies the one tapped. The adapter calls back
 * OnLanguageClick with a language code, which stores the code. For five known codes it also stores
 * a matching default bible file, name and position. setLocale then switches the app locale and
 * restarts this screen. Both back paths set MainActivity.isFirst before finishing.
 */
package com.briravo.app.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.briravo.app.R
import com.briravo.app.adapter.ChangeLanguageAdapter
import com.briravo.app.databinding.ActivityChangeLanguageBinding
import com.briravo.app.modelclass.ChangeLang
import com.briravo.app.util.BookClass
import com.briravo.app.util.Constants
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

import java.util.ArrayList
import java.util.Locale

class ChangeLanguageActivity : AppCompatActivity(),ChangeLanguageAdapter.OnLanguageClick {
    private var shared: PrefrenceShared? = null
    private var langlist: ArrayList<ChangeLang> = arrayListOf()
    private var binding:ActivityChangeLanguageBinding?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared,this)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_language)
        binding?.langback?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                MainActivity.isFirst = true

                finish()
            }

        })
        BookClass.getlanguage().clear()
        langlist= BookClass.getlanguage()
        // This activity is passed both as context and as the OnLanguageClick listener, and the
        // same PrefrenceShared instance is handed to the adapter.
        val langadapter = ChangeLanguageAdapter(this,shared!!, langlist,this)
        binding?.changelanguge?.adapter=langadapter
    }

    /**
     * For example, "ro" stores vdc.bible, VDC and position 3. A code other than en, pl, ro, ru or
     * es keeps the previous bible settings and only changes the stored language and the locale.
     */
    override fun OnLanguageClick(langcode: String) {
        shared?.setString(Constants.language,langcode)
        if (langcode.equals("en")){
            shared?.setString(Constants.currentBibleFile, "kjv.bible")
            shared?.setString(Constants.currentBibleName, "KJV")
            shared?.setInt(Constants.myposition, 0)
        }else if (langcode.equals("pl")){
            shared?.setString(Constants.currentBibleFile, "pl-bw.bible")
            shared?.setString(Constants.currentBibleName, "POLISH - BW")
            shared?.setInt(Constants.myposition, 2)
        }else if (langcode.equals("ro")){
            shared?.setString(Constants.currentBibleFile, "vdc.bible")
            shared?.setString(Constants.currentBibleName, "VDC")
            shared?.setInt(Constants.myposition, 3)
        }else if (langcode.equals("ru")){
            shared?.setString(Constants.currentBibleFile, "russian.bible")
            shared?.setString(Constants.currentBibleName, "NRT")
            shared?.setInt(Constants.myposition, 4)
        }else if (langcode.equals("es")){
            shared?.setString(Constants.currentBibleFile, "RVR1960.bible")
            shared?.setString(Constants.currentBibleName, "RVR1960")
            shared?.setInt(Constants.myposition, 5)
        }
        setLocale(langcode)
    }
    /**
     * lang!! throws on null. Locale.setDefault changes the default for the whole process, and the
     * updated configuration affects later resource lookups. Finishing and starting the same intent
     * rebuilds the screen so its strings reload, with both transitions set to none to hide the
     * restart.
     */
    fun setLocale(lang: String?) {
        val config = resources.configuration
        val myLocale = Locale(lang!!)
        Locale.setDefault(myLocale)
        config.setLocale(myLocale)
        resources.updateConfiguration(
            config,
            resources.displayMetrics
        )

        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        MainActivity.isFirst = true
        super.onBackPressed()
    }
}

/*
 * On every start, onCreate checks whether a current Bible name has been stored, and if not, seeds
 * the preferences with first-run defaults. It sets the Bible, commentary, reading position,
 * language, theme and sort values. Once a name has been written, later launches skip the whole
 * block and keep whatever the user has since changed.
 */
package com.briravo.app.util

import android.app.Application

import com.briravo.app.R

class App:Application() {

    private var shared:PrefrenceShared?=null
    override fun onCreate() {
        super.onCreate()


        // Created before the check, so shared is non-null for the rest of onCreate.
        shared=PrefrenceShared(this)


        // First launch: no Bible selected yet, so store the defaults
        if (shared?.getString(Constants.currentBibleName)?.isEmpty()!!) {


            // KJV and kjv.bible match the first entry BookClass.getbible adds, and the reading
            // position starts at book 1, chapter 1, verse 1 (Genesis).
            shared?.setString(Constants.currentBibleName, "KJV")
            shared?.setString(Constants.currentBibleFile, "kjv.bible")
            shared?.setInt(Constants.myposition, 0)
            shared?.setInt(Constants.bibleclickposition, 0)
            shared?.setInt(Constants.currentchapter, 1)
            shared?.setInt(Constants.currentbook, 1)
            shared?.setString(Constants.bookname, "Genesis")
            shared?.setInt(Constants.currentverse, 1)
            shared?.setInt(Constants.bookid, 1)


            // These values match the single entry BookClass.getcommentary adds.
            shared?.setString(Constants.currenCommentaryFile, "ebc.commentary")
            shared?.setString(Constants.currentCommentaryName, "EBC")
            shared?.setInt(Constants.commentaryposition, 0)
            shared?.setInt(Constants.currentcommentarychapter, 1)
            shared?.setInt(Constants.currentcommentarybook, 1)
            shared?.setString(Constants.commentaryname, "Genesis")
            shared?.setInt(Constants.currentcommentaryverse, 1)
            shared?.setInt(Constants.commentaryid, 1)

            // "en" at position 0 with the label "English" matches the first entry of
            // BookClass.getlanguage.
            shared?.setString(Constants.language,"en")
            shared?.setInt(Constants.languageposition,0)
            shared?.setInt(Constants.seekvaluebible, 0)
            shared?.setInt(Constants.themeposition, 4)
            // These keys are plain string literals rather than Constants, so readers must use
            // exactly the same strings.
            shared?.setInt("theme", 2)
            shared?.setInt("themecolor", R.color.blue)
            shared?.setString("langvalue", "English")
            shared?.setInt("sortposition",0)
        }

    }
}

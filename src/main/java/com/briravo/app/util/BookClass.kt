/*
 * Supplies fixed in-memory lists of the available Bibles, commentaries and interface languages.
 * Each getter appends its entries to a list held by the object and returns that same list. A
 * second call therefore returns every entry twice.
 */
package com.briravo.app.util

import com.briravo.app.modelclass.BibleModel
import com.briravo.app.modelclass.ChangeLang
import com.briravo.app.modelclass.CommentaryModel

object BookClass {
    /**
     * The lists start empty and non-null; the !! in each getter relies on no caller setting them
     * to null.
     */
    var list: ArrayList<BibleModel>? = ArrayList()
    var commentarylist: ArrayList<CommentaryModel>? = ArrayList()
    var langlist: ArrayList<ChangeLang>? = ArrayList()

    /**
     * In each entry, the fourth value is the display title, the fifth is the file name (kjv.bible
     * matches App's currentBibleFile default) and the sixth is the short name.
     */
    fun getbible(): ArrayList<BibleModel> {
        list?.add(
            BibleModel(
                1, 1, 1,
                "King James Version of 1611/1769",
                "kjv.bible", "KJV"
            )
        )
        list?.add(
            BibleModel(
                1, 1, 1,
                "Revised Version Improved and Corrected",
                "rvic.bible", "RVIC"
            )
        )

        list?.add(
            BibleModel(
                1, 1, 1,
                "Biblia Warszawska",
                "pl-bw.bible", "POLISH - BW"
            )
        )

        list?.add(
            BibleModel(
                1, 1, 1,
                "Versiunea Dumitru Cornilescu 1925",
                "vdc.bible", "VDC"
            )
        )
        list?.add(
            BibleModel(
                1, 1, 1,
              "Святая Библия",
              "russian.bible", "NRT"
            )
        )
        list?.add(
            BibleModel(
                1, 1, 1,
              "Spanish Reina Valera",
                "RVR1960.bible", "RVR1960"
            )
        )

        return list!!

    }

    fun getcommentary(): ArrayList<CommentaryModel> {
        commentarylist?.add(
            CommentaryModel(
                1,
                1,
                1,
                1, 1,
                "CTR-Expanded Biblical Comments",
                "ebc.commentary",
                "EBC"
            )
        )
        return commentarylist!!
    }

    /**
     * Each entry pairs a display name with a language code; English/en comes first, matching App's
     * default position 0.
     */
    fun getlanguage():ArrayList<ChangeLang>{
        langlist?.add(ChangeLang("English","en"))
        langlist?.add(ChangeLang("Polish","pl"))
        langlist?.add(ChangeLang("Romanian","ro"))
        langlist?.add(ChangeLang("Russian","ru"))

        langlist?.add(ChangeLang("Spanish","es"))




        return langlist!!
    }

}

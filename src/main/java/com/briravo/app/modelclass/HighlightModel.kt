/*
 * Every field defaults to null, so a no-argument constructor exists; positions are Strings here,
 * unlike BibleModel's Ints.
 */
package com.briravo.app.modelclass

data class HighlightModel(
    var bibleversion: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var chapter: String? = null,
    var color: Int? = null,
    var date: String? = null,
    var scripture: String? = null,
    var timeAdded: String? = null,
    var verse: String? = null
)

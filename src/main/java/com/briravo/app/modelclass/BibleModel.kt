/*
 * Holds one verse's numeric position, its text and book labels, all nullable.
 */
package com.briravo.app.modelclass

data class BibleModel(
    var book: Int?,
    var chapter: Int?,
    var verse: Int?,
    var scripture: String?,
    var bookname: String?,
    var booktitle: String?


)

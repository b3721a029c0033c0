/*
 * Holds a non-null book name, id, chapter and verse number together.
 */
package com.briravo.app.modelclass

data class BookData(
    var booknames: String,
    var bookId: Int,
    var bookchapter:Int,
    var bookVerse:Int
)

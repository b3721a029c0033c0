/*
 * Has the same four non-null fields as BookData, but is a separate type.
 */
package com.briravo.app.modelclass

data class CommentaryData(
    var booknames: String,
    var bookId: Int,
    var bookchapter: Int,
    var bookVerse: Int
)

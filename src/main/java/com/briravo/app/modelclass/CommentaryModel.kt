/*
 * Holds commentary text for a verse range from fromverse to toverse; all fields are nullable.
 */
package com.briravo.app.modelclass

data class CommentaryModel(
    var id: Int?,
    var commbook: Int?,
    var commchapter: Int?,
    var fromverse: Int?,
    var toverse:Int?,
    var data: String?,
    var bookname: String?,
    var booktitle: String?

)

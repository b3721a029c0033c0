/*
 * Holds the string keys under which the app's settings and reading position are stored and read
 * through PrefrenceShared; each value is the same as its property name.
 */
package com.briravo.app.util

object Constants {
    var currentBibleName: String = "currentBibleName"
    var currentBibleFile: String = "currentBibleFile"
    var myposition: String = "myposition"
    var bibleclickposition: String = "bibleclickposition"
    /**
     * currentchapter, currentbook and currentverse hold the Bible position that
     * CommentaryDbClass.getBookName and getBookData read.
     */
    var currentchapter: String = "currentchapter"
    var currentbook: String = "currentbook"
    var bookid: String = "bookid"
    var bookname: String = "bookname"
    var currentverse: String = "currentverse"
    var searchvalue: String = "searchvalue"
    var darkenable: String = "darkenable"
    var currentCommentaryName: String = "currentCommentaryName"
    /**
     * The key text keeps this exact spelling, so a stored entry is found only under it.
     */
    var currenCommentaryFile: String = "currenCommentaryFile"
    var commentaryposition: String = "commentaryposition"
    /**
     * These commentary keys hold the position read by getCommentaryList, getSelectBook and
     * getSelectBookData.
     */
    var currentcommentarychapter: String = "currentcommentarychapter"
    var currentcommentarybook: String = "currentcommentarybook"
    var commentaryid: String = "commentaryid"
    var commentaryname: String = "commentaryname"
    var currentcommentaryverse: String = "currentcommentaryverse"
    var language: String = "language"
    var languageposition: String = "languageposition"
    var seekvaluebible: String = "seekvaluebible"
    var themeposition: String = "themeposition"
    var fontvalue: String = "fontvalue"
}

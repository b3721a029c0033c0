/*
 * Keeps one shared SQLite connection to a commentary database and reads books, chapters, verses
 * and commentary text from it. openDatabase must run first, because it sets the folder and file
 * name that every other step reads. On first use it copies the bundled asset into the app's
 * private BibleData folder, then opens the file read-write. The query methods take a position from
 * PrefrenceShared or from their arguments, splice those numbers into SQL, and turn the rows into
 * CommentaryModel or CommentaryData objects. When no database is open they return an empty list,
 * an empty string or null instead of querying.
 */
package com.briravo.app.util

import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.briravo.app.modelclass.CommentaryData
import com.briravo.app.modelclass.CommentaryModel

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object CommentaryDbClass {
    /**
     * File name inside DBLOCATION. openDatabase sets it, and checkdatabase and copyDatabase read
     * it, so it must be set before either of those runs.
     */
    var DBNAME: String = ""
    /**
     * Folder path ending in a slash, so DBLOCATION + DBNAME gives the full file path.
     */
    var DBLOCATION: String = ""
    /**
     * Stays null until a file opens, and is reset to null when copying fails; every query checks
     * it before running.
     */
    var database: SQLiteDatabase? = null


    fun openDatabase(
        dbName: String,
        context: Context,
    ) {
        val databaseDir: File = context.getDir("BibleData", Context.MODE_PRIVATE)
        DBLOCATION = databaseDir.absolutePath + "/"
        DBNAME = dbName
        // A file that is already present is opened as it is, so the asset is copied only once. A
        // later change to the asset does not replace a copy that already exists.
        if (checkdatabase()) {
            database =
                SQLiteDatabase.openDatabase(DBLOCATION + DBNAME, null, SQLiteDatabase.OPEN_READWRITE)
        } else {
            // Opening happens inside copyDatabase once the copy is complete; if copying fails,
            // database ends up null.
            copyDatabase(context)
        }
    }

    // Copies the bundled database out of the assets, then opens the copy.
    fun copyDatabase(context: Context) {
        val assetManager: AssetManager = context.assets
        try {
            val inputStream: InputStream = assetManager.open(DBNAME)
            val outputStream: OutputStream = FileOutputStream(DBLOCATION + DBNAME)
            // Copies in 1024-byte chunks, and read returns -1 at the end of the stream. For a
            // 2500-byte asset the loop writes 1024, 1024 and then 452 bytes.
            val buffer = ByteArray(1024)
            var length: Int = inputStream.read(buffer)
            while (length != -1) {
                // Writes only the bytes just read, since the last chunk is usually shorter than
                // the buffer.
                outputStream.write(buffer, 0, length)
                length = inputStream.read(buffer)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            // The file now exists, so this call opens it rather than copying again. If anything
            // above throws, the partial copy is deleted and no database is left open.
            openDatabase(DBNAME, context)
        } catch (exception: Exception) {
            File(DBLOCATION + DBNAME).delete()
            database = null
        }
    }

    private fun checkdatabase(): Boolean {
        return File(DBLOCATION + DBNAME).exists()
    }

    /**
     * Does nothing when no database was ever opened.
     */
    fun closeDatabase() {
        database?.close()
    }

    /**
     * Returns every commentary row for the book and chapter stored under the commentary keys, in
     * the order the query yields them. Each row becomes a CommentaryModel whose last two text
     * arguments are empty. The list is empty when nothing matches or no database is open.
     */
    fun getCommentaryList(shared: PrefrenceShared): ArrayList<CommentaryModel> {
        val data: ArrayList<CommentaryModel> = ArrayList()
        val book: Int = shared.getInt(Constants.currentcommentarybook)
        val chapter: Int = shared.getInt(Constants.currentcommentarychapter)
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT * FROM commentary where Book = " + book + " AND Chapter=" + chapter + " ",
                null
            )
        }
        // moveToFirst is false for an empty result, so the loop body never runs on zero rows.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val ID = cursor.getInt(cursor.getColumnIndex("id"))
                val Book = cursor.getInt(cursor.getColumnIndex("book"))
                val chapter = cursor.getInt(cursor.getColumnIndex("chapter"))
                val fromverse = cursor.getInt(cursor.getColumnIndex("fromverse"))
                val toverse = cursor.getInt(cursor.getColumnIndex("toverse"))
                val bookdata = cursor.getString(cursor.getColumnIndex("data"))
                data.add(
                    CommentaryModel(ID, Book, chapter, fromverse, toverse, bookdata, "", ""))
            } while (cursor.moveToNext())
        }
        // Closes the cursor on every path; the null check covers the case where no query ran.
        cursor?.close()
        return data
    }

    /**
     * Lists all rows of biblebooks, filling only the name and id arguments of CommentaryData; the
     * two trailing ints are 0.
     */
    fun getBookList(): ArrayList<CommentaryData> {
        val data: ArrayList<CommentaryData> = ArrayList()
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery("SELECT * FROM biblebooks ", null)
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val book: String = cursor.getString(cursor.getColumnIndex("bookname"))
                val id = cursor.getInt(cursor.getColumnIndex("bookid"))
                data.add(CommentaryData(book, id, 0, 0))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return data
    }

    /**
     * Lists each chapter of book id that has at least one commentary row. DISTINCT returns each
     * chapter once, and only the third argument of each item carries a value.
     */
    fun getChapterList(id: Int): ArrayList<CommentaryData> {
        val data: ArrayList<CommentaryData> = ArrayList()
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT DISTINCT Chapter FROM commentary Where Book = " + id,
                null
            )
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val chapter = cursor.getInt(cursor.getColumnIndex("chapter"))
                data.add(CommentaryData("", 0, chapter, 0))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return data
    }

    /**
     * Lists the distinct starting verses of commentary entries in one chapter. Because toverse is
     * not read, a passage covering verses 3 to 7 shows up only as 3.
     */
    fun getVerseList(id: Int, chapterId: Int): ArrayList<CommentaryData> {
        val data: ArrayList<CommentaryData> = ArrayList()
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT DISTINCT fromverse FROM commentary Where Book = " + id + " AND Chapter=" + chapterId,
                null
            )
        }
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val verse = cursor.getInt(cursor.getColumnIndex("fromverse"))
                data.add(CommentaryData("", 0, 0, verse))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return data
    }

    /**
     * Looks up the name of the book stored under currentbook, which is the Bible reading position
     * rather than the commentary one. The id is compared as a quoted text value, and an empty
     * string comes back when no row matches.
     */
    fun getBookName(shared: PrefrenceShared): String {
        val bookId: String = shared.getInt(Constants.currentbook).toString()
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT DISTINCT bookname FROM biblebooks where bookid=\"" + bookId + "\"",
                null
            )
        }
        val bookName: String = if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex("bookname"))
        } else {
            ""
        }
        cursor?.close()
        return bookName
    }

    /**
     * Reads the commentary entry that starts at the current Bible book, chapter and verse, using
     * only the first matching row. Null means no entry starts at that verse or no database is
     * open.
     */
    fun getBookData(shared: PrefrenceShared): CommentaryModel? {
        var commentary: CommentaryModel? = null
        val book: Int = shared.getInt(Constants.currentbook)
        val chapter: Int = shared.getInt(Constants.currentchapter)
        val verse: Int = shared.getInt(Constants.currentverse)
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT * FROM 'commentary'" +
                        "where book = " + book + " AND chapter=" + chapter + " AND fromverse=" + verse, null
            )
        }
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val biblebook = cursor.getInt(cursor.getColumnIndex("book"))
            val chapter = cursor.getInt(cursor.getColumnIndex("chapter"))
            val fromverse = cursor.getInt(cursor.getColumnIndex("fromverse"))
            val toverse = cursor.getInt(cursor.getColumnIndex("toverse"))
            val data = cursor.getString(cursor.getColumnIndex("data"))
            commentary = CommentaryModel(id, biblebook, chapter, fromverse, toverse, data, "", "")
        }
        cursor?.close()
        return commentary
    }

    /**
     * Same lookup as getBookName, but keyed by currentcommentarybook.
     */
    fun getSelectBook(shared: PrefrenceShared): String {
        val bookId: String = shared.getInt(Constants.currentcommentarybook).toString()
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT DISTINCT bookname FROM biblebooks where bookid=\"" + bookId + "\"",
                null
            )
        }
        val bookName: String = if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndex("bookname"))
        } else {
            ""
        }
        cursor?.close()
        return bookName
    }

    /**
     * Same as getBookData, but it uses the commentary position keys, including
     * currentcommentaryverse.
     */
    fun getSelectBookData(shared: PrefrenceShared): CommentaryModel? {
        var commentary: CommentaryModel? = null
        val book: Int = shared.getInt(Constants.currentcommentarybook)
        val chapter: Int = shared.getInt(Constants.currentcommentarychapter)
        val verse: Int = shared.getInt(Constants.currentcommentaryverse)
        var cursor: Cursor? = null
        if (database != null) {
            cursor = database!!.rawQuery(
                "SELECT * FROM 'commentary'" +
                        "where book = " + book + " AND chapter=" + chapter + " AND fromverse=" + verse, null
            )
        }
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val biblebook = cursor.getInt(cursor.getColumnIndex("book"))
            val chapter = cursor.getInt(cursor.getColumnIndex("chapter"))
            val fromverse = cursor.getInt(cursor.getColumnIndex("fromverse"))
            val toverse = cursor.getInt(cursor.getColumnIndex("toverse"))
            val data = cursor.getString(cursor.getColumnIndex("data"))
            commentary = CommentaryModel(id, biblebook, chapter, fromverse, toverse, data, "", "")
        }
        cursor?.close()
        return commentary
    }
}

/*
 * Keeps one shared SQLite handle to a Bible database file in the app's private BibleData
 * directory. openDatabase must run first: it opens the file if it exists, or copies an asset with
 * the same name into place and then reopens it. Every query method reads through the shared
 * database field. When that field is null, rawQuery is skipped, and the methods return an empty
 * list or an empty string. The current book and chapter are read from PrefrenceShared rather than
 * passed in.
 */
package com.briravo.app.util

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.briravo.app.modelclass.BibleModel
import com.briravo.app.modelclass.BookData

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object BibleDbClass {

    /**
     * Used both as the file name inside BibleData and as the asset name that copyDatabase reads.
     */
    var DBNAME: String = ""

    var DBLOCATION: String = ""
    /**
     * Stays null until an open succeeds, and is set back to null when a copy fails.
     */
    var database: SQLiteDatabase? = null

    fun openDatabase(dbName: String, context: Context) {
        val dir = context.getDir("BibleData", Context.MODE_PRIVATE)
        DBLOCATION = dir.absolutePath + "/"
        DBNAME = dbName
        // When the file is missing, copyDatabase writes it and then calls openDatabase again. On
        // that second call the file exists, so the recursion stops after one level.
        if (checkdatabase()) {
            database = SQLiteDatabase.openDatabase(DBLOCATION + DBNAME, null, SQLiteDatabase.OPEN_READWRITE) //open database if exist rather than copy
        } else copyDatabase(context)
    }

    /**
     * Copies in 1024-byte chunks. On any exception the partial copy is deleted, so the next open
     * copies again, and no database is left open, so the queries below return empty lists.
     */
    fun copyDatabase(context: Context) {
        val inputStream: InputStream
        val os: OutputStream
        val manager = context.assets
        try {
            inputStream = manager.open(DBNAME)
            os = FileOutputStream(DBLOCATION + DBNAME)
            val buffer = ByteArray(1024)
            var length: Int
            // also() stores the byte count before the comparison with -1 (end of stream), so only
            // the bytes actually read are written.
            while (inputStream.read(buffer).also { length = it } != -1) os.write(buffer, 0, length)
            os.flush()
            os.close()
            inputStream.close()
            // The file now exists, so this call takes the open branch.
            openDatabase(DBNAME, context)
        } catch (e: Exception) {
            File(DBLOCATION + DBNAME).delete()
            database = null
        }
    }

    /**
     * Only the file's presence is checked; its contents are not.
     */
    private fun checkdatabase(): Boolean {
        return File(DBLOCATION + DBNAME).exists()
    }

    /**
     * The field keeps the closed handle, so openDatabase must run again before any further query.
     */
    fun closeDatabase() {
        database?.close()
    }

    /**
     * Returns every verse row for the stored book and chapter; for example, currentbook 1 and
     * currentchapter 1 give Book = 1 AND Chapter = 1. The last two model fields are left empty.
     */
    fun getBibleList(shared: PrefrenceShared): ArrayList<BibleModel> {
        val bibleModelArrayList = ArrayList<BibleModel>()
        val bookid: Int = shared.getInt(Constants.currentbook)
        val chapterid: Int = shared.getInt(Constants.currentchapter)
        val cursor: Cursor? =
            database?.rawQuery("SELECT * FROM Bible where Book = $bookid AND Chapter=$chapterid ", null)
        // moveToFirst returns false on an empty result, so the list stays empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                bibleModelArrayList.add(
                    BibleModel(
                        cursor.getInt(cursor.getColumnIndex("Book")),
                        cursor.getInt(cursor.getColumnIndex("Chapter")),
                        cursor.getInt(cursor.getColumnIndex("Verse")),
                        cursor.getString(cursor.getColumnIndex("Scripture")),
                        "",""
                    )
                )
            } while (cursor.moveToNext())
        }
        // Null-safe, so it also runs when no database is open.
        cursor?.close()
        return bibleModelArrayList
    }

    /**
     * Each entry carries a book name and id, with the chapter and verse fields set to 0.
     */
    fun getBookList(): ArrayList<BookData> {
        val bookDataArrayList = ArrayList<BookData>()
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM biblebooks ", null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val bookname: String = cursor.getString(cursor.getColumnIndex("bookname"))
                val bookid: Int = cursor.getInt(cursor.getColumnIndex("bookid"))
                bookDataArrayList.add(
                    BookData(
                        bookname, bookid,
                        0,
                        0
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return bookDataArrayList
    }

    /**
     * Builds one entry per distinct chapter of the book, and only the chapter field is set.
     */
    fun getChapterList(id: Int): ArrayList<BookData> {
        val bookDataArrayList = ArrayList<BookData>()
        val cursor: Cursor? =
            database?.rawQuery("SELECT DISTINCT Chapter FROM 'Bible' Where Book = $id", null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val chapterid: Int = cursor.getInt(cursor.getColumnIndex("Chapter"))
                bookDataArrayList.add(
                    BookData(
                        "", 0,
                        chapterid,
                        0
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return bookDataArrayList
    }

    /**
     * Builds one entry per distinct verse of that book and chapter, and only the verse field is
     * set.
     */
    fun getVerseList(id: Int, chapterId: Int): ArrayList<BookData> {
        val bookDataArrayList = ArrayList<BookData>()
        val cursor: Cursor? =
            database?.rawQuery("SELECT DISTINCT Verse FROM 'Bible' Where Book = $id AND Chapter=$chapterId", null)
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val verseid: Int = cursor.getInt(cursor.getColumnIndex("Verse"))
                bookDataArrayList.add(
                    BookData(
                        "", 0,
                        0,
                        verseid
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return bookDataArrayList
    }

    /**
     * Returns "" when there is no matching row or no open database.
     */
    fun getBookName(shared: PrefrenceShared): String {
        var bookName = ""
        val bookid: Int = shared.getInt(Constants.currentbook)
        val cursor: Cursor? =
            database?.rawQuery("SELECT DISTINCT bookname FROM biblebooks where bookid=$bookid", null)
        if (cursor != null && cursor.moveToFirst()) {
            bookName = cursor.getString(cursor.getColumnIndex("bookname"))
        }
        cursor?.close()
        return bookName
    }

    /**
     * Example: "love one" builds "Bible.Scripture LIKE ? AND Bible.Scripture LIKE ?" with the
     * arguments "%love%" and "%one%". The join supplies the bookname column.
     */
    fun searchdata(shared: PrefrenceShared, query: String): ArrayList<BibleModel> {
        val bibleModelArrayList = ArrayList<BibleModel>()
        // Splits on single spaces. A doubled space or an empty query yields an empty word, and its
        // pattern "%%" matches every verse.
        val words = query.split(" ")
        var add = ""
        // Every word must appear in the verse; words are passed as bound arguments
        val args = ArrayList<String>()
        for (i in words.indices) {
            // The first word starts the clause, and each later word is appended with AND.
            add = if (i == 0) {
                "Bible.Scripture LIKE ?"
            } else {
                "$add AND Bible.Scripture LIKE ?"
            }
            args.add("%" + words[i] + "%")
        }
        val cursor: Cursor? =
            database?.rawQuery("SELECT * FROM biblebooks INNER JOIN Bible ON biblebooks.bookid = Bible.Book Where $add", args.toTypedArray())
        if (cursor != null && cursor.moveToFirst()) {
            do {
                bibleModelArrayList.add(
                    BibleModel(
                        cursor.getInt(cursor.getColumnIndex("Book")),
                        cursor.getInt(cursor.getColumnIndex("Chapter")),
                        cursor.getInt(cursor.getColumnIndex("Verse")),
                        cursor.getString(cursor.getColumnIndex("Scripture")),
                        cursor.getString(cursor.getColumnIndex("bookname")),""
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return bibleModelArrayList
    }

}

/*
 * Stores verse highlights in one SQLite table and returns them as HighlightModel lists in several
 * orders. SQLiteOpenHelper runs onCreate the first time writableDatabase or readableDatabase opens
 * the file, so any method may be called first. insertdata adds one row per call and lets SQLite
 * number it in regno; removeVerseHighlight deletes by book, chapter and verse. The five readers
 * share one cursor-to-model loop and differ only in their ORDER BY clause; every column except
 * regno and timeAdded is read back into the model.
 */
package com.briravo.app.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.briravo.app.modelclass.HighlightModel

/**
 * File name of the SQLite database handed to SQLiteOpenHelper; the table name below is used by
 * every statement in the helper.
 */
val DATABASENAME  = "MY DATABASE"
val TABLENAME= "highlightcolor"

/**
 * Column names shared by the schema in onCreate and by every query; renaming one changes new
 * installs only, because onUpgrade leaves existing tables untouched.
 */
val COL_BIBLEVERSION = "bibleversion"
val COL_BOOKID = "bookId"
val COL_BOOKNAME = "bookName"
val COL_CHAPTER = "chapter"
val COL_COLOR = "color"
val COL_DATE = "date"
val COL_REGNO = "regno"
val COL_SCRIPTURE = "scripture"
val COL_TIMEADDED = "timeAdded"
val COL_VERSE = "verse"

/**
 * Schema version is fixed at 1, so an existing database file keeps whatever table onCreate first
 * built.
 */
class HighLightDatabase(context: Context) : SQLiteOpenHelper(context, DATABASENAME,null,1) {
    /**
     * Empty because the version never changes; raising it without filling this in would leave old
     * tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    override fun onCreate(db: SQLiteDatabase?) {

        // Only regno and verse have INTEGER affinity; all other columns, color included, are TEXT,
        // which decides how the ORDER BY clauses below compare values.
        val createtable = "CREATE TABLE " + TABLENAME + " (" +
                COL_BIBLEVERSION + " TEXT," +
                COL_BOOKID + " TEXT," +
                COL_BOOKNAME + " TEXT," +
                COL_CHAPTER + " TEXT," +
                COL_COLOR + " TEXT," +
                COL_DATE + " TEXT," +
                COL_REGNO + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COL_SCRIPTURE + " TEXT," +
                COL_TIMEADDED + " TEXT," +
                COL_VERSE + " INTEGER)"
        // The parameter is nullable in this override, so the statement runs only when a database
        // object is supplied.
        if (db != null) {
            db.execSQL(createtable)
        }
    }

    /**
     * regno is left out of the values, so SQLite assigns it, and AUTOINCREMENT makes each new
     * value larger than any used before. With no unique constraint, highlighting the same verse
     * twice stores two rows; the row id returned by insert (or -1 on failure) is discarded.
     */
    fun insertdata(highlightModel: HighlightModel, context: Context)
    {
            val db = this.writableDatabase
            val values = ContentValues()

            values.put(COL_BIBLEVERSION, highlightModel.bibleversion)
            values.put(COL_BOOKID, highlightModel.bookId)
            values.put(COL_BOOKNAME, highlightModel.bookName)
            values.put(COL_CHAPTER, highlightModel.chapter)
            values.put(COL_COLOR, highlightModel.color)
            values.put(COL_DATE, highlightModel.date)
            values.put(COL_SCRIPTURE, highlightModel.scripture)
            values.put(COL_TIMEADDED, highlightModel.timeAdded)
            // Going into an INTEGER column, a numeric string such as "3" is stored as the number
            // 3.
            values.put(COL_VERSE, highlightModel.verse)

        if (db != null) {
            db.insert(TABLENAME, null, values)
        }
    }
    /**
     * Deletes the rows of one verse of one book and chapter, whatever their version. Because the
     * verse column has INTEGER affinity, the text argument is converted before comparing, so "3"
     * matches 3.
     */
    fun removeVerseHighlight(bookId: String, chapter: String, verse: String) {

        // Values are bound as arguments rather than spliced into the SQL, so quotes in an id
        // cannot change the statement.
        val db = this.writableDatabase
        db.execSQL(
            "DELETE FROM " + TABLENAME + " WHERE " +
                    COL_BOOKID + "= ? AND " + COL_CHAPTER + "= ? AND " +
                    COL_VERSE + "= ?",
            arrayOf<Any>(bookId, chapter, verse)
        )

    }

    /**
     * No ORDER BY here, so rows come back in whatever order SQLite scans the table.
     */
    fun getHighlightList(): ArrayList<HighlightModel> {
        val dbList = ArrayList<HighlightModel>()
        val db = this.readableDatabase
        val cursor: Cursor? = db.rawQuery("SELECT * FROM " + TABLENAME, null)

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor != null && cursor.moveToFirst()) {
            do {

                val bibleVersion = cursor.getString(cursor.getColumnIndex(COL_BIBLEVERSION))
                val bookId = cursor.getString(cursor.getColumnIndex(COL_BOOKID))
                val bookName = cursor.getString(cursor.getColumnIndex(COL_BOOKNAME))
                val chapter = cursor.getString(cursor.getColumnIndex(COL_CHAPTER))
                val date = cursor.getString(cursor.getColumnIndex(COL_DATE))
                val scripture = cursor.getString(cursor.getColumnIndex(COL_SCRIPTURE))

                // The INTEGER verse is read as a string, so a stored 3 comes back as "3".
                val verse = cursor.getString(cursor.getColumnIndex(COL_VERSE))
                // color sits in a TEXT column; getInt converts the stored text back to a number,
                // for example "5" becomes 5.
                val color = cursor.getInt(cursor.getColumnIndex(COL_COLOR))

                // The timeAdded column is never read; an empty string goes in the eighth
                // constructor argument instead.
                dbList.add(
                    HighlightModel(
                        bibleVersion,
                        bookId,
                        bookName,
                        chapter,
                        color,
                        date ,
                        scripture,
                        "",
                        verse)
                )
            } while (cursor.moveToNext())
        }

        // Closing the cursor releases its window; the database itself is left open for the next
        // call.
        cursor?.close()
        return dbList

    }

    fun getbooksort(): ArrayList<HighlightModel> {
        val dbList = ArrayList<HighlightModel>()
        val db = this.readableDatabase
        // bookId and chapter are TEXT, so they sort as strings: bookId "10" comes before "2", and
        // chapter "10" before "9". verse is INTEGER, so verse 9 still precedes verse 10 within a
        // chapter.
        val cursor: Cursor? = db.rawQuery("select * from $TABLENAME order by $COL_BOOKID asc, $COL_CHAPTER asc, $COL_VERSE asc",null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val bibleVersion = cursor.getString(cursor.getColumnIndex(COL_BIBLEVERSION))
                val bookId = cursor.getString(cursor.getColumnIndex(COL_BOOKID))
                val bookName = cursor.getString(cursor.getColumnIndex(COL_BOOKNAME))
                val chapter = cursor.getString(cursor.getColumnIndex(COL_CHAPTER))
                val date = cursor.getString(cursor.getColumnIndex(COL_DATE))
                val scripture = cursor.getString(cursor.getColumnIndex(COL_SCRIPTURE))
                val verse = cursor.getString(cursor.getColumnIndex(COL_VERSE))
                val color = cursor.getInt(cursor.getColumnIndex(COL_COLOR))

                dbList.add(
                    HighlightModel(bibleVersion, bookId, bookName, chapter, color, date , scripture, "", verse)
                )
            } while (cursor.moveToNext())
        }

        cursor?.close()
        return dbList
    }

    fun getcolorsort(): ArrayList<HighlightModel> {
        val dbList = ArrayList<HighlightModel>()
        val db = this.readableDatabase
        // color is TEXT, so values sort as strings: "10" comes before "9", and a stored negative
        // number such as "-5" comes before "3".
        val cursor: Cursor? = db.rawQuery("select * from $TABLENAME order by $COL_COLOR asc",null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val bibleVersion = cursor.getString(cursor.getColumnIndex(COL_BIBLEVERSION))
                val bookId = cursor.getString(cursor.getColumnIndex(COL_BOOKID))
                val bookName = cursor.getString(cursor.getColumnIndex(COL_BOOKNAME))
                val chapter = cursor.getString(cursor.getColumnIndex(COL_CHAPTER))
                val date = cursor.getString(cursor.getColumnIndex(COL_DATE))
                val scripture = cursor.getString(cursor.getColumnIndex(COL_SCRIPTURE))
                val verse = cursor.getString(cursor.getColumnIndex(COL_VERSE))
                val color = cursor.getInt(cursor.getColumnIndex(COL_COLOR))

                dbList.add(
                    HighlightModel(bibleVersion, bookId, bookName, chapter, color, date , scripture, "", verse)
                )
            } while (cursor.moveToNext())
        }

        cursor?.close()
        return dbList
    }

    fun getAscDate(): ArrayList<HighlightModel> {
        val dbList = ArrayList<HighlightModel>()
        val db = this.readableDatabase
        // Orders by regno, not by the date column; regno only ever grows, so this yields insertion
        // order, oldest first.
        val cursor: Cursor? = db.rawQuery("select * from $TABLENAME order by $COL_REGNO asc", null)

        if (cursor != null && cursor.moveToFirst()) {
            do {
                val bibleVersion = cursor.getString(cursor.getColumnIndex(COL_BIBLEVERSION))
                val bookId = cursor.getString(cursor.getColumnIndex(COL_BOOKID))
                val bookName = cursor.getString(cursor.getColumnIndex(COL_BOOKNAME))
                val chapter = cursor.getString(cursor.getColumnIndex(COL_CHAPTER))
                val date = cursor.getString(cursor.getColumnIndex(COL_DATE))
                val scripture = cursor.getString(cursor.getColumnIndex(COL_SCRIPTURE))
                val verse = cursor.getString(cursor.getColumnIndex(COL_VERSE))
                val color = cursor.getInt(cursor.getColumnIndex(COL_COLOR))

                dbList.add(
                    HighlightModel(bibleVersion, bookId, bookName, chapter, color, date , scripture, "", verse)
                )
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return dbList
    }

    fun getDescDate(): ArrayList<HighlightModel> {
        val dbList = ArrayList<HighlightModel>()
        val db = this.readableDatabase
        // Same regno order reversed, so the most recently inserted highlight comes first.
        val cursor: Cursor? = db.rawQuery("select * from $TABLENAME order by $COL_REGNO desc", null)

        if (cursor != null && cursor.moveToFirst()) {
            do {

                val bibleVersion = cursor.getString(cursor.getColumnIndex(COL_BIBLEVERSION))
                val bookId = cursor.getString(cursor.getColumnIndex(COL_BOOKID))
                val bookName = cursor.getString(cursor.getColumnIndex(COL_BOOKNAME))
                val chapter = cursor.getString(cursor.getColumnIndex(COL_CHAPTER))
                val date = cursor.getString(cursor.getColumnIndex(COL_DATE))
                val scripture = cursor.getString(cursor.getColumnIndex(COL_SCRIPTURE))
                val verse = cursor.getString(cursor.getColumnIndex(COL_VERSE))
                val color = cursor.getInt(cursor.getColumnIndex(COL_COLOR))
                dbList.add(
                    HighlightModel(bibleVersion, bookId, bookName, chapter, color, date , scripture, "", verse)
                )
            } while (cursor.moveToNext())
        }
        // Closed on every path, including the empty-table case where the loop never ran.
        cursor?.close()
        return dbList
    }

}

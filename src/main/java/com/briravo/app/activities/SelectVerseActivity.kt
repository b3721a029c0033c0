/*
 * Lets the user pick a book, then a chapter, then a verse from three lists, using Bible or
 * commentary data depending on the "type" intent extra. A book click stores the id and name and
 * fills the chapter list. A chapter click stores the chapter number and fills the verse list. A
 * verse click saves the selection to preferences, returns RESULT_OK and closes. Both data sources
 * share the same selection fields but save to separate preference keys.
 */
package com.briravo.app.activities

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.briravo.app.R
import com.briravo.app.adapter.BooksAdapter
import com.briravo.app.adapter.ChapterAdapter
import com.briravo.app.adapter.CommBookAdapter
import com.briravo.app.adapter.CommChapterAdapter
import com.briravo.app.adapter.CommVerseAdapter
import com.briravo.app.adapter.VerseAdapter
import com.briravo.app.databinding.ActivitySelectVerseBinding
import com.briravo.app.modelclass.BookData
import com.briravo.app.util.BibleDbClass
import com.briravo.app.util.CommentaryDbClass
import com.briravo.app.util.Constants
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

import java.util.ArrayList

/**
 * One activity serves as the click callback for both the Bible and the commentary adapters, so
 * both flows update the same selection fields below.
 */
class SelectVerseActivity : AppCompatActivity(), BooksAdapter.OnBookClick,
    ChapterAdapter.OnChapterClick, VerseAdapter.OnVerseClick
    ,CommBookAdapter.OnBookClick, CommChapterAdapter.OnChapterClick, CommVerseAdapter.OnVerseClick {

    var shared: PrefrenceShared? = null
    var binding: ActivitySelectVerseBinding? = null
    var booksAdapter: BooksAdapter? = null
    var chapterAdapter: ChapterAdapter? = null
    var verseAdapter: VerseAdapter? = null
    var commChapterAdapter: CommChapterAdapter? = null
    var combooksAdapter: CommBookAdapter? = null
    var comverseAdapter: CommVerseAdapter? = null
    var booklist: ArrayList<BookData> = ArrayList()
    var chapterlist: ArrayList<BookData> = ArrayList()
    var verseList: ArrayList<BookData> = ArrayList()
    // bookId and bookChapter start at 0 and hold real values only after a book and a chapter have
    // been clicked; the verse handlers save whatever they contain at that moment.
    var bookId: Int = 0
    var bookChapter: Int = 0
    var bookname: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared,this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_verse)
        val bookType = intent.getStringExtra("type")

        // If the "type" extra is missing, bookType is null and Kotlin's nullable equals returns
        // false, so the commentary branch is taken.
        if (bookType.equals("Bible")) {
            booklist = BibleDbClass.getBookList()
            // shared was assigned earlier in onCreate, before this non-null assertion.
            booksAdapter = BooksAdapter(this, shared!!, booklist, this)
            binding?.bookrecycle?.adapter = booksAdapter
        } else {
            combooksAdapter = CommBookAdapter(this, shared!!,
                CommentaryDbClass.getBookList(),this)
            binding?.bookrecycle?.adapter = combooksAdapter
        }
        binding?.cancelbtn?.setOnClickListener { finish() }


    }

    // onCommentaryClick repeats this body for commentary books, so both kinds of book click store
    // their selection in the same fields.
    override fun onBookClick(bookId: Int, booknames: String) {
        this.bookId = bookId
        bookname = booknames
        setChapter(bookId)
    }

    override fun onChapterClick(bookchapter: Int) {
        this.bookChapter = bookchapter
        setVerse()
    }

    override fun OnVerseClick() {
        // The same id is written under both the bookid and currentbook keys.
        shared?.setInt(Constants.bookid, bookId)
        shared?.setInt(Constants.currentbook, bookId)
        shared?.setString(Constants.bookname, bookname)
        shared?.setInt(Constants.currentchapter, bookChapter)
        // The launching intent is returned unchanged, so the selection reaches the caller only
        // through preferences, not through result extras.
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    fun setChapter(bookId: Int) {
        // A new book's verses show only after one of its chapters is picked.
        binding?.verserecycle?.adapter = null
        // The source type is read from the intent again on each call rather than kept in a field.
        val bookType = intent.getStringExtra("type")
        if (bookType.equals("Bible")) {
            chapterlist = BibleDbClass.getChapterList(bookId)
            chapterAdapter = ChapterAdapter(this, shared!!, chapterlist, this)
            binding?.chapterrecycle?.adapter = chapterAdapter
        } else {
            commChapterAdapter = CommChapterAdapter(this,shared!!,
                CommentaryDbClass.getChapterList(bookId),this)
            binding?.chapterrecycle?.adapter = commChapterAdapter
        }

    }

    // The verse list is built from the stored bookId and bookChapter, so it depends on a book
    // click having set bookId before the chapter click.
    fun setVerse() {
        val bookType = intent.getStringExtra("type")
        if (bookType.equals("Bible")) {
            verseList = BibleDbClass.getVerseList(bookId, bookChapter)
            verseAdapter = VerseAdapter(this, shared!!, verseList, this)
            binding?.verserecycle?.adapter = verseAdapter
        } else {
            comverseAdapter = CommVerseAdapter(this,shared!!,CommentaryDbClass.getVerseList(bookId, bookChapter),this)
            binding?.verserecycle?.adapter = comverseAdapter
        }

    }

    override fun onCommentaryClick(bookId: Int, booknames: String) {
        this.bookId = bookId
        bookname = booknames
        setChapter(bookId)
    }

    override fun onCommChapterClick(bookchapter: Int) {
        this.bookChapter = bookchapter
        setVerse()
    }

    // Mirrors OnVerseClick but saves to the commentary preference keys, leaving the Bible
    // selection untouched.
    override fun OnComVerseClick() {
        shared?.setInt(Constants.commentaryid, bookId)
        shared?.setInt(Constants.currentcommentarybook, bookId)
        shared?.setString(Constants.commentaryname, bookname)
        shared?.setInt(Constants.currentcommentarychapter, bookChapter)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

}

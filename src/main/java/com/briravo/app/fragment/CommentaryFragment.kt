/*
 * Shows commentary text for a Bible passage in a WebView and lets the user step through it, switch
 * commentary version and change text size. The passage and the chosen version live in
 * PrefrenceShared keys. onClickSetValue runs at the end of onCreateView: it opens the commentary
 * database for the stored file, copies the reading position into the commentary keys, sets up the
 * WebView and loads the entry. The forward and back buttons step the commentary keys through lists
 * that CommentaryDbClass returns, while a pick from the version sheet or a result from
 * SelectVerseActivity reloads through OnselectVerse. Following a verse link inside the commentary
 * writes that verse into both position sets and switches MainActivity to BibleFragment.
 */
package com.briravo.app.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.activities.MainActivity
import com.briravo.app.activities.SelectVerseActivity
import com.briravo.app.adapter.CommentaryAdapter
import com.briravo.app.adapter.CommentaryListAdapter
import com.briravo.app.databinding.FragmentCommentaryBinding
import com.briravo.app.modelclass.CommentaryData
import com.briravo.app.modelclass.CommentaryModel
import com.briravo.app.util.BookClass
import com.briravo.app.util.CommentaryDbClass
import com.briravo.app.util.Constants
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView

/**
 * Implements CommentaryListAdapter.OnItemClick and passes itself to that adapter, so clicks in the
 * version list come back through onCommentaryClick.
 */
class CommentaryFragment : Fragment() , CommentaryListAdapter.OnItemClick {
    private var commentaryadapter: CommentaryAdapter? = null
    /**
     * Controls the version list sheet (biblelistbottom), while bottomsettingBehaviour below
     * controls the font sheet (fontbottom). Both are lateinit and are set in onCreateView before
     * any click listener can reach them.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var bottomsettingBehaviour: BottomSheetBehavior<View>
    var binding: FragmentCommentaryBinding? = null

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the ctx!! uses
     * there and in the listeners find it set.
     */
    private var ctx: Context? = null
    private lateinit var  bottomSheet: View
    private lateinit var  bottomSheetsetting: View
    private var cancelcard: MaterialCardView?=null
    private var cancelfont:TextView?=null
    private var fontcomm: TextView?=null
    private var cancelcardsetting:MaterialCardView?=null

    private var commentaryBookList = ArrayList<CommentaryModel>()
    var biblelistrecycle: RecyclerView? = null
    private var commentary: CommentaryModel? = null
    private var shared: PrefrenceShared?=null
    private var booklist:ArrayList<CommentaryData>?=null
    private var versiontext: TextView?=null
    /**
     * Stays null until onClickSetValue assigns it at the end of onCreateView. The navigation
     * methods assign it again from the same WebView.
     */
    private var setting: WebSettings? = null
    /**
     * These are scratch lists for stepping: each navigation call refills all three from
     * CommentaryDbClass for the current commentary book and chapter, so nothing carries over from
     * one press to the next.
     */
    private var chapterlist:ArrayList<CommentaryData>?=null
    private var verselist:ArrayList<CommentaryData>?=null

    override fun onAttach(context: Context) {

        super.onAttach(context)
        this.ctx = context
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_commentary, container, false
        )
        val view = binding?.root
        // Every position, version and font key this fragment reads or writes goes through this one
        // PrefrenceShared instance.
        this.shared = PrefrenceShared(ctx!!)
        bottomSheet=view?.findViewById<View>(R.id.biblelistbottom) as ConstraintLayout
        bottomSheetsetting=view!!.findViewById<View>(R.id.fontbottom) as ConstraintLayout
        bottomsettingBehaviour = BottomSheetBehavior.from(bottomSheetsetting)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        biblelistrecycle = view.findViewById(R.id.biblenamerecycler)
        cancelcard = view.findViewById(R.id.cancelcard)
        cancelcardsetting = view.findViewById(R.id.cancelsettingcard)
        fontcomm=view.findViewById(R.id.fontcom)
        cancelfont=view.findViewById(R.id.cancelfont)
        versiontext=view.findViewById(R.id.versiontext)
        versiontext?.text="Select Commentary Version"

        bottomsheetbehaviour()
        bottomsheetbehavioursetting()

        BookClass.getcommentary().clear()
        commentaryBookList = BookClass.getcommentary()
        biblelistrecycle?.adapter =
            CommentaryListAdapter(
                 ctx!!,commentaryBookList,shared!!, this
            )

        binding?.biblecomchapter?.setOnClickListener {
            val intent = Intent(this.ctx, SelectVerseActivity::class.java)
            intent.putExtra("type","Commentary")
            // Request code 1 is the value onActivityResult checks before it reloads the
            // commentary.
            startActivityForResult(intent,1)
        }

       // The title and the cancel card share one toggle, so either opens the version list when it
       // is not expanded and closes it when it is.
       binding?.biblecomtitle?.setOnClickListener {
          bottomSheetUpDownCategory(bottomSheetBehavior)
       }
        cancelcard?.setOnClickListener {
           bottomSheetUpDownCategory(bottomSheetBehavior)
        }
        cancelfont?.setOnClickListener {
            bottomSheetUpDownCategory(bottomsettingBehaviour)
        }

        binding?.morecombtn?.setOnClickListener {
         // setting is the WebView's settings, assigned when the view is created.
         LocalValue.alerttextsize(this.ctx!!,shared!!,null,setting)
        }
        cancelcardsetting?.setOnClickListener {
            bottomSheetUpDownCategory(bottomsettingBehaviour)
        }

        // Forward and back move only the commentary position keys; the reading position keys keep
        // their values until a verse link is followed.
        binding?.bibleforward?.setOnClickListener {
            nextpositiondata()

    }
        fontcomm?.setOnClickListener {
           bottomSheetUpDownCategory(bottomsettingBehaviour)
            LocalValue.alerttextsize(this.ctx!!,shared!!,null,setting)
        }
        binding?.bibleback?.setOnClickListener {
            previouspositionData()
        }
        // Runs last because it needs binding, shared and the views looked up above.
        onClickSetValue()
        return view
    }

    private fun bottomsheetbehaviour() {
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    })
    }
    private fun bottomsheetbehavioursetting() {
        bottomsettingBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }


    /**
     * Any state other than expanded, including collapsed, hidden or mid-drag, expands the sheet;
     * only an expanded sheet collapses.
     */
    fun bottomSheetUpDownCategory(bottomSheetBehavior: BottomSheetBehavior<View>) {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * This closes the version list and reloads from preferences, so the label and page reflect the
     * current commentary file and name at the commentary position shown.
     */
    override fun onCommentaryClick() {

        bottomSheetUpDownCategory(bottomSheetBehavior)
        OnselectVerse()

        }




    private fun onClickSetValue(){
        // The database has to be open before the getBookName and getBookData calls below, which
        // are given shared to read the position from.
        CommentaryDbClass.openDatabase(shared?.getString(Constants.currenCommentaryFile)!!,this.ctx!!)
        binding?.biblecomtitle?.text=shared?.getString(Constants.currentCommentaryName)
        // The reading position shown here is stored as the commentary position too, so next and
        // previous step from the passage shown.
        shared?.setInt(Constants.currentcommentarybook, shared?.getInt(Constants.currentbook))
        shared?.setInt(Constants.currentcommentarychapter, shared?.getInt(Constants.currentchapter))
        shared?.setInt(Constants.currentcommentaryverse, shared?.getInt(Constants.currentverse))
        if (CommentaryDbClass.getBookName(shared!!).isEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        }else {
            shared?.setString(
                Constants.bookname,
                CommentaryDbClass.getBookName(shared!!)

            )
            // The label uses the reading keys. For example, bookname "John", chapter 3 and verse
            // 16 give "John 3:16".
            binding?.biblecomchapter?.text =
                shared?.getString(Constants.bookname)+" "+
                        shared?.getInt(Constants.currentchapter).toString() + ":" +
                        shared?.getInt(Constants.currentverse)
                            .toString()
        }

        // These settings are applied before the first load further down, so the commentary HTML
        // runs with JavaScript and DOM storage on while local file access stays off.
        setting = binding?.webview?.settings
        setting?.javaScriptEnabled = true
        setting?.domStorageEnabled = true
        setting?.allowContentAccess = true
        setting?.allowUniversalAccessFromFileURLs = false
        setting?.allowFileAccess = false
        setting?.allowFileAccessFromFileURLs = false
        setting?.javaScriptCanOpenWindowsAutomatically = true

        // A stored size of 0 counts as never set and keeps the WebView's default font size; any
        // other value replaces it.
        if (shared?.getInt(Constants.seekvaluebible) != 0) {
            setting?.defaultFontSize = shared?.getInt(Constants.seekvaluebible)!!

        }

        // Every load and every followed link passes through this client, so onPageFinished sees
        // both the fragment's own loads and pages reached from links.
        binding?.webview?.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The loads this fragment makes itself (the commentary HTML with an empty base
                // URL, and the placeholder text) are skipped here. Only pages reached by
                // following a verse link in the commentary have their URL parsed as a verse
                // reference; other pages stay shown.
                if(url!="about:blank" && url!="data:text/html,There is no Commentary for this verse"
                    && url!!.contains(Regex("#b\\d+\\.\\d+\\.\\d+(-\\d+)?$"))){
                    // Verse links carry the reference as #b<book>.<chapter>.<verse>[-<verse>]
                    val str=url.split("#b")
                    // For example, a link ending in #b43.3.16-18 gives book 43, chapter 3 and
                    // verse 16, because the range end after the dash is dropped.
                    val book=str[1].split(".")[0]
                    val chapter=str[1].split(".")[1]
                    var verse=str[1].split(".")[2]
                    if(verse.contains("-")){
                        verse=verse.split("-")[0]
                    }
                    // The book number is also written as commentaryid and bookid, and the Bible
                    // position keys are set to the same verse before BibleFragment is loaded
                    // below.
                    shared?.setInt(Constants.commentaryid, book.toInt())

                    shared?.setInt(Constants.currentcommentarybook, book.toInt())
                    shared?.setInt(Constants.currentcommentarychapter, chapter.toInt())
                    shared?.setInt(Constants.currentcommentaryverse, verse.toInt())
                    shared?.setInt(Constants.bookid, book.toInt())
                    shared?.setInt(Constants.currentbook, book.toInt())
                    shared?.setInt(Constants.currentchapter, chapter.toInt())
                    shared?.setInt(Constants.currentverse, verse.toInt())
                    (ctx as MainActivity).loadFragment(BibleFragment())
                    (ctx as MainActivity).binding?.navView?.menu?.findItem(R.id.navbible)?.isChecked = true

                }


                super.onPageFinished(view, url)
            }

            // Every URL, link or not, is loaded in this same WebView instead of being handed
            // elsewhere. Returning true tells the WebView this call handled it, and onPageFinished
            // then checks the page for a verse reference.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {

                view?.loadUrl(url!!)
                return true
            }



        })

        // When no entry exists for the stored position, the placeholder text is shown instead of
        // commentary.
        if (CommentaryDbClass.getBookData(shared!!)==null){
            binding?.webview?.loadData("There is no Commentary for this verse", "text/html", "UTF-8")

        }else {
            commentary = CommentaryDbClass.getBookData(shared!!)
            binding?.webview?.loadDataWithBaseURL(
                "",
                commentary?.data!!,
                "text/html",
                null,
                ""
            )

        }


    }

    /**
     * Steps the commentary position forward by one entry, rolling over from verse to chapter to
     * book, using lists CommentaryDbClass returns for the current commentary book and chapter.
     */
    fun nextpositiondata() {
        chapterlist=CommentaryDbClass.getChapterList(shared?.getInt(Constants.currentcommentarybook)!!)
        booklist=CommentaryDbClass.getBookList()
        verselist=CommentaryDbClass.getVerseList(shared?.getInt(Constants.currentcommentarybook)!!, shared?.getInt(Constants.currentcommentarychapter)!!)

        // indexOfLast gives -1 when the stored value is missing, so the steps below then start
        // from index 0. For example, verses [1, 2, 3] with stored verse 2 give index 1, and the
        // verse becomes 3.
        val positionofchapter = chapterlist?.indexOfLast {
               it.bookchapter==shared?.getInt(Constants.currentcommentarychapter)

        }?:-1
        val positionofbook = booklist?.indexOfLast {
            it.bookId==shared?.getInt(Constants.currentcommentarybook)

        }?:-1
        val positionofverse = verselist?.indexOfLast{
            it.bookVerse==shared?.getInt(Constants.currentcommentaryverse)

        }?:-1

        // The chapter advances only when no later verse exists, and the book only at the last
        // chapter. For example, stored verse 3 in [1, 2, 3] gives index 2, and 3 is not below the
        // size 3. At the last book's last entry nothing changes and the same entry reloads.
        if((positionofverse+1)<verselist!!.size){
            shared?.setInt(Constants.currentcommentaryverse, verselist!![positionofverse+1].bookVerse)
        }else if((positionofchapter+1)<chapterlist!!.size){
            // When the chapter or book moves on, the verse (and for a book change, also the
            // chapter) is reset from the first entries of the lists loaded above for the current
            // book and chapter.
            if(verselist!!.size>0){
                shared?.setInt(Constants.currentcommentaryverse, verselist!![0].bookVerse)
            }
            shared?.setInt(Constants.currentcommentarychapter, chapterlist!![positionofchapter+1].bookchapter)
        }else if((positionofbook+1)<booklist!!.size){
            if(verselist!!.size>0){
                shared?.setInt(Constants.currentcommentaryverse, verselist!![0].bookVerse)
            }
            if(chapterlist!!.size>0){
                shared?.setInt(Constants.currentcommentarychapter, chapterlist!![0].bookchapter)
            }
            shared?.setInt(Constants.currentcommentarybook, booklist!![positionofbook+1].bookId)
        }
        // The label switches to the commentaryname key and the commentary chapter and verse,
        // because stepping does not touch the reading keys.
        if (CommentaryDbClass.getSelectBook(shared!!).isEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        }else {
                    shared?.setString(
                        Constants.commentaryname,
                        CommentaryDbClass.getSelectBook(shared!!)

                    )
            binding?.biblecomchapter?.text = shared?.getString(Constants.commentaryname)+" "+
                shared?.getInt(Constants.currentcommentarychapter).toString() + ":" +
                    shared?.getInt(Constants.currentcommentaryverse)
                        .toString()
        }
        // A null or empty commentary list at the new position shows the placeholder, and so does a
        // found entry whose data is null.
        val commentaries = CommentaryDbClass.getCommentaryList(shared!!)
        if (commentaries == null || commentaries.isEmpty()){
            binding?.webview?.loadData("There is no Commentary for this verse", "text/html", "UTF-8")

        }else {
            commentary = CommentaryDbClass.getSelectBookData(shared!!)
            setting = binding?.webview?.settings
            setting?.javaScriptEnabled = true
            setting?.allowContentAccess = true

            if(commentary?.data!=null){
                binding?.webview?.loadDataWithBaseURL(
                    "",
                    commentary?.data!!,
                    "text/html",
                    null,
                    ""
                )
            }else{
                binding?.webview?.loadData("There is no Commentary for this verse", "text/html", "UTF-8")

            }


        }

    }
    /**
     * Works like nextpositiondata but steps back. A verse moves back only when it is past index 0,
     * so a first verse, or one not found, falls through to the previous chapter and then the
     * previous book. For example, chapters [1, 2, 3] with stored chapter 2 give index 1, and the
     * position moves to chapter 1 at its last entry.
     */
    fun previouspositionData() {

        chapterlist=CommentaryDbClass.getChapterList(shared?.getInt(Constants.currentcommentarybook)!!)
        booklist=CommentaryDbClass.getBookList()
        verselist=CommentaryDbClass.getVerseList(shared?.getInt(Constants.currentcommentarybook)!!, shared?.getInt(Constants.currentcommentarychapter)!!)

        val positionofverse = verselist?.indexOfLast {
            it.bookVerse==shared?.getInt(Constants.currentcommentaryverse)

        }?:-1
        val positionofchapter =  chapterlist?.indexOfLast{
            it.bookchapter==shared?.getInt(Constants.currentcommentarychapter)

        }?:-1
        val positionofbook = booklist?.indexOfLast {
            it.bookId==shared?.getInt(Constants.currentcommentarybook)

        }?:-1


        if (positionofverse>0) {
            shared?.setInt(Constants.currentcommentaryverse, verselist!![positionofverse-1].bookVerse)


        } else if(positionofchapter>0){
            // The previous chapter opens at its last entry.
            verselist=CommentaryDbClass.getVerseList(shared?.getInt(Constants.currentcommentarybook)!!, chapterlist!![positionofchapter-1].bookchapter)
            if(verselist!!.size>0){
                shared?.setInt(Constants.currentcommentaryverse, verselist!![verselist!!.size-1].bookVerse)
            }
            shared?.setInt(Constants.currentcommentarychapter, chapterlist!![positionofchapter-1].bookchapter)
        }else if(positionofbook>0){
            // The previous book opens at its last chapter and that chapter's last entry.
            chapterlist=CommentaryDbClass.getChapterList(booklist!![positionofbook-1].bookId)
            // When the previous book has no chapters, chapter 0 is passed for its verse list.
            verselist=CommentaryDbClass.getVerseList(booklist!![positionofbook-1].bookId, chapterlist!!.lastOrNull()?.bookchapter ?: 0)
            if(verselist!!.size>0){
                shared?.setInt(Constants.currentcommentaryverse, verselist!![verselist!!.size-1].bookVerse)
            }
            // With no chapters in the previous book, the chapter key keeps its value while the
            // book still moves back.
            if(chapterlist!!.size>0){
                shared?.setInt(Constants.currentcommentarychapter, chapterlist!![chapterlist!!.size-1].bookchapter)
            }
            shared?.setInt(Constants.currentcommentarybook, booklist!![positionofbook-1].bookId)
        }


        if (CommentaryDbClass.getSelectBook(shared!!).isEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            shared?.setString(
                Constants.commentaryname,
                CommentaryDbClass.getSelectBook(shared!!)

            )
            binding?.biblecomchapter?.text = shared?.getString(Constants.commentaryname)+" "+
                shared?.getInt(Constants.currentcommentarychapter).toString() + ":" +
                    shared?.getInt(Constants.currentcommentaryverse)
                        .toString()

        }


        // Uses the same display rules as nextpositiondata: the placeholder appears when the list
        // is null or empty or when the entry has no data.
        val commentaries = CommentaryDbClass.getCommentaryList(shared!!)
        if (commentaries == null || commentaries.isEmpty()){
            binding?.webview?.loadDataWithBaseURL(
                "",
                "There is no Commentary for this verse",
                "text/html",
                "UTF-8",
                ""
            )

        }else {
            commentary = CommentaryDbClass.getSelectBookData(shared!!)
            setting = binding?.webview?.settings
            setting?.javaScriptEnabled = true
            setting?.allowContentAccess = true

            if(commentary?.data!=null){
                binding?.webview?.loadDataWithBaseURL(
                    "",
                    commentary?.data!!,
                    "text/html",
                    null,
                    ""
                )
            }else{
                binding?.webview?.loadDataWithBaseURL(
                    "",
                    "There is no Commentary for this verse",
                    "text/html",
                    "UTF-8",
                    ""
                )

            }


        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with RESULT_OK reloads; a cancelled SelectVerseActivity leaves the
        // current page as it was.
        if(requestCode==1 && resultCode== Activity.RESULT_OK) {
            OnselectVerse()
        }
    }
  /**
   * Reloads from the commentary keys as they stand, without copying the reading position the way
   * onClickSetValue does, so it shows whatever position the commentary keys hold when it runs.
   */
  fun  OnselectVerse(){
      // The database is reopened for the file named in currenCommentaryFile on each call, so a
      // changed file key takes effect here.
      CommentaryDbClass.openDatabase(shared?.getString(Constants.currenCommentaryFile)!!,this.ctx!!)
      binding?.biblecomtitle?.text=shared?.getString(Constants.currentCommentaryName)

      if (CommentaryDbClass.getSelectBook(shared!!).isEmpty()) {
          Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
      }else {
          shared?.setString(
              Constants.commentaryname,
              CommentaryDbClass.getSelectBook(shared!!)

          )

          binding?.biblecomchapter?.text = shared?.getString(Constants.commentaryname)+" "+
              shared?.getInt(Constants.currentcommentarychapter).toString() + ":" +
                  shared?.getInt(Constants.currentcommentaryverse)
                      .toString()

      }
      // Here getSelectBookData alone chooses between the placeholder and the entry, whereas the
      // step methods check getCommentaryList first.
      if (CommentaryDbClass.getSelectBookData(shared!!)==null){
          binding?.webview?.loadData("There is no Commentary for this verse", "text/html", "UTF-8")

      }else {
          commentary = CommentaryDbClass.getSelectBookData(shared!!)
          // The WebView's settings and size were set by onClickSetValue when the view was created.
          binding?.webview?.loadDataWithBaseURL(
              "",
              commentary?.data!!,
              "text/html",
              null,
              ""
          )

    }


    }


}

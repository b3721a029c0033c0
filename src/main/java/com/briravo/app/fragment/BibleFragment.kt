/*
 * Shows one chapter of a bible translation read from a local bible database, with chapter
 * navigation, streamed audio, verse highlighting and language switching. The current translation,
 * book, chapter and verse are kept in PrefrenceShared, and every handler works by writing those
 * keys. onClickSetValue, nextpositiondata and previouspositionData then read the keys back through
 * BibleDbClass, refill BibleAdapter and scroll to the verse. Activities started with request code
 * 1 come back through onActivityResult, which reloads the chapter the same way. Audio is rebuilt
 * per chapter by audioPlayer, with a 50 ms loop driving the seek bar. Highlights live in
 * HighLightDatabase and are pushed to the adapter again after every insert or delete.
 */
package com.briravo.app.fragment

import android.animation.Animator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briravo.app.R
import com.briravo.app.activities.HighlightedScriptureActivity
import com.briravo.app.activities.SearchBible
import com.briravo.app.activities.SelectVerseActivity
import com.briravo.app.adapter.BibleAdapter
import com.briravo.app.adapter.BibleListAdapter
import com.briravo.app.adapter.ChangeLanguageAdapter
import com.briravo.app.adapter.HighlightAdapter
import com.briravo.app.databinding.FragmentBibleBinding
import com.briravo.app.modelclass.BibleModel
import com.briravo.app.modelclass.BookData
import com.briravo.app.modelclass.ChangeLang
import com.briravo.app.modelclass.HighlightModel
import com.briravo.app.util.BibleDbClass
import com.briravo.app.util.BookClass
import com.briravo.app.util.Constants
import com.briravo.app.util.HighLightDatabase
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as the callback for the bible list, verse, language and highlight colour adapters, so
 * each adapter's clicks land in the override methods here.
 */
class BibleFragment : Fragment(), BibleListAdapter.OnItemClick, BibleAdapter.OnItemClick,
        ChangeLanguageAdapter.OnLanguageClick ,
    HighlightAdapter.OnColorClick {
    /**
     * The single stream player for the current chapter. Each audioPlayer call replaces it and
     * onDestroy releases it, so null means no stream is loaded.
     */
    private var mediaplayer: MediaPlayer? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var bottomsettingBehaviour: BottomSheetBehavior<View>
    lateinit var bottomlanguageBehaviour: BottomSheetBehavior<View>
    /**
     * The verse number and text of the last long-pressed verse. Sharing, colormatch and
     * onColorDelete all act on these, so OnLongClick must set them before the colour popup opens.
     */
    private var verse:Int=0
    private var scripture:String= ""
    private var shared: PrefrenceShared? = null
    private var ctx: Context? = null
    private var database: HighLightDatabase ?= null
    var binding:FragmentBibleBinding ?= null
    private var popUpWindow: PopupWindow? = null
    /**
     * The colour handed to HighlightAdapter as the current choice when the popup opens.
     */
    private var color:Int= 0;
    private var linearLayoutManager: LinearLayoutManager?= null
    private  var adapter: BibleListAdapter ?= null
    private var bibleadapter: BibleAdapter ?= null

    private var biblelist: ArrayList<BibleModel> = ArrayList()
    private var biblebooklist: ArrayList<BibleModel> = ArrayList()
    private var languagelist: ArrayList<ChangeLang> = ArrayList()
    private lateinit var bottomSheet: View
    private lateinit var bottomSheetsetting: View
    private lateinit var bottomSheetlanguage: View
    private var chapterlist:ArrayList<BookData> = ArrayList()
    private var booklist:ArrayList<BookData> = ArrayList()
    private var highlightedscript: TextView?= null
    private var fontsettings: TextView?= null
    private var changelanguage:TextView?= null
    private var  cancellang: TextView?= null
    private var  cancelcard: MaterialCardView?= null
    private var cancelcardsetting: MaterialCardView?= null
    var biblerecycler:RecyclerView ?= null
    var biblelistrecycle:RecyclerView ?= null
    var languagerecycler:RecyclerView ?= null
    private var bibleprevious:ImageView?= null
    private var bibleforward:ImageView?= null

    private var playbutton:ImageView?= null
    private var pausebtn:ImageView?= null
    private var mediaconstrain: ConstraintLayout ?= null
    private var starttime:TextView?= null
    private var endtime:TextView?= null
    /**
     * Playback position in milliseconds that the play button seeks to. Pausing, releasing a
     * seek-bar drag and reaching the end all write it.
     */
    var length:Int= 0
    private var seekbar1:SeekBar?= null
    private var reversebutton:ImageView?= null
    private var forwardbutton:ImageView?= null
    private var progressvalue:Int= 0;
    private var biblehidetext:TextView?= null

    /**
     * Every stored highlight. It is reloaded from the database after each insert or delete and
     * searched when a verse is long-pressed.
     */
    private var highlightlist: ArrayList<HighlightModel> = ArrayList()

    /**
     * ctx is used with !! throughout onCreateView and the click handlers, so those only work while
     * the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context;
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bible, container, false)
        val view=binding?.root
        // shared is created before the adapters below because both BibleAdapter and
        // BibleListAdapter take it non-null.
        shared = PrefrenceShared(ctx!!)
        biblerecycler=view?.findViewById(R.id.biblerecycler)
        bibleprevious=view?.findViewById(R.id.bibleprevious)
        bibleforward=view?.findViewById(R.id.bibleforward)

        mediaconstrain=view?.findViewById(R.id.mediaconstrain)
        playbutton=view?.findViewById(R.id.playbutton)
        pausebtn=view?.findViewById(R.id.pausebtn)
        starttime=view?.findViewById(R.id.starttime)
        endtime=view?.findViewById(R.id.endtime)
        seekbar1=view?.findViewById(R.id.seekBar)
        biblehidetext=view?.findViewById(R.id.biblehidetext)
        linearLayoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        biblerecycler?.layoutManager = linearLayoutManager
        // The verse adapter starts with an empty list, and the onClickSetValue call further down
        // fills it.
        bibleadapter = BibleAdapter(ctx!!, shared!!, ArrayList(),this)
        biblerecycler?.adapter = bibleadapter
        // Each bottom sheet root is cast to ConstraintLayout, so the layout must use that type for
        // these ids or the cast throws.
        bottomSheet = view?.findViewById(R.id.biblelistbottom) as ConstraintLayout
        bottomSheetsetting = view?.findViewById(R.id.settingbottom) as ConstraintLayout
        bottomSheetlanguage=  view?.findViewById(R.id.languagelistbottom) as ConstraintLayout
        // The three lateinit behaviours must be assigned here, before the bottomsheetbehaviour
        // methods below register callbacks on them.
        bottomsettingBehaviour=  BottomSheetBehavior.from(bottomSheetsetting)
        bottomSheetBehavior =  BottomSheetBehavior.from(bottomSheet)
        bottomlanguageBehaviour=  BottomSheetBehavior.from(bottomSheetlanguage)
        cancelcard=view?.findViewById(R.id.cancelcard)
        cancelcardsetting=view?.findViewById(R.id.cancelsettingcard)
        biblelistrecycle=view?.findViewById(R.id.biblenamerecycler)
        languagerecycler=view?.findViewById(R.id.languagerecycler)
        fontsettings= view?.findViewById(R.id.fontsettings)
        highlightedscript= view?.findViewById(R.id.highlighted)
        changelanguage= view?.findViewById(R.id.changelanguage)
        cancellang= view?.findViewById(R.id.cancellang)
        bottomsheetbehaviour()
        bottomsheetbehavioursetting()
        bottomsheetbehaviourlanguage()
        // The database has to exist before onClickSetValue, which reads the highlight list through
        // !!.
        database= HighLightDatabase(ctx!!)
        onClickSetValue()
        // The list from BookClass.getbible() is emptied before it is given to the bible list
        // adapter.
        BookClass.getbible().clear()
        biblebooklist=BookClass.getbible()
        adapter = BibleListAdapter(ctx!!, biblebooklist,shared!!,this)
        biblelistrecycle?.adapter = adapter

        BookClass.getlanguage().clear()
        languagelist=BookClass.getlanguage()
        val languageAdapter= ChangeLanguageAdapter(ctx!!,shared!!,languagelist,this)
        languagerecycler?.adapter = languageAdapter

        // Tapping the title toggles the bible list sheet open or closed.
        binding?.bibletitle?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomSheetBehavior)
            }
        })

        // The chapter label opens SelectVerseActivity with type "Bible" under request code 1.
        // Audio is paused and the panel hidden because the chapter may change when it returns.
        binding?.biblechapter?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent= Intent(ctx,SelectVerseActivity::class.java)
                intent.putExtra("type","Bible")
                startActivityForResult(intent,1)
                mediaplayer?.pause()
                mediaconstrain?.visibility=View.GONE
            }
        })

        cancelcard?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomSheetBehavior)
            }
        })
        cancellang?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomlanguageBehaviour)
            }
        })

        // Search also uses request code 1, so an OK result from it reloads the chapter through
        // onActivityResult.
        binding?.searchbtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent= Intent(ctx,SearchBible::class.java)
                startActivityForResult(intent,1)
                mediaplayer?.pause()
                mediaconstrain?.visibility=View.GONE
            }
        })

        // Toggles the settings sheet and opens the text size dialog. The dialog gets bibleadapter
        // so it can restyle the verses.
        fontsettings?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomsettingBehaviour)
                LocalValue.alerttextsize(ctx!!,shared!!,bibleadapter!!,null)
            }
        })

        highlightedscript?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomsettingBehaviour)
                val intent=Intent(ctx,HighlightedScriptureActivity::class.java)
                startActivityForResult(intent,1)
            }
        })

        // Toggles the settings sheet, then toggles the language sheet, so one tap on an open
        // settings sheet swaps it for the language list.
        changelanguage?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomsettingBehaviour)
                bottomSheetUpDownCategory(bottomlanguageBehaviour)
            }
        })

        binding?.morebtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                showPopup(v)
            }
        })

        cancelcardsetting?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetUpDownCategory(bottomsettingBehaviour)
            }
        })

        // The stream belongs to the chapter being left, so the panel is reset and playback paused
        // before moving. The next play press loads the new chapter's stream.
        bibleforward?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mediaconstrain!!.visibility == View.VISIBLE){
                    mediaconstrain?.visibility = View.GONE
                    pausebtn?.visibility = View.INVISIBLE
                    playbutton?.visibility = View.VISIBLE
                    mediaplayer?.pause()
                }
                nextpositiondata()
            }
        })

        bibleprevious?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mediaconstrain!!.visibility == View.VISIBLE){
                    mediaconstrain?.visibility = View.GONE
                    pausebtn?.visibility = View.INVISIBLE
                    playbutton?.visibility = View.VISIBLE
                    mediaplayer?.pause()
                }
                previouspositionData()
            }
        })

        // Toggles the audio panel. When it opens, the stream is chosen by the same rules as the
        // play button and started at once. For a bible without audio the panel still opens with
        // the pause button shown, but nothing plays.
        binding?.volumebtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               if (mediaconstrain!!.visibility == View.VISIBLE){
                   mediaconstrain?.visibility = View.GONE
                   pausebtn?.visibility = View.INVISIBLE
                   playbutton?.visibility = View.VISIBLE
                   mediaplayer?.pause()
               }else{
                   mediaconstrain?.visibility = View.VISIBLE
                   playbutton?.visibility = View.INVISIBLE
                   pausebtn?.visibility = View.VISIBLE
                   if (shared?.getString(Constants.currentBibleName) == "RVIC") {
                       audioPlayer("KJV")
                       mediaplayer?.start()
                   }
              else if (shared?.getString(Constants.language)=="en" || shared?.getString(Constants.language)=="ro")   {
                       // no audio is played for these translations
                       if (shared?.getString(Constants.currentBibleName) == "POLISH - BW"||shared?.getString(Constants.currentBibleName) == "VDC"
                        ||shared?.getString(Constants.currentBibleName) == "NRT"||shared?.getString(Constants.currentBibleName) == "RVR1960") {
                   }else{
                       audioPlayer(shared?.getString(Constants.currentBibleName)!!)
                       mediaplayer?.start()
                   }
                }
              }
            }
        })
        // Rebuilds the stream for the current chapter on every press, then positions it from
        // length.
        playbutton?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                playbutton?.visibility = View.INVISIBLE
                pausebtn?.visibility = View.VISIBLE
                // The audio choice must match the volume button. RVIC plays the KJV recording.
                // Under "en" or "ro" the current bible name is used unless it is one of the four
                // listed. The four listed, and any bible under another language, have no audio, so
                // nothing is started, not even a stream loaded earlier for another bible.
                if (shared?.getString(Constants.currentBibleName) == "RVIC") {
                    audioPlayer("KJV")
                } else if (shared?.getString(Constants.language)=="en" || shared?.getString(Constants.language)=="ro")  {
                    if (shared?.getString(Constants.currentBibleName) == "POLISH - BW"||shared?.getString(Constants.currentBibleName) == "VDC"
                            ||shared?.getString(Constants.currentBibleName) == "NRT"||shared?.getString(Constants.currentBibleName) == "RVR1960") {
                        return
                    }else{
                        audioPlayer(shared?.getString(Constants.currentBibleName)!!)
                    }
                } else return
                // On a fresh stream length is 0, which is not the duration, so the else branch
                // seeks to 0 and starts. After the seek bar reaches the end, length equals the
                // duration and start is called without a seek.
                if (mediaplayer != null && mediaplayer!!.duration == (length)){
                    mediaplayer!!.start()
                }else{
                    mediaplayer?.seekTo(length)
                    mediaplayer?.start()
                }
            }
        })

        pausebtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                pausebtn?.visibility = View.INVISIBLE
                playbutton?.visibility = View.VISIBLE
                mediaplayer?.pause()
                // The paused position is kept so the next play press can seek back to it. With no
                // player, length keeps the position it has.
                length = mediaplayer?.currentPosition ?: length
            }
        })
        // This also fires when updateSeekBar sets progress, not only on drags. That is how the
        // buttons flip back to play once playback reaches the duration.
        seekbar1?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (mediaplayer?.duration == (progress)) {
                    pausebtn?.visibility = View.INVISIBLE
                    playbutton?.visibility = View.VISIBLE
                    length = mediaplayer?.duration!!
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // On release of a drag the player jumps to the chosen millisecond. length is stored so
            // the next play press seeks to the same place.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                try {
                    if (mediaplayer != null)
                        mediaplayer!!.seekTo(seekbar1?.progress!!)
                    length = seekbar1?.progress!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        return view
    }

    /**
     * Fades the view to alpha 0 over 200 ms. It is set GONE only when the fade ends, so the view
     * stays laid out while fading.
     */
    private fun viewGoneAnimator(view: View) {
        view.animate().alpha(0f).setDuration(200).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * The view is made VISIBLE as the fade-in starts, so the rise from its current alpha to 1 is
     * seen.
     */
    private fun viewVisibleAnimator(view: View) {
        view.animate().alpha(1f).setDuration(200).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun bottomsheetbehaviour() {
        bottomSheetBehavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }
    private fun bottomsheetbehavioursetting() {
        bottomsettingBehaviour.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }
    private fun bottomsheetbehaviourlanguage()
    {
        bottomlanguageBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(view: View, slideOffset: Float) {}
        })
    }
    /**
     * Toggles a sheet. Any state other than expanded (collapsed, hidden, dragging or settling)
     * becomes expanded, and expanded becomes collapsed.
     */
    fun bottomSheetUpDownCategory(bottomSheetBehavior: BottomSheetBehavior<View>) {
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Closes the bible list sheet and reloads the chapter from whatever translation and position
     * shared holds now.
     */
    override fun onBibleClick() {
        bottomSheetUpDownCategory(bottomSheetBehavior)
        onClickSetValue()
    }


    /**
     * Reloads highlights, opens the current bible file, then fills the title, chapter label and
     * verse list from the stored book, chapter and verse. If the book name or verse list comes
     * back empty, a "No Value" toast is shown and the earlier text or verses stay in place.
     */
    private fun onClickSetValue() {
        highlightlist=database?.getHighlightList()!!
        bibleadapter?.notifyHighlightedList(highlightlist)
        // Stored verses are 1-based and adapter positions are 0-based. For example, verse 5
        // becomes position 4, which is saved as bibleclickposition and scrolled to.
        val scrollposition = shared?.getInt(Constants.currentverse)!! - 1
        // The file must be opened before getBookName and getBibleList, which query it.
        BibleDbClass.openDatabase(shared?.getString(Constants.currentBibleFile)!!, ctx!!)
        binding?.bibletitle?.text=shared?.getString(Constants.currentBibleName)
        val booklength=BibleDbClass.getBookName(shared!!).length
        if (booklength==0) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            shared?.setInt(Constants.bibleclickposition, scrollposition)
            shared?.setString(Constants.bookname, BibleDbClass.getBookName(shared!!))
            binding?.biblechapter?.text = shared?.getString(Constants.bookname).toString() + " " + shared?.getInt(Constants.currentchapter).toString() + ":" + shared?.getInt(Constants.currentverse).toString()
            biblehidetext?.text = shared?.getString(Constants.currentBibleName).toString()+" "+shared?.getString(Constants.bookname).toString()+" "+shared?.getInt(Constants.currentchapter).toString() + ":" + shared?.getInt(Constants.currentverse).toString()
        }
        if(BibleDbClass.getBibleList(shared!!).isNullOrEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            biblelist = BibleDbClass.getBibleList(shared!!)
            bibleadapter?.notifyList(biblelist)
        }
        biblerecycler?.scrollToPosition(scrollposition)
        // scrollToPositionWithOffset puts the verse 20 pixels below the top instead of wherever
        // scrollToPosition leaves it.
        linearLayoutManager?.scrollToPositionWithOffset(scrollposition, 20)


    }
    /**
     * Every activity here is started with request code 1, so an OK result from verse selection,
     * search or the highlight list reloads the chapter. Other result codes leave the view
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            1->{
                if (resultCode == Activity.RESULT_OK){
                    onClickSetValue()
                }
            }
        }
    }
    /**
     * Called when the verse list moves. It stores the chapter and verse, updates the label and
     * keeps the adapter position 20 pixels from the top.
     */
    override fun OnPageClick(chapter: Int?, verse: Int?,position: Int) {
        shared?.setInt(Constants.currentchapter, chapter)
        shared?.setInt(Constants.currentverse, verse)
        binding?.biblechapter?.text = shared?.getString(Constants.bookname) + " " + chapter.toString() + ":" + verse.toString()
        linearLayoutManager?.scrollToPositionWithOffset(position, 20)
    }

    /**
     * verse!! throws if the adapter passes a null verse number.
     */
    override fun OnLongClick(value: String, verse: Int?) {
       this.verse=verse!!
        scripture=value
            // The book, chapter and verse are compared, as BibleAdapter does, and the last matching
            // entry sets color. With no match, color keeps its value, which alertcolor resets to 0.
            if (highlightlist.size>0){
            for (i in 0..(highlightlist.size-1))
            {
                if ((highlightlist[i].verse?.toInt())==(verse) && highlightlist[i].bookId==shared?.getInt(Constants.currentbook).toString()
                        && highlightlist[i].chapter==shared?.getInt(Constants.currentchapter).toString())
                {
                    color=highlightlist[i].color!!
                }
            }
            alertcolor(value)

        }else{
                alertcolor(value)
            }
    }
    /**
     * Moves to the next chapter. With chapters [1,2,3] and current chapter 2 (index 1), chapter 3
     * is chosen. At chapter 3 (index 2), 3 is not below the size 3, so the book advances to the
     * next entry of booklist, and the chapter is set from chapterlist[0] of the list fetched for
     * the book being left. At the last chapter of the last book nothing changes and the same
     * chapter reloads at verse 1.
     */
    fun nextpositiondata()
    {
        // Navigation always opens the new chapter at verse 1, so the saved click position becomes
        // 0.
        shared?.setInt(Constants.currentverse, 1)
        shared?.setInt(Constants.bibleclickposition,(shared?.getInt(Constants.currentverse)!!-1))
        chapterlist=BibleDbClass.getChapterList(shared?.getInt(Constants.currentbook)!!)
        booklist=BibleDbClass.getBookList()
        // positions of the current chapter and book in their lists
        var interchapter: Int = -1
        for ((index,value) in chapterlist.withIndex())
        {
                if (value.bookchapter==shared?.getInt(Constants.currentchapter))
                {
                    interchapter=index
                }
            }
        var listbook:Int= -1
        for ((index,value) in booklist.withIndex())
        {
            if (value.bookId==shared?.getInt(Constants.currentbook))
            {
                listbook=index
            }
        }
        // If the current chapter is not found, interchapter stays -1, and since 0 is below any
        // non-empty size, chapterlist[0] is chosen.
        if (interchapter+1<chapterlist.size)
        {
            shared?.setInt(Constants.currentchapter,  chapterlist[interchapter+1].bookchapter)
        }
        else
        {
            // A listbook of -1 (book not found) still passes this check when booklist is non-empty
            // and moves to booklist[0].
            if ((listbook+1)<booklist.size)
            {
                if(chapterlist.size>0)
                {
                    shared?.setInt(Constants.currentchapter, chapterlist[0].bookchapter)
                }
                shared?.setInt(Constants.currentbook,booklist[listbook+1].bookId)
            }
        }
        val booklength=BibleDbClass.getBookName(shared!!).length
        if (booklength==0) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            shared?.setString(Constants.bookname, BibleDbClass.getBookName(shared!!))
            binding?.biblechapter?.text = shared?.getString(Constants.bookname).toString() + " " + shared?.getInt(Constants.currentchapter).toString() + ":" + shared?.getInt(Constants.currentverse).toString()
            biblehidetext?.text = shared?.getString(Constants.currentBibleName).toString()+" "+shared?.getString(Constants.bookname).toString()+" "+shared?.getInt(Constants.currentchapter).toString() + ":" + shared?.getInt(Constants.currentverse).toString()
        }
        if (BibleDbClass.getBibleList(shared!!).isNullOrEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            biblelist = BibleDbClass.getBibleList(shared!!)
            bibleadapter?.notifyList(biblelist)
        }
        biblerecycler?.scrollToPosition(shared?.getInt(Constants.currentverse)!!-1)
        linearLayoutManager?.scrollToPositionWithOffset(shared?.getInt(Constants.currentverse)!!-1, 20)
    }
    /**
     * Moves to the previous chapter. With chapters [1,2,3] and current chapter 3 (index 2),
     * chapter 2 is chosen. At index 0 it moves to the previous book. At the first chapter of the
     * first book nothing changes and the chapter reloads at verse 1.
     */
    fun previouspositionData()
    {
        shared?.setInt(Constants.currentverse, 1)
        shared?.setInt(Constants.bibleclickposition,(shared?.getInt(Constants.currentverse)!!-1))
        chapterlist=BibleDbClass.getChapterList(shared?.getInt(Constants.currentbook)!!)
        booklist=BibleDbClass.getBookList()
        // positions of the current chapter and book in their lists
        var interchapter: Int = -1
        for ((index,value) in chapterlist.withIndex())
        {
            if (value.bookchapter==shared?.getInt(Constants.currentchapter))
            {
                interchapter=index
            }
        }
        var listbook:Int= -1
        for ((index,value) in booklist.withIndex())
        {
            if (value.bookId==shared?.getInt(Constants.currentbook))
            {
                listbook=index
            }
        }
        // A chapter that is not found leaves interchapter at -1 and falls through to the
        // previous-book branch.
        if (interchapter>0)
        {
            shared?.setInt(Constants.currentchapter,  chapterlist[interchapter-1].bookchapter)
        }else{
            if (listbook>0){
                // The previous book opens at its last chapter.
                chapterlist=BibleDbClass.getChapterList(booklist[listbook-1].bookId)
                if(chapterlist.size>0){
                    shared?.setInt(Constants.currentchapter, chapterlist[chapterlist.size-1].bookchapter)
                }
                shared?.setInt(Constants.currentbook,booklist[listbook-1].bookId)
            }
        }
        val booklength=BibleDbClass.getBookName(shared!!).length
        if (booklength==0) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            shared?.setString(Constants.bookname, BibleDbClass.getBookName(shared!!))
            binding?.biblechapter?.text = shared?.getString(Constants.bookname).toString() + " " + shared?.getInt(Constants.currentchapter).toString() + ":" + shared?.getInt(Constants.currentverse).toString()
            biblehidetext?.text = shared?.getString(Constants.currentBibleName).toString()+" "+shared?.getString(Constants.bookname).toString()+" "+shared?.getInt(Constants.currentchapter).toString() + ":" + shared?.getInt(Constants.currentverse).toString()
        }
        if (BibleDbClass.getBibleList(shared!!).isNullOrEmpty()) {
            Toast.makeText(ctx, "No Value", Toast.LENGTH_LONG).show()
        } else {
            biblelist = BibleDbClass.getBibleList(shared!!)
            bibleadapter?.notifyList(biblelist)
        }
        biblerecycler?.scrollToPosition(shared?.getInt(Constants.currentverse)!!-1)
        linearLayoutManager?.scrollToPositionWithOffset(shared?.getInt(Constants.currentverse)!!-1, 20)
    }
    fun audioPlayer(value: String) {
       // The stream path is built from the translation code, then the current book id, then the
       // current chapter number. Each call releases and replaces mediaplayer, so audio always
       // follows the book and chapter stored in shared at call time.
       seekbar1?.removeCallbacks(runnable)
       mediaplayer?.release()
       mediaplayer = MediaPlayer.create(this.ctx,Uri.parse("https://m.audio-host.example/audio/resources/bible_audio/$value/${shared?.getInt(Constants.currentbook)}/${shared?.getInt(Constants.currentchapter)}.mp3"))
        // A stream that can't be opened gives no player, so nothing is played or tracked.
        if (mediaplayer == null) return
        // Starts the 50 ms refresh loop. The removeCallbacks call at the top of this method
        // cancels the previous loop's pending pass, so only one loop runs at a time.
        updateSeekBar()
        try {
            mediaplayer?.prepare()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Copies the player's position and duration into the seek bar and both time labels, then
     * reposts runnable, which calls back here 50 ms later. The !! reads throw if the player is
     * null, which is why runnable checks first.
     */
    private fun updateSeekBar() {
        seekbar1?.progress = mediaplayer?.currentPosition!!
        starttime?.text = milliSecondsToTimer(mediaplayer?.currentPosition?.toLong()!!)
        endtime?.text = milliSecondsToTimer(mediaplayer?.duration?.toLong()!!)
        seekbar1?.max = mediaplayer?.duration!!
        seekbar1?.postDelayed(runnable, 50)
    }

    /**
     * Each pass checks for a player, so the loop stops once onDestroy nulls it.
     */
    val runnable: Runnable = object : Runnable {
        override fun run() {
            if (mediaplayer != null) updateSeekBar()
        }
    }

    /**
     * Formats milliseconds as [h:]m:ss, with hours only when non-zero and minutes not zero-padded.
     * For example, 65000 gives "1:05", and 3725000 gives 1 hour, 125000 left for 2 minutes and 5
     * seconds, so "1:2:05".
     */
    private fun milliSecondsToTimer(milliseconds: Long): String {
        var timerString = ""
        var secondsString = ""
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()
        if (hours > 0) {
            timerString = "$hours:"
        }
        secondsString = if (seconds < 10) {
            "0$seconds"
        } else {
            "" + seconds
        }
        timerString = "$timerString$minutes:$secondsString"
        return timerString
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is paused and released with the fragment. The seek-bar loop then ends at
        // its next pass, which finds no player.
        mediaplayer?.pause()
        mediaplayer?.release()
        mediaplayer = null
    }

    /**
     * Stores the language code and, for the five handled codes, switches the bible file, name and
     * myposition together. Any other code stores only the language and leaves the bible file
     * unchanged. setLocale then restarts the activity, which reads these keys back.
     */
    override fun OnLanguageClick(langcode: String) {
        bottomSheetUpDownCategory(bottomlanguageBehaviour)
        shared?.setString(Constants.language, langcode)
         if(langcode == "en")
        {
            shared?.setString(Constants.currentBibleFile, "kjv.bible")
            shared?.setString(Constants.currentBibleName, "KJV")
            shared?.setInt(Constants.myposition,0)
        }else if(langcode == "pl")
        {
            shared?.setString(Constants.currentBibleFile, "pl-bw.bible")
            shared?.setString(Constants.currentBibleName, "POLISH - BW")
            shared?.setInt(Constants.myposition,2)
        }else if(langcode == "ro")
        {
            shared?.setString(Constants.currentBibleFile, "vdc.bible")
            shared?.setString(Constants.currentBibleName, "VDC")
            shared?.setInt(Constants.myposition,3)
        }else if(langcode == "ru")
        {
            shared?.setString(Constants.currentBibleFile, "russian.bible")
            shared?.setString(Constants.currentBibleName, "NRT")
            shared?.setInt(Constants.myposition,4)
        }else if(langcode == "es")
        {
            shared?.setString(Constants.currentBibleFile, "RVR1960.bible")
            shared?.setString(Constants.currentBibleName, "RVR1960")
            shared?.setInt(Constants.myposition,5)
        }
        setLocale(langcode)
    }

    /**
     * Applies the locale to the resources, then finishes and restarts the hosting activity with
     * its own intent and no transition animation, so every screen is redrawn in the new language.
     * lang!! throws on null.
     */
    fun setLocale(lang: String?) {
        val config: Configuration = this.resources.configuration
        val locale = Locale(lang!!)
        Locale.setDefault(locale)
        config.setLocale(locale)
        this.resources.updateConfiguration(config, this.resources.displayMetrics)
        requireActivity().finish()
        requireActivity().overridePendingTransition(0, 0)
        startActivity(requireActivity().intent)
        requireActivity().overridePendingTransition(0, 0)
    }

    /**
     * Uses the same menu resource as the overflow popup in showPopup.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.overmenu, menu)
    }
 /**
  * Shows the overflow menu. Highlights opens the saved list under request code 1 and pauses audio,
  * font opens the text size dialog, and changelang toggles the language sheet. Every item click is
  * reported as handled.
  */
 fun showPopup(v: View) {
        val popup = PopupMenu(ctx!!, v)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.overmenu, popup.menu)
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item!!.itemId) {
                    R.id.highlight -> {
                        val intent=Intent(ctx,HighlightedScriptureActivity::class.java)
                        startActivityForResult(intent,1)
                        mediaplayer?.pause()
                        mediaconstrain?.visibility=View.GONE
                    }
                    R.id.font -> {
                        LocalValue.alerttextsize(ctx!!,shared!!,bibleadapter!!,null)
                    }
                    R.id.changelang -> {
                        bottomSheetUpDownCategory(bottomlanguageBehaviour)
                    }
                }
                return true
            }
        })
        popup.show()
    }
    /**
     * Opens a full-screen, focusable popup for the long-pressed verse, offering colour choices,
     * copy and share. Tapping the dismissconstrain area closes it.
     */
    fun alertcolor(value: String)
    {
        val inflater = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_highlightcolor, null)
        popUpWindow = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        popUpWindow!!.showAtLocation(view, Gravity.CENTER, 0, 0)
        // Elevation on PopupWindow exists only from API level M, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popUpWindow!!.elevation = 10f
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerhighlight)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.dismissconstrain)
        val copytext= view.findViewById<TextView>(R.id.copytext)
        val sharetext= view.findViewById<TextView>(R.id.sharetext)
        val colorlist = ArrayList<HighlightModel>()


        // Eleven colour entries are built with only the colour field filled, since the adapter
        // needs nothing else to draw a swatch.
        colorlist.add(HighlightModel("","","","",R.color.green50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.red50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.pink50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.purple50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.blue50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.lightblue50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.teal50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.orange50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.brown50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.yellow50,"","","","" ))
        colorlist.add(HighlightModel("","","","",R.color.black50,"","","","" ))
            recyclerView.adapter = HighlightAdapter(ctx!!,colorlist,color,this)
        // Copies only the verse text to the clipboard under the label "shared", then closes the
        // popup.
        copytext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("shared", value)
                if (clipboard != null) {
                    Toast.makeText(activity, " Copied", Toast.LENGTH_SHORT).show()
                    clipboard.setPrimaryClip(clip)
                    popUpWindow?.dismiss()
                }
            }
        })
        // Shares the reference followed by the text, such as "Book 3:16(NAME) text", using the
        // stored book name, chapter and bible name with the long-pressed verse number.
        sharetext.setOnClickListener {
            val sharingintent = Intent(Intent.ACTION_SEND)
            sharingintent.setType("text/plain")
            sharingintent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            sharingintent.putExtra(Intent.EXTRA_TEXT, "${shared?.getString(Constants.bookname)} ${shared?.getInt(Constants.currentchapter)}:${verse}(${shared?.getString(Constants.currentBibleName)})"+" "+value)
            startActivity(Intent.createChooser(sharingintent, "Share Value!"))
        }
        constraintLayout.setOnClickListener { popUpWindow?.dismiss() }
        // Reset after the adapter has received the value, so a later long press on a verse with no
        // highlight starts from 0.
        color=0
    }

    /**
     * A colour pick closes the popup and saves the highlight through colormatch.
     */
    override fun onColorClick(color: Int?) {
        popUpWindow?.dismiss()
        colormatch(color)
    }

    override fun onColorDelete() {
        popUpWindow?.dismiss()
        // The entries of this verse in the current book and chapter are removed. The list is then
        // reloaded so the adapter drops the colour.
        database?.removeVerseHighlight(shared?.getInt(Constants.currentbook).toString(),
            shared?.getInt(Constants.currentchapter).toString(), verse.toString())
        highlightlist=database?.getHighlightList()!!
        bibleadapter?.notifyHighlightedList(highlightlist)
    }

    /**
     * Builds a highlight record from the stored bible name, book id and name, chapter, the picked
     * colour, a timestamp, the long-pressed text and verse number, and saves it. The list is then
     * reloaded and pushed to the adapter. The timestamp has a full month name, day, year and
     * 12-hour time with an AM/PM marker, in the default locale.
     */
    fun colormatch(color: Int?)
    {
        val sdf = SimpleDateFormat("MMMM dd yyyy, hh:mm a")
        val currentDate = Date()
        val highlightmodel=HighlightModel(shared?.getString(Constants.currentBibleName),shared?.getInt(Constants.currentbook).toString(),shared?.getString(Constants.bookname),shared?.getInt(Constants.currentchapter).toString(),color,sdf.format(currentDate),scripture,"",verse.toString())
        database?.insertdata(highlightmodel,ctx!!)
        highlightlist = database?.getHighlightList()!!
        bibleadapter?.notifyHighlightedList(highlightlist)

    }

}

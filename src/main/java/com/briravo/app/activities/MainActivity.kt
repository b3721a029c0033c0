/*
 * Hosts the bottom navigation and shows one fragment at a time in the container, one for each tab.
 * The shared companion flag isFirst makes onStart recreate the activity, and makes onCreate open
 * the More tab instead of Bible. onCreate then clears the flag. Pressing back closes the whole
 * task affinity instead of stepping back through tabs.
 */
package com.briravo.app.activities

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.briravo.app.R
import com.briravo.app.databinding.ActivityMainBinding
import com.briravo.app.fragment.BibleFragment
import com.briravo.app.fragment.CommentaryFragment
import com.briravo.app.fragment.FreeBookFragment
import com.briravo.app.fragment.MoreFragment
import com.briravo.app.util.LocalValue
import com.briravo.app.util.PrefrenceShared

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Nothing in this class sets it true. When it is true, the next onCreate opens the More
         * tab and clears it.
         */
        var isFirst = false
    }

    var binding: ActivityMainBinding? = null
    var activity: Activity? = null

    private var shared: PrefrenceShared? = null

    override fun onStart() {

        super.onStart()

        // onCreate clears the flag, so this branch runs only if it was set after this instance was
        // created. The new instance then resets it.
        if (isFirst) {
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shared = PrefrenceShared(this)
        LocalValue.appTheme(shared, this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        activity = this@MainActivity

        if (isFirst){
            loadFragment(MoreFragment())
            binding?.navView?.menu?.findItem(R.id.navMore)?.isChecked = true
        }
        else{
            loadFragment(BibleFragment())
            binding?.navView?.menu?.findItem(R.id.navbible)?.isChecked = true
        }

        // Clearing the flag here stops the recreated instance from calling recreate again in its
        // own onStart.
        isFirst = false

        // Each tap builds a new fragment. Returning true selects the item, while an unknown id
        // returns false and leaves the selection as it was.
        binding?.navView?.setOnNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.navbible ->{
                    loadFragment(BibleFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navCommentary ->{
                    loadFragment(CommentaryFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navMore ->{
                    loadFragment(MoreFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navfreebook ->{
                    loadFragment(FreeBookFragment())
                    return@setOnNavigationItemSelectedListener true
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
        }

    }

    /**
     * replace removes whatever fragment the container holds. No back stack entry is added, so back
     * never returns to an earlier tab.
     */
    public fun loadFragment(fragment: Fragment) {

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    override fun onBackPressed() {
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity.
        finishAffinity()
        super.onBackPressed()
    }
}

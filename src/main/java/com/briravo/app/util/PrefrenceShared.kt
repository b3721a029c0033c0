/*
 * Wraps one private SharedPreferences file named "abc" with typed getters and setters. Every call
 * opens the file again instead of caching it, and writes use apply, which updates memory at once
 * and saves to disk in the background. Missing keys read as "", -1 or false depending on the type.
 */
package com.briravo.app.util

import android.content.Context

class PrefrenceShared(val context: Context) {
    fun setString(key1: String?, value1: String?) {
        //access the sharedPreferences file

        val sharedPref = context.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key1, value1)
        editor.apply()
    }

    //set the int
    fun setInt(key1: String?, value1: Int?) {
        //access the sharedPreferences file

        val sharedPref = context.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // A null value throws here, before anything is written.
        editor.putInt(key1, value1!!)
        editor.apply()
    }

    //get the String
    fun getString(key1: String): String {
        val sharedPref = context.getSharedPreferences("abc", Context.MODE_PRIVATE)
        return sharedPref.getString(key1, "")!!
    }

    //get the Int
    fun getInt(key1: String): Int {
        val sharedPref = context.getSharedPreferences("abc", Context.MODE_PRIVATE)
        // Callers compare against -1 to detect a key that was never set.
        return sharedPref.getInt(key1, -1)
    }

    //set the Boolean
    fun setBoolean(key1: String?, value1: Boolean) {
        //access the sharedPreferences file

        val sharedPref = context.getSharedPreferences("abc", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean(key1, value1)
        editor.apply()
    }

    //get the Boolean
    fun getBoolean(key1: String?): Boolean {
        val sharedPref = context.getSharedPreferences("abc", Context.MODE_PRIVATE)
        return sharedPref.getBoolean(key1, false)
    }

    //Clear the shared preferences
    fun clearShared() {
        val editor = context.getSharedPreferences("abc", Context.MODE_PRIVATE).edit()
        // Removes every key in the file, so the getters return their defaults afterwards.
        editor.clear().apply()
    }
}

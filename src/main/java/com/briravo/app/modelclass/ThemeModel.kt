/*
 * Pairs a color's display name with its integer color value.
 */
package com.briravo.app.modelclass

data class ThemeModel(var colorname:String,var color:Int)

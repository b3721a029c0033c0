/*
 * Pairs a language string with its code string; both are non-null.
 */
package com.briravo.app.modelclass

data class ChangeLang(
    var language: String,
    var langcode: String
)

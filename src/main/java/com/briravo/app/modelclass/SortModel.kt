/*
 * Holds a single mutable display name for a sort option.
 */
package com.briravo.app.modelclass

data class SortModel(var sortName: String)

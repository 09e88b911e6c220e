/*
 * A GenericViewItem header with fixed id and title, where only the Int expandState can change.
 */
package com.telnonix.koenawin.models

data class ListHeaderViewItem(
    val id: Int,
    val title: String,
    var expandState: Int
) : GenericViewItem

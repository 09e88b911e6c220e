/*
 * Holds a history entry whose id, dates and status are fixed, while count and percentage can
 * change.
 */
package com.telnonix.koenawin.models

data class HistoryVO(
    val id: Int,
    var count: Int,
    val startDate: String,
    val endDate: String,
    var percentage: Int,
    val status: Int,
)

/*
 * Holds a record with date and time text, a mutable Int isFinish value, historyId, stepId and
 * dateInMilli.
 */
package com.telnonix.koenawin.models

data class DetailInfo(
    val id: Int,
    val date: String,
    var isFinish: Int,
    val time: String,
    val historyId: Long,
    val stepId: Int,
    val dateInMilli: Long,
)

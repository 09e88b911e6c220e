/*
 * Immutable holder of three Int values: detailInfoId, currentLoop and currentCount.
 */
package com.telnonix.koenawin.models

data class OnGoingDetail(
    val detailInfoId: Int,
    val currentLoop: Int,
    val currentCount: Int
)

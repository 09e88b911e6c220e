/*
 * Keeps the progress of one ongoing detail in SharedPreferences. The detail id, loop and count are
 * saved together and read back as an OnGoingDetail.
 */
package com.telnonix.koenawin.cache.datasource

import android.content.SharedPreferences

import com.telnonix.koenawin.data.datasource.OnGoingDetailCacheDataSource
import com.telnonix.koenawin.models.OnGoingDetail

import javax.inject.Inject

class OnGoingDetailCacheDataSourceRealImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
): OnGoingDetailCacheDataSource {

    override suspend fun saveOnGoingDetail(detailInfoId: Int, currentLoop: Int, currentCount: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_ONGOING_DETAIL_ID, detailInfoId)
        editor.putInt(ARG_ONGOING_LOOP, currentLoop)
        editor.putInt(ARG_ONGOING_COUNT, currentCount)
        // All three values go in one edit, so apply makes them visible together in memory at once
        // and writes them to disk in the background, without reporting a failure.
        editor.apply()
    }

    override suspend fun getOnGoingDetail(): OnGoingDetail {

        // Each unset key reads as 0, so before any save the result is OnGoingDetail(0, 0, 0),
        // which cannot be told apart from stored zeros.
        val detailId = sharedPreferences.getInt(ARG_ONGOING_DETAIL_ID, 0)
        val loop = sharedPreferences.getInt(ARG_ONGOING_LOOP, 0)
        val count = sharedPreferences.getInt(ARG_ONGOING_COUNT, 0)

        return OnGoingDetail(
            detailInfoId = detailId,
            currentLoop = loop,
            currentCount = count
        )
    }

    companion object {
        private const val ARG_ONGOING_DETAIL_ID = "ongoing_detail_id"
        private const val ARG_ONGOING_LOOP = "ongoing_loop"
        private const val ARG_ONGOING_COUNT = "ongoing_count"
    }
}

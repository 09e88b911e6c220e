/*
 * Suspending contract that stores and reads back the in-progress detail id, loop and count.
 */
package com.telnonix.koenawin.data.datasource

import com.telnonix.koenawin.models.OnGoingDetail

interface OnGoingDetailCacheDataSource {

    suspend fun getOnGoingDetail(): OnGoingDetail

    suspend fun saveOnGoingDetail(detailInfoId: Int, currentLoop: Int, currentCount: Int)



}

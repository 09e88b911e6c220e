/*
 * Suspending contract for stored histories that reads, creates and marks them finished.
 */
package com.telnonix.koenawin.data.datasource

import com.telnonix.koenawin.models.HistoryVO
import java.io.IOException

interface HistoryCacheDataSource {

    /**
     * Ids here are Long, while currentHistoryId in UserCacheDataSource is an Int, so callers
     * convert between them.
     */
    @Throws(IOException::class)
    suspend fun getHistoryByHistoryId(historyId: Long): HistoryVO

    @Throws(IOException::class)
    suspend fun getAllHistory(): ArrayList<HistoryVO>

    @Throws(IOException::class)
    suspend fun insertNewHistory(historyVO: HistoryVO): Long

    suspend fun updateHistoryStatusToFinish(historyId: Long)
}

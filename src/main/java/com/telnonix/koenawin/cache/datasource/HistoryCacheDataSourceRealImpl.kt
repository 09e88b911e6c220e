/*
 * Creates, lists and updates history rows through historyQueries, and maps them to HistoryVO with
 * HistoryMapper. insertNewHistory returns the new row's id, which getHistoryByHistoryId and
 * updateHistoryStatusToFinish then take as their key.
 */
package com.telnonix.koenawin.cache.datasource

import com.telnonix.koenawin.Database
import com.telnonix.koenawin.History
import com.telnonix.koenawin.cache.mapper.HistoryMapper
import com.telnonix.koenawin.data.datasource.HistoryCacheDataSource
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.HistoryVO

import javax.inject.Inject

class HistoryCacheDataSourceRealImpl @Inject constructor(
    private val database: Database,
    private val historyMapper: HistoryMapper
): HistoryCacheDataSource {
    override suspend fun insertNewHistory(historyVO: HistoryVO): Long {
        // Every new row gets completion_status 1 whatever the VO holds, and the VO's status goes
        // into the isFinish column.
        database.historyQueries.insert(
            completion_status = 1,
            start_date = historyVO.startDate,
            end_date = historyVO.endDate,
            percentage = historyVO.percentage.toLong(),
            isFinish = historyVO.status.toLong()
        )

        // Reads the rowid of the insert just run, so this call must directly follow that insert on
        // the same database.
        return database.historyQueries.select_last_insert_rowid().executeAsOne()
    }

    override suspend fun getAllHistory(): ArrayList<HistoryVO> {
       return database.historyQueries.select_all().executeAsList().let {
            // HistoryMapper takes an ArrayList, and this cast succeeds only if executeAsList
            // returned one at runtime.
            historyMapper.map(it as ArrayList<History>)
        }
    }

    override suspend fun updateHistoryStatusToFinish(historyId: Long) {
        database.historyQueries.update_finish(Const.FINISH.toLong(), historyId)
    }

    override suspend fun getHistoryByHistoryId(historyId: Long): HistoryVO {
        return database.historyQueries.select_by_id(historyId).executeAsOne().let {
            historyMapper.map(it)
        }
    }


}

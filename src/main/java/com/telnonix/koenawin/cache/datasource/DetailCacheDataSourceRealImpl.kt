/*
 * Stores and reads detail rows for a history through the SQLDelight Database's detailQueries, and
 * converts each row to DetailInfo with DetailMapper. Writes go straight to the generated query,
 * with Int ids widened to the Long it takes. Reads use executeAsOne, executeAsOneOrNull or
 * executeAsList, depending on how many rows the caller expects.
 */
package com.telnonix.koenawin.cache.datasource

import com.telnonix.koenawin.Database
import com.telnonix.koenawin.cache.mapper.DetailMapper
import com.telnonix.koenawin.data.datasource.DetailCacheDataSource
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.DetailInfo

import javax.inject.Inject

class DetailCacheDataSourceRealImpl @Inject constructor(
    private val database: Database,
    private val detailMapper: DetailMapper
): DetailCacheDataSource {

    override fun insetDetail(detailInfo: DetailInfo) {
        database.detailQueries.insert(
            history_id = detailInfo.historyId,
            step_id = detailInfo.stepId.toLong(),
            detail_date = detailInfo.date,
            detail_time = detailInfo.time,
            isFinish = detailInfo.isFinish.toLong(),
            detail_date_in_milli = detailInfo.dateInMilli
        )
    }

    /**
     * executeAsOne throws when no row, or more than one, matches, so callers must pass an id that
     * exists.
     */
    override fun getDetailInfoById(id: Int): DetailInfo {
        return database.detailQueries.select_by_id(id.toLong()).executeAsOne().let { detailMapper.map(it) }
    }

    override fun getDetailInfoByIdandStepId(id: Int, stepId: Int): DetailInfo {
        return database.detailQueries.select_by_id_and_step_id(id.toLong(), stepId.toLong()).executeAsOne().let { detailMapper.map(it) }
    }

    /**
     * Sets isFinish to Const.FINISH and records the given time on the row with this id.
     */
    override fun updateDetailStatusToFinish(id: Int, time: String) {
        database.detailQueries.update_finish(Const.FINISH.toLong(), time, id.toLong())
    }

    /**
     * Returns null when no row matches both the history id and the date; the mapper runs only on a
     * row that was found.
     */
    override fun getDetailInfoByHistoryIdandDate(id: Int, date: String): DetailInfo? {
        return database.detailQueries.select_by_history_id_and_date(
            id.toLong(),
            date).executeAsOneOrNull()?.let {detailMapper.map(it)
        }
    }

    override fun getDetailInfoByHistoryId(historyId: Int): ArrayList<DetailInfo> {
       return database.detailQueries.select_by_history_id(historyId.toLong()).executeAsList().let { detailMapper.map(it)}
    }

}

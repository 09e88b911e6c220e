/*
 * Repository contract for the step program: it seeds steps, starts or continues a run, serves
 * today's step and detail, records completion, reads history and persists the ongoing position.
 */
package com.telnonix.koenawin.data.repository

import com.telnonix.koenawin.models.DetailViewItem
import com.telnonix.koenawin.models.HistoryVO
import com.telnonix.koenawin.models.OnGoingDetail
import com.telnonix.koenawin.models.StepVO
import java.io.IOException

interface StepRepo {
    suspend fun loadStepsIntoDataBase()

    @Throws(IOException::class)
    suspend fun getdailyStepListByStepOrder(order: Int): ArrayList<StepVO>

    @Throws(IOException::class)
    suspend fun getTodayStep(): StepVO

    @Throws(IOException::class)
    suspend fun startNew()

    @Throws(IOException::class)
    suspend fun continueStep(selectedStepId: Int)

    /**
     * Nullable, so there may be no detail for today and callers must handle null.
     */
    @Throws(IOException::class)
    suspend fun getTodayDetail(): DetailViewItem?

    suspend fun finishTodayStep(detailViewItem: DetailViewItem)

    @Throws(IOException::class)
    suspend fun getHistoryDetail(historyId: Int): ArrayList<DetailViewItem>

    @Throws(IOException::class)
    suspend fun getAllHistory(): ArrayList<HistoryVO>

    suspend fun getOnGoingDetail(): OnGoingDetail

    /**
     * Takes the same three values as OnGoingDetailCacheDataSource.saveOnGoingDetail.
     */
    suspend fun saveOnGoingDetail(detailInfoId: Int, currentLoop: Int, currentCount: Int)

  suspend fun reset()

}

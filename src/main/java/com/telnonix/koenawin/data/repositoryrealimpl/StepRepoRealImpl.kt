/*
 * Runs an 81-step daily program on top of five cache data sources. startNew or continueStep
 * inserts one history row and 81 detail rows, one per step and dated one day apart, then stores
 * the history id and completed step in the user cache. getTodayDetail finds today's row by history
 * id and formatted date and pairs it with its step and the next step. finishTodayStep marks that
 * row done and closes the history when no next step exists. getAllHistory and getHistoryDetail
 * read the same rows back as progress and per-day views.
 */
package com.telnonix.koenawin.data.repositoryrealimpl

import com.telnonix.koenawin.data.datasource.DetailCacheDataSource
import com.telnonix.koenawin.data.datasource.HistoryCacheDataSource
import com.telnonix.koenawin.data.datasource.OnGoingDetailCacheDataSource
import com.telnonix.koenawin.data.datasource.StepCacheDataSource
import com.telnonix.koenawin.data.datasource.UserCacheDataSource
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.DetailInfo
import com.telnonix.koenawin.models.DetailViewItem
import com.telnonix.koenawin.models.HistoryVO
import com.telnonix.koenawin.models.OnGoingDetail
import com.telnonix.koenawin.models.StepVO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class StepRepoRealImpl @Inject constructor(
    private val stepCacheDataSource: StepCacheDataSource,
    private val userCacheDataSource: UserCacheDataSource,
    private val historyCacheDataSource: HistoryCacheDataSource,
    private val detailCacheDataSource: DetailCacheDataSource,
    private val onGoingDetailCacheDataSource: OnGoingDetailCacheDataSource
) : StepRepo {

    /**
     * Returns the step after the completed one, wrapping to step 1 once step 81 is completed. For
     * example, a completed id of 5 gives step 6, and 81 gives step 1.
     */
    override suspend fun getTodayStep(): StepVO {
        val todayStepID = userCacheDataSource.completedStepID
        if (todayStepID == 81) {
            return stepCacheDataSource.getStepById(1)
        }
        return stepCacheDataSource.getStepById(todayStepID + 1)
    }

    override suspend fun loadStepsIntoDataBase() {
        return stepCacheDataSource.loadStepIntoDatabase()
    }

    override suspend fun getdailyStepListByStepOrder(order : Int): ArrayList<StepVO> {
        return stepCacheDataSource.getStepListByStepOrder(order)
    }

    /**
     * The lookup uses the current history id and today's date in dd.MM.yyyy. It only matches
     * because startNew and continueStep store detail dates with that same pattern and the same
     * default locale.
     */
    override suspend fun getTodayDetail() : DetailViewItem? {
        val currentTodayDetailId = userCacheDataSource.completedDetailId
        val currentHistoryId = userCacheDataSource.currentHistoryId
        val currentStepId = userCacheDataSource.completedStepID + 1
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val currentDateTime = Calendar.getInstance().time
        val date = sdf.format(currentDateTime)

        val todayDetailInfo = detailCacheDataSource.getDetailInfoByHistoryIdandDate(currentHistoryId, date)

        // No row for today's date means no run covers today, for example one whose last day has
        // passed. The continue flag is cleared and the caller gets null.
        if (todayDetailInfo == null) {
            userCacheDataSource.setIsNotContinue()
            return null
        }

        val todayStep = stepCacheDataSource.getStepById(todayDetailInfo.stepId)
        var todayDetailViewItem = DetailViewItem(todayDetailInfo, todayStep, null)


        val nextStepId = todayStep.id + 1
        // Step 81 has no successor, so tmrStep stays null. finishTodayStep relies on that null to
        // close the history.
        if (nextStepId > 81) {
            return todayDetailViewItem
        }

        val tmrStep = stepCacheDataSource.getStepById(nextStepId)

        todayDetailViewItem.tmrStep = tmrStep
        return todayDetailViewItem
    }

    override suspend fun startNew() {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val currentDate = Calendar.getInstance()
        val currentDateTime = currentDate.time

        // The finish date is 81 days after the start, which is one day after the last detail,
        // dated start plus 80.
        currentDate.add(Calendar.DAY_OF_MONTH, 81)
        val finishDate = currentDate.time

        val start = sdf.format(currentDateTime)
        val finish = sdf.format(finishDate)

        val history = HistoryVO(1, 1, start, finish, 0, Const.NOT_FINISH)
        val historyId = historyCacheDataSource.insertNewHistory(history)

        // details start from today at midnight
        val detailDate = Calendar.getInstance()
        detailDate.set(Calendar.HOUR_OF_DAY, 0)
        detailDate.set(Calendar.MINUTE, 0)
        detailDate.set(Calendar.SECOND, 0)
        detailDate.set(Calendar.MILLISECOND, 0)

        // i runs from 0 to 80, giving 81 rows with stepId 1 to 81. Each row is one calendar day
        // after the previous one and also stores that day's midnight in millis.
        for (i in 0..80) {
            val date = sdf.format(detailDate.time)
            val detailInfo = DetailInfo(0, date, Const.NOT_FINISH, "", historyId.toLong(), i + 1, detailDate.timeInMillis)
            detailCacheDataSource.insetDetail(detailInfo)
            detailDate.add(Calendar.DAY_OF_MONTH, 1)
        }

        userCacheDataSource.setCompletedStepId(0) //0 because todayStpID will be +1
        userCacheDataSource.currentHistoryId = historyId.toInt()
        userCacheDataSource.completedDetailId = -1 // -1 because todayDetailID will be +1
    }

    /**
     * Builds the same 81-row schedule as startNew, but backdated so that today's row holds
     * selectedStepId. Storing selectedStepId - 1 as the completed step makes getTodayStep return
     * selectedStepId.
     */
    override suspend fun continueStep(selectedStepId : Int) {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0)
        currentCalendar.set(Calendar.MINUTE, 0)
        currentCalendar.set(Calendar.SECOND, 0)
        currentCalendar.set(Calendar.MILLISECOND, 0)

        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        //set start date as current day - (selectedStepId - 1)
        // Step back one calendar day per earlier step, so today lands on the selected step even
        // across a daylight saving change. For example, selectedStepId 5 moves the start to 4 days
        // before today's midnight, and today's detail then gets stepId 5.
        repeat(selectedStepId - 1) {
            currentCalendar.add(Calendar.DAY_OF_MONTH, -1)
        }

        val startDate = currentCalendar.time
        val startDateInMilis = currentCalendar.timeInMillis

        currentCalendar.add(Calendar.DAY_OF_MONTH, 81)
        val finishDate = currentCalendar.time

        val start = sdf.format(startDate)
        val finish = sdf.format(finishDate)

        val history = HistoryVO(1, 1, start, finish, 0, Const.NOT_FINISH)
        val historyId = historyCacheDataSource.insertNewHistory(history)

        //add 81 detail starting from start date
        currentCalendar.timeInMillis = startDateInMilis
        for (i in 0..80) {
            val date = sdf.format(currentCalendar.time)
            val detailInfo = DetailInfo(0, date, Const.NOT_FINISH, "", historyId.toLong(), i + 1, currentCalendar.timeInMillis)
            detailCacheDataSource.insetDetail(detailInfo)
            currentCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        userCacheDataSource.setCompletedStepId((selectedStepId - 1))
        userCacheDataSource.currentHistoryId = historyId.toInt()
        // Unlike startNew, this sets the continue flag and leaves completedDetailId as it was.
        userCacheDataSource.setIsContinue()
    }

    override suspend fun getAllHistory(): ArrayList<HistoryVO> {
        val history = historyCacheDataSource.getAllHistory()
        for (h in history) {
            val detail = detailCacheDataSource.getDetailInfoByHistoryId(h.id)
            var NumberOfFinishedDetail = 0
            for (d in detail) {
                if (d.isFinish == Const.FINISH) { //1=yes
                    NumberOfFinishedDetail ++
                }
            }
            // Integer division over a fixed 81 rounds down. For example, 40 finished rows give
            // 4000 / 81 = 49.
            val percentage = (NumberOfFinishedDetail * 100) / 81
            h.percentage = percentage
        }
        return history
    }

    /**
     * The finish time is stored as hours and minutes with an AM/PM marker in the default locale.
     * completedDetailId then records which detail was finished last.
     */
    override suspend fun finishTodayStep(detailViewItem: DetailViewItem) {
        val currentDateTime = Calendar.getInstance()
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val formattedTime = sdf.format(currentDateTime.time)

        detailCacheDataSource.updateDetailStatusToFinish(detailViewItem.todayDetailInfo.id, formattedTime)
        userCacheDataSource.completedDetailId = detailViewItem.todayDetailInfo.id

        // A null tmrStep means today held step 81, so the run is over. Its history is marked
        // finished and the continue flag is cleared.
        if (detailViewItem.tmrStep == null) {
            userCacheDataSource.setIsNotContinue()
            historyCacheDataSource.updateHistoryStatusToFinish(detailViewItem.todayDetailInfo.historyId)
        }
    }

    override suspend fun getHistoryDetail(historyId: Int): ArrayList<DetailViewItem> {
        val detailList = detailCacheDataSource.getDetailInfoByHistoryId(historyId)
        val currentHistory = historyCacheDataSource.getHistoryByHistoryId(historyId.toLong())
        val resultList = arrayListOf<DetailViewItem>()

        // Missed days are relabelled only on the returned objects; this method writes nothing back
        // to the detail data source.
        for (detail in detailList) {
            val step = stepCacheDataSource.getStepById(detail.stepId)
            if (currentHistory.status == Const.FINISH) { //finish
                if (detail.isFinish == Const.NOT_FINISH) { //no
                    detail.isFinish = Const.FORCE_NOT_FINISH //missed
                }
            }
            resultList.add(DetailViewItem(detail,step,null))
        }

        return resultList
    }

    /**
     * Ends the current run by clearing the continue flag and marking its history finished. The
     * completed step and history ids in the user cache are left unchanged.
     */
    override suspend fun reset() {
        userCacheDataSource.setIsNotContinue()
        val currentHistoryId = userCacheDataSource.currentHistoryId
        return historyCacheDataSource.updateHistoryStatusToFinish(currentHistoryId.toLong())
    }

    /**
     * Loop and count progress is stored against a detail id, and getOnGoingDetail reads it back.
     */
    override suspend fun saveOnGoingDetail(detailInfoId: Int, currentLoop: Int, currentCount: Int) {
        return onGoingDetailCacheDataSource.saveOnGoingDetail(detailInfoId, currentLoop, currentCount)
    }

    override suspend fun getOnGoingDetail(): OnGoingDetail {
        return onGoingDetailCacheDataSource.getOnGoingDetail()
    }
}

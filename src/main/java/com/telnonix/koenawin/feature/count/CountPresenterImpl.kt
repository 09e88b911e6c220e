/*
 * Drives a counting screen in which each tap adds one, and 108 taps complete one loop of today's
 * step. init loads today's step and meaning text in the user's language, shows them, and offers to
 * resume saved progress for the same detail. Taps then advance the count and loop, and the step is
 * finished in the repository once the required loops are done. Back press and pause save the
 * current loop and count so that a later init can restore them. View calls made from coroutines
 * are switched to the main thread.
 */
package com.telnonix.koenawin.feature.count

import android.util.Log
import com.telnonix.koenawin.analytic.AnalyticBridge
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.helper.DataLoader
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper
import com.telnonix.koenawin.models.DetailViewItem
import com.telnonix.koenawin.models.OnGoingDetail
import com.telnonix.koenawin.models.StepVO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the counting state in plain fields, so attach must be called before init, and init before
 * any click handler.
 */
class CountPresenterImpl @Inject constructor(val stepRepo: StepRepo,
                                             val userRepo: UserRepo,
                                             val stepLanguageMapper: StepLanguageMapper,
                                             val detailLanguageMapper: DetailViewItemLanguageMapper,
                                             val analyticBridge: AnalyticBridge
): BasePresenter(),CountContract.CountPresenter{

    private lateinit var view :CountContract.CountView

    private lateinit var todayStep: StepVO

    /**
     * Taps within the current loop, from 0 to 107. The reset at 108 keeps it below 108.
     */
    private var completedCount = 0
    /**
     * Loops completed so far. Today's step is done when this equals totalCountLoop.
     */
    private var currentCompletedCountLoop = 0
    private var totalCountLoop = 0

    /**
     * Only VIBERATE_ALWAYS adds a vibration on each tap. The vibration at the end of a loop
     * happens in every mode.
     */
    private var viberateMode = Const.VIBERATE_EVERY_LOOP

    private lateinit var currentOnGoingDetail : OnGoingDetail
    /**
     * Stays null until init loads it. The later !! uses inside try blocks turn an early call into
     * a logged or ignored error.
     */
    private var todayDetail : DetailViewItem? = null


    override fun attach(view : CountContract.CountView){
        this.view = view
    }

    override fun init() {
        // Clears the progress UI before the async load, so stale progress isn't shown while data
        // loads.
        view.resetProgressView()

        scope.launch {

            try {
                 todayDetail           = stepRepo.getTodayDetail()
                 todayStep             = todayDetail!!.todayStep
                 totalCountLoop        = todayStep.countLoop
                var meaningList       = DataLoader.getMeaningListUni()

                val language          = userRepo.currentLangugae

                // For "zg", the step is taken from the mapped detail. For "en", the detail and the
                // step are mapped separately. Any other value keeps the Unicode meaning list and
                // the unmapped data.
                if(language == "zg"){
                    meaningList  = DataLoader.getMeaningListZg()
                    todayDetail  = detailLanguageMapper.mapToZawgyi(todayDetail!!)
                    todayStep    = todayDetail!!.todayStep // the same step, already converted above
                }else if(language == "en"){
                    meaningList  = DataLoader.getMeaningList()
                    todayDetail  = detailLanguageMapper.mapToEnglish(todayDetail!!)
                    todayStep    = stepLanguageMapper.mapToEnglish(todayStep)
                }

                viberateMode          = userRepo.currentVibrateMode

                withContext(Dispatchers.Main){

                    // countLoop is treated as 1-based, so a countLoop of 5 reads meaningList[4]. A
                    // countLoop of 0 would throw, and the outer catch would log it and drop the
                    // whole load.
                    view.showTodaySpellInfo( todayStep.title ,
                            meaningList[todayStep.countLoop-1],
                            todayStep.countLoop)
                    view.setCurrentCount(completedCount)
                    view.setCountLoop(currentCompletedCountLoop, totalCountLoop)

                }

                // Restores progress only when the saved record belongs to today's detail. Progress
                // saved for another detail is ignored, and the counts stay at zero.
                currentOnGoingDetail = stepRepo.getOnGoingDetail()
                val ongoingDetailInfoId = currentOnGoingDetail.detailInfoId
                if(ongoingDetailInfoId == todayDetail!!.todayDetailInfo.id){
                    completedCount = currentOnGoingDetail.currentCount
                    currentCompletedCountLoop = currentOnGoingDetail.currentLoop

                    withContext(Dispatchers.Main){

                            view.setCurrentCount(currentOnGoingDetail.currentCount)
                            view.setCountLoop(currentOnGoingDetail.currentLoop,totalCountLoop)
                            view.updateUiToCurrentCount(currentOnGoingDetail.currentCount)
                            view.askKeepGoingPreviousStepOrStepNew()
                    }
                }
            }catch (ex : Throwable){
                Log.i("koe na win", "Count presenter Impl " + ex.message)
            }
        }
    }

    /**
     * Worked example with totalCountLoop 3 and the count at 107 in loop 2: this tap makes 108,
     * vibrates, resets the count to 0, and raises the loop to 3, which finishes the step.
     */
    override fun onClcikCount() {
            completedCount++
            if(viberateMode == Const.VIBERATE_ALWAYS)
                view.vibrate()
            when(completedCount){
                108 -> {
                    view.vibrate()
                    completedCount = 0
                    currentCompletedCountLoop++
                    view.resetProgressView()
                    view.setCurrentCount(completedCount)
                    view.setCountLoop(currentCompletedCountLoop,totalCountLoop)

                    // Fires only on the exact tap that makes the loops equal the total.
                    if(currentCompletedCountLoop == totalCountLoop){ // count loop of today finish

                        scope.launch {
                            try {
                                stepRepo.finishTodayStep(todayDetail!!)
                                // A null tmrStep is recorded as a full finish. Otherwise the
                                // finish counts only for today's step.
                                if(todayDetail!!.tmrStep == null) analyticBridge.recordFinish()
                                else analyticBridge.recordFinishTodayStep()
                            }catch (ex:Throwable){
                                Log.i("koe na win", "Count presenter Impl " + ex.message)
                            }
                        }

                        // Called right away, without waiting for the repository save launched
                        // above.
                        view.finishLoop()
                    }
                }
                else -> {
                    view.setCurrentCount(completedCount)
                }
            }
    }

    /**
     * Unlike a normal finish, the view is told to finish only after the save succeeds. On failure,
     * the error is only logged.
     */
    override fun forceFinish() {

        scope.launch {
            try {
                stepRepo.finishTodayStep(todayDetail!!)
                if(todayDetail!!.tmrStep == null) analyticBridge.recordFinish() else analyticBridge.recordForceFinish()
                withContext(Dispatchers.Main){
                    view.finishLoop()
                }
            }catch (ex: Throwable){
                Log.i("koe na win", "Count presenter Impl " + ex.message)
            }
        }
    }

    override fun onClickStepContinue() {
        // Reads currentOnGoingDetail, so it needs init to have reached the ongoing-detail load.
        // Otherwise the lateinit access throws.
        completedCount = currentOnGoingDetail.currentCount
        currentCompletedCountLoop = currentOnGoingDetail.currentLoop

        view.setCurrentCount(currentOnGoingDetail.currentCount)
        view.setCountLoop(currentOnGoingDetail.currentLoop,totalCountLoop)
        view.updateUiToCurrentCount(currentOnGoingDetail.currentCount)
    }

    /**
     * Discards the restored progress in memory only. The stored record stays until the next save
     * overwrites it.
     */
    override fun onClickStepNew() {
        completedCount = 0
        currentCompletedCountLoop = 0
        view.setCurrentCount(completedCount)
        view.setCountLoop(currentCompletedCountLoop,totalCountLoop)
        view.updateUiToCurrentCount(completedCount)
    }

    override fun  onClickBackPress(){

            scope.launch{
                try {
                    // Saves the loop and count so that init can offer to resume them.
                    stepRepo.saveOnGoingDetail(todayDetail!!.todayDetailInfo.id,currentCompletedCountLoop,completedCount)
                }catch (ex: Throwable){
                    Log.i("koe na win", "Count presenter Impl " + ex.message)
                }finally {
                    // The view pauses after the save, and also when it fails, so back press
                    // always leaves.
                    withContext(Dispatchers.Main) {
                        view.pauseStep()
                    }
                }
            }

    }
    /**
     * Saves the same data as back press but doesn't pause the view. A failure here, including a
     * null todayDetail, is silently dropped.
     */
    override fun onPause() {

            scope.launch {
                try {
                stepRepo.saveOnGoingDetail(todayDetail!!.todayDetailInfo.id, currentCompletedCountLoop, completedCount)
                }catch (ex:Throwable){
                    // saving failures are ignored
                }
            }
        }

}

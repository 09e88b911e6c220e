/*
 * Drives a step-picking screen: init fills a spinner with nine level labels in the user's
 * language, onSelectOrder loads that level's steps off the main thread and shows a label for each,
 * onSelectTodayStep records the picked step, and onClickChose commits it. Calls must come in that
 * order, since each reads state set by the one before: stepList comes from onSelectOrder and
 * selectedStep from onSelectTodayStep. Work runs in coroutines on the base presenter's scope, and
 * only view calls switch to the main dispatcher. Any exception is logged and otherwise dropped.
 */
package com.telnonix.koenawin.feature.stepselect

import android.util.Log
import com.telnonix.koenawin.R
import com.telnonix.koenawin.analytic.AnalyticBridge
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.helper.RabbitConverterJava
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper
import com.telnonix.koenawin.mapper.DayMapper
import com.telnonix.koenawin.models.StepVO
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepSelectPresenterImpl
@Inject
constructor(
        private val userRepo: UserRepo,
        private val stepRepo :StepRepo,
        private val dayMapper: DayMapper,
        private val stepLanguageMapper: StepLanguageMapper,
        private val analyticBridge: AnalyticBridge
) : BasePresenter(), StepSelectContract.StepSelectPresenter{

    // Set by attach, which has to run before init or any selection, because every coroutine ends
    // by calling the view.
    private lateinit var view:StepSelectContract.StepSelectView

    private var orderList :ArrayList<String> = arrayListOf()
    private var stepStringList :ArrayList<String> = arrayListOf()
    private var stepList :ArrayList<StepVO> = arrayListOf()
    // The last level index passed to onSelectOrder; a finished load whose position differs from it
    // is discarded.
    private var selectedOrder = 0

    // Assigned only by onSelectTodayStep and read by onClickChose.
    private lateinit var selectedStep:StepVO

    override fun attach(view: StepSelectContract.StepSelectView) {
        this.view=view
    }

    override fun init() {
        // The lists are emptied before the coroutine starts, so a repeated init refills orderList
        // from nothing instead of appending a second set of nine.
        orderList.clear()
        stepStringList.clear()
        stepList.clear()
        scope.launch {
            try {
                val language=userRepo.currentLangugae
                orderList.add("\u1015\u1011\u1019\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1012\u102f\u1010\u102d\u101a\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1010\u1010\u102d\u101a\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1005\u1010\u102f\u1010\u1039\u1011\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1015\u1025\u1039\u1005\u1019\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1006\u100c\u1019\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u101e\u1010\u1039\u1010\u1019\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1021\u100c\u1019\u1021\u1006\u1004\u103a\u1037")
                orderList.add("\u1014\u101d\u1019\u1021\u1006\u1004\u103a\u1037")

                // Three cases: zg converts each of the nine labels with RabbitConverterJava.uni2zg
                // into a new list, en replaces them with English ordinals, and any other value
                // keeps them as added.
                if(language=="zg"){
                    val tList :ArrayList<String> =arrayListOf()
                    orderList.forEach {step ->
                        tList.add(RabbitConverterJava.uni2zg(step))
                    }
                    orderList=tList
                }else if(language=="en"){
                    orderList.clear()
                    orderList.add("First Step")
                    orderList.add("Second Step")
                    orderList.add("Third Step")
                    orderList.add("Fourth Step")
                    orderList.add("Fifth Step")
                    orderList.add("Sixth Step")
                    orderList.add("Seventh Step")
                    orderList.add("Eighth Step")
                    orderList.add("Ninth Step")
                }
                withContext(Dispatchers.Main){
                    view.showStepOrderSpinner(orderList)
                }
            }catch (e:Throwable){
                Log.e("Hyper","StepSelectPresenterImpl "+e.message)
            }
        }

    }

    override fun onSelectOrder(position: Int) {
        selectedOrder = position
        scope.launch {
            try {
                // New lists, as the spinner still shows and selects from the previous ones.
                val labels :ArrayList<String> = arrayListOf()
                // The spinner index is passed as the step order with no offset.
                val steps = stepRepo.getdailyStepListByStepOrder(position)
                val language=userRepo.currentLangugae
                steps.forEach {
                    var step=it
                    if(language=="zg"){
                        step=stepLanguageMapper.mapToZawgyi(step)
                    }else if(language=="en"){
                        step=stepLanguageMapper.mapToEnglish(step)
                    }
                    // For a day string that dayMapper maps to D and a title T, the label reads "D
                    // (T)", so the spinner rows follow the order of the steps.
                    labels.add(dayMapper.map(step.dayString)+" ("+step.title+")")
                }
                withContext(Dispatchers.Main){
                    // A level chosen meanwhile wins, even when its steps arrive before these.
                    if (position != selectedOrder) return@withContext
                    // Both are swapped together on the main thread, where the spinner reads them,
                    // so a selection never meets a list that is still being rebuilt.
                    stepList = steps
                    stepStringList = labels
                    view.showStepSpinner(stepStringList)
                }
            }catch (e:Throwable){
                Log.e("Hyper","StepSelectPresenterImpl "+e.message)
            }
        }
    }

    override fun onSelectTodayStep(position: Int) {
        // position indexes the list last shown by onSelectOrder, which lines up because stepList
        // and the spinner labels are swapped together.
        selectedStep =stepList[position]
    }

    override fun onClickChose() {
        scope.launch {
            try {
                val calendar=Calendar.getInstance()

                // Compares the device's current weekday, which Calendar numbers from 1 for Sunday
                // to 7 for Saturday, with the chosen step's day string.
                val isToday =  dayMapper.checkTodayIsGivenDay(calendar[Calendar.DAY_OF_WEEK],selectedStep.dayString)

                // On a non-matching day a toast is shown and the coroutine stops, so neither the
                // repository nor analytics is touched.
                if(!isToday){
                    withContext(Dispatchers.Main){
                        view.showToast(R.string.today_is_not_that_day)
                    }

                    return@launch
                }

                // The step is continued before its start is recorded, and goToHome runs only after
                // both succeed; an exception in either call skips the navigation.
                stepRepo.continueStep(selectedStep.id)

                analyticBridge.recordStart(selectedStep)

                withContext(Dispatchers.Main){
                    view.goToHome()
                }
            }catch (e:Throwable){
                Log.e("Hyper","StepSelectPresenterImpl "+e.message)
            }
        }
    }
}

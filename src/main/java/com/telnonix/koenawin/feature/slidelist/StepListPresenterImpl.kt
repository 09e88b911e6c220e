/*
 * Fetches the steps for one step order in a coroutine, converts their text for the user's language
 * and shows them on the main thread. The language read during that load is kept for step clicks,
 * which pass it on to the detail screen.
 */
package com.telnonix.koenawin.feature.slidelist

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper
import com.telnonix.koenawin.models.StepVO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepListPresenterImpl @Inject constructor(
        private val stepRepo: StepRepo,
        private val userRepo: UserRepo,
        private val stepLanguageMapper: StepLanguageMapper
) : BasePresenter(), StepListContract.StepListPresenter {

    private lateinit var view: StepListContract.StepListView
    /**
     * Set only inside init's coroutine, so a call to onClickStep before that load reaches here
     * throws an uninitialized-property error.
     */
    private lateinit var currentLanguage :String

    override fun attach(view: StepListContract.StepListView) {
        this.view = view
    }

    override fun init(stepOrder: Int) {
        scope.launch {
            try {
                var stepList = stepRepo.getdailyStepListByStepOrder(stepOrder)
                 currentLanguage = userRepo.currentLangugae
                // "zg" is Zawgyi, "en" is English; any other language keeps the list as loaded
                stepList = if(currentLanguage == "zg") stepLanguageMapper.mapToZawgyi(stepList)
                else if(currentLanguage == "en") stepLanguageMapper.mapToEnglish(stepList)
                else stepList

                // The view must be updated on the main thread, unlike the loading and mapping
                // above.
                withContext(Dispatchers.Main) {
                    view.showStepList(stepList)
                }
            } catch (error: Throwable) {
                // Any failure is only logged, so the view never receives a list.
                Log.e("Koe na win", error.message ?: "")
            }
        }
    }

    override fun onClickStep(item: StepVO) {
        view.showDetail(item,currentLanguage)
    }
}

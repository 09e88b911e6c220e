/*
 * Handles the start-new action in a coroutine launched from the base presenter's scope. It checks
 * the weekday, resets the user's progress through the repositories, and then switches to the main
 * thread to toast or navigate. Analytics is recorded only after navigation has been posted.
 */
package com.telnonix.koenawin.feature.start

import android.util.Log
import com.telnonix.koenawin.R
import com.telnonix.koenawin.analytic.AnalyticBridge
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartPresenterImpl @Inject constructor(
    val userRepo: UserRepo, val stepRepo: StepRepo, val analyticBridge: AnalyticBridge
) : BasePresenter(), StartContract.StartPresenter {

    lateinit var view: StartContract.StartView

    override fun attach(view: StartContract.StartView) {
        this.view = view
    }

    override fun onClickStartNew() {
        scope.launch {
            try {
                // Uses the device's default time zone and locale, so the weekday follows the
                // device clock.
                val current = Calendar.getInstance()
                // A new start is only allowed on Mondays
                if (current.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                    withContext(Dispatchers.Main) {
                        view.showToast(R.string.koe_na_win_start_point)
                    }
                    // This ends only this coroutine, so no repository state is changed on any
                    // other weekday.
                    return@launch
                }
                // All three repository writes finish before navigation is posted to the main
                // thread.
                userRepo.setContinue()
                userRepo.setCompletedStepId(0)
                stepRepo.startNew()
                withContext(Dispatchers.Main) {
                    view.goToHomeFragment()
                }
                analyticBridge.recordStartInitial()
            } catch (e: Throwable) {
                // Any failure is only logged here: the user gets no toast, and a navigation that
                // already happened is not undone.
                Log.e("Hyper", "Start PresenterImpl ${e.message}")
            }
        }
    }
}

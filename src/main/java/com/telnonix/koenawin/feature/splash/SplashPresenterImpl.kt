/*
 * Runs the splash flow. init launches a coroutine that sends the stored language to the view,
 * copies the steps into the database on first launch, then either shows the language buttons or
 * opens the main screen. Each click handler records that a language was chosen, stores its code,
 * updates the view and opens the main screen. attach must come before init or any click, because
 * view is lateinit.
 */
package com.telnonix.koenawin.feature.splash

import android.util.Log
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SplashPresenterImpl @Inject constructor(val userRepo: UserRepo, val stepRepo: StepRepo) :
    BasePresenter(), SplashContract.SplashPresenter {
    override fun init() {
        checkDataLoading()
    }

    /**
     * Reading this before attach throws, which would also break the finally block in
     * checkDataLoading.
     */
    private lateinit var view: SplashContract.SplashView

    override fun attach(view: SplashContract.SplashView) {
        this.view = view
    }

    fun checkDataLoading() {
        scope.launch {
            try {
                // The language is read and applied before the first-launch load, so the view gets
                // it even if that load fails.
                val currentLanguage = userRepo.currentLangugae
                withContext(Dispatchers.Main) {
                    view.setLanguage(currentLanguage)
                }

                // On first launch the steps are copied into the database once
                if (userRepo.isFirstTime()) {
                    stepRepo.loadStepsIntoDataBase()
                    // If loadStepsIntoDataBase throws, this line is skipped, so the copy can run
                    // again on the next launch.
                    userRepo.setNotFirstTime()
                }
            } catch (t: Throwable) {
                // Failures are only logged; the finally block still moves the user on.
                Log.e("Koe na win", t.message ?: "")
            } finally {
                // This is reached only after any first-launch load has finished or failed, so the
                // main screen never opens while the steps are still being stored, and a failure
                // does not leave the splash stuck.
                withContext(Dispatchers.Main) {
                    checkLanguageAlreadySelected()
                }
            }
        }
    }

    override fun onClickEng() {
        scope.launch {
            try {
                // If either repository call throws, goToMain is never reached and the splash stays
                // on the language buttons.
                userRepo.setLanguageAlreadySelected()
                userRepo.updateCurrentLanguage("en")
                withContext(Dispatchers.Main) {
                    view.setLanguage("en")
                    view.goToMain()
                }
            } catch (t: Throwable) {
                Log.e("Koe na win", t.message ?: "")
            }
        }
    }

    /**
     * Same flow as onClickEng, storing the code "mm".
     */
    override fun onClickUni() {
        scope.launch {
            try {
                userRepo.setLanguageAlreadySelected()
                userRepo.updateCurrentLanguage("mm")
                withContext(Dispatchers.Main) {
                    view.setLanguage("mm")
                    view.goToMain()
                }
            } catch (t: Throwable) {
                Log.e("Koe na win", t.message ?: "")
            }
        }
    }

    /**
     * Same flow as onClickEng, storing the code "zg".
     */
    override fun onClickZg() {
        scope.launch {
            try {
                userRepo.setLanguageAlreadySelected()
                userRepo.updateCurrentLanguage("zg")
                withContext(Dispatchers.Main) {
                    view.setLanguage("zg")
                    view.goToMain()
                }
            } catch (t: Throwable) {
                Log.e("Koe na win", t.message ?: "")
            }
        }
    }

    /**
     * Called on the main thread from checkDataLoading; when no language is selected, the buttons'
     * click handlers later open the main screen.
     */
    internal fun checkLanguageAlreadySelected(){
        if (!userRepo.isLanguageSelected())
            view.showLanBtn()
        else
            view.goToMain()
    }
}

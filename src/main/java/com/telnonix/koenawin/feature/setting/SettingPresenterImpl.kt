/*
 * Presenter for a settings screen: it loads stored notification times, vibrate mode, theme and
 * language from UserRepo and pushes them to an attached view, and it saves each selection back to
 * the repository before showing it on the view. attach must be called before init or any other
 * method, because the view field is lateinit and reading it earlier throws. Language changes and
 * the step reset run as coroutines on scope and switch to the main dispatcher only for view calls.
 * Failures in those coroutines are logged, not shown to the user. Changing a notification time
 * also reschedules that notification through BackgroundNotificationManager.
 */
package com.telnonix.koenawin.feature.setting

import android.util.Log
import com.telnonix.koenawin.R
import com.telnonix.koenawin.base.BasePresenter
import com.telnonix.koenawin.data.repository.StepRepo
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.TimeVO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingPresenterImpl @Inject constructor(
    val userRepo: UserRepo,
    val stepRepo: StepRepo,
    private val backgroundNotificationManager: BackgroundNotificationManager
) : BasePresenter(), SettingContract.SettingPresenter {

    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SettingContract.SettingView

    override fun init() {

        // These four values are read and shown on the calling thread; only the language is read
        // inside the coroutine below.
        val vegeNotiTime = userRepo.vegeNotiTime
        val dailyNotiTime = userRepo.dailyNotiTime
        val currentVibrateMode = userRepo.currentVibrateMode
        val currentTheme = userRepo.currentTheme

        view.showVegeNotiTime(vegeNotiTime.hourOfDay, vegeNotiTime.minute)
        view.showDailyNotiTime(dailyNotiTime.hourOfDay, dailyNotiTime.minute)
        view.showViberateMode(currentVibrateMode)
        view.showTheme(currentTheme)

        scope.launch {
            try {
                val currentLangugae = userRepo.currentLangugae
                withContext(Dispatchers.Main) {
                    // Maps the stored code to a display label; any code other than "zg" or "en",
                    // including "mm", shows the Unicode label.
                    when {
                    currentLangugae == "zg" -> view.updateUI("ျမန္မာ (Zawgyi)")
                    currentLangugae == "en" -> view.updateUI("English")
                    else -> view.updateUI("မြန်မာ (Unicode)")
                }
                }
            } catch (e: Throwable) {
                Log.e("koe na win", e.message ?: "")
            }
        }
    }

    /**
     * Saves the time first so a later init shows it, reschedules the daily notification for the
     * same hour and minute, then updates the view.
     */
    override fun setDailyNotiTime(hour: Int, min: Int) {
        userRepo.dailyNotiTime = TimeVO(hour, min)
        backgroundNotificationManager.startDailyNoti(hour, min)
        view.showDailyNotiTime(hour, min)
    }

    override fun setVegeNotiTime(hour: Int, min: Int) {
        userRepo.vegeNotiTime = TimeVO(hour, min)
        backgroundNotificationManager.startVegeNoti(hour, min)
        view.showVegeNotiTime(hour, min)
    }

    override fun attach(view: SettingContract.SettingView) {
        this.view = view
    }

    override fun selectUnicode() {
        scope.launch {
            try {
                // The repository update runs before the switch to Main; if it throws, the catch
                // skips every view call, so the shown label and the active language stay
                // unchanged.
                userRepo.updateCurrentLanguage("mm")
                withContext(Dispatchers.Main) {
                    view.updateUI("မြန်မာ (Unicode)")
                    // The view receives the same code that was stored, then updateUiWithLanguage
                    // redraws the screen in that language.
                    view.setLanguage("mm")
                    view.updateUiWithLanguage()
                }
            } catch (e: Throwable) {
                Log.e("koe na win", e.message ?: "")
            }
        }
    }

    override fun selectEnglish() {
        scope.launch {
            try {
                userRepo.updateCurrentLanguage("en")
                withContext(Dispatchers.Main) {
                    view.updateUI("English")
                    view.setLanguage("en")
                    view.updateUiWithLanguage()
                }
            } catch (e: Throwable) {
                Log.e("koe na win", e.message ?: "")
            }
        }
    }

    override fun selectZawgyi() {
        scope.launch {
            try {
                userRepo.updateCurrentLanguage("zg")
                withContext(Dispatchers.Main) {
                    view.updateUI("ျမန္မာ (Zawgyi)")
                    view.setLanguage("zg")
                    view.updateUiWithLanguage()
                }
            } catch (e: Throwable) {
                Log.e("koe na win", e.message ?: "")
            }
        }
    }

    override fun reset() {
        scope.launch {
            try {
                // If the step data reset throws, return@launch ends the coroutine, so the success
                // toast appears only after stepRepo.reset returns normally.
                stepRepo.reset()
            } catch (e: Throwable) {
                Log.e("koe na win", e.message ?: "")
                return@launch
            }
            // A separate try keeps a failure while showing the toast apart from a failed reset,
            // and logs it.
            try {
                withContext(Dispatchers.Main) {
                    view.showToast(R.string.reset_successful)
                }
            } catch (e: Throwable) {
                Log.e("koe na win", e.message ?: "")
            }

        }
    }

    /**
     * Vibrate and theme selections use no coroutine: they write to the repository and update the
     * view directly on the calling thread.
     */
    override fun selectViberateAlways() {
        userRepo.setCurrentViberateMode(Const.VIBERATE_ALWAYS)
        view.showViberateMode(Const.VIBERATE_ALWAYS)
    }

    override fun selectViberateEveryLoop() {
        userRepo.setCurrentViberateMode(Const.VIBERATE_EVERY_LOOP)
        view.showViberateMode(Const.VIBERATE_EVERY_LOOP)
    }

    override fun selectDarkTheme() {
        userRepo.currentTheme = Const.THEME_DARK
        view.showTheme(Const.THEME_DARK)
    }

    override fun selectDefaultTheme() {
        userRepo.currentTheme = Const.THEME_DEFAULT
        view.showTheme(Const.THEME_DEFAULT)
    }

    override fun selectLightTheme() {
        userRepo.currentTheme = Const.THEME_LIGHT
        view.showTheme(Const.THEME_LIGHT)
    }
}

/*
 * Persists user settings and progress markers in SharedPreferences, one key per value, under the
 * names in the companion object. Every setter opens its own editor and calls apply, so later reads
 * see the value at once while the disk write happens in the background. Every getter supplies a
 * default for a missing key. Two-state flags are stored as the PARAM Int codes, except the
 * language-selected flag, which is a Boolean.
 */
package com.telnonix.koenawin.cache.datasource

import android.content.SharedPreferences

import com.telnonix.koenawin.data.datasource.UserCacheDataSource
import com.telnonix.koenawin.helper.Const
import com.telnonix.koenawin.models.TimeVO

import javax.inject.Inject

class UserCacheDataSourceRealImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
): UserCacheDataSource {

    /**
     * Reads 0 until setCompletedStepId has stored a step id.
     */
    override val completedStepID: Int
        get() {
            return sharedPreferences.getInt(ARG_COMPLETED_STEP, 0)
        }

    override fun isFirstTime(): Boolean {
       // An unset key defaults to PARAM_FIRST_TIME, so with no stored value this returns true;
       // once setFirstTimeComplete stores 2, it returns false.
       return sharedPreferences.getInt(ARG_IS_FIRST_TIME, PARAM_FIRST_TIME) == PARAM_FIRST_TIME
    }

    override fun setFirstTimeComplete() {
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_IS_FIRST_TIME, PARAM_NOT_FIRST_TIME)
        editor.apply()
    }

    override fun setCompletedStepId(stepId: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_COMPLETED_STEP, stepId)
        editor.apply()
    }

    override fun getIsContinue(): Boolean {
       // The default here is PARAM_IS_NOT_CONTINUE, so with no stored value 2 != 1 and the result
       // stays false until setIsContinue runs.
       return sharedPreferences.getInt(ARG_IS_CONTINUE, PARAM_IS_NOT_CONTINUE) == PARAM_IS_CONTINUE
    }

    override fun setIsContinue() {
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_IS_CONTINUE, PARAM_IS_CONTINUE)
        editor.apply()
    }

    override fun setIsNotContinue() {
        val editor = sharedPreferences.edit()
        editor.putInt(ARG_IS_CONTINUE, PARAM_IS_NOT_CONTINUE)
        editor.apply()
    }

    /**
     * Hour and minute live under two separate keys, and unset they give TimeVO(hourOfDay = 20,
     * minute = 0).
     */
    override var dailyNotiTime: TimeVO
        get() {

            val min = sharedPreferences.getInt(ARG_DAILY_NOTI_TIME_MIN, 0)
            val hour = sharedPreferences.getInt(ARG_DAILY_NOTI_TIME_HOUR, 20)

                return TimeVO(
                    hourOfDay = hour,
                    minute = min
                )
        }
        set(time) {

            val editor = sharedPreferences.edit()
            editor.putInt(ARG_DAILY_NOTI_TIME_HOUR, time.hourOfDay)
            editor.putInt(ARG_DAILY_NOTI_TIME_MIN, time.minute)
            editor.apply()

        }

    /**
     * Unlike dailyNotiTime, both defaults are 0, so an unset value reads as TimeVO(0, 0).
     */
    override var vegeNotiTime: TimeVO
        get() {

            val min = sharedPreferences.getInt(ARG_VEGE_NOTI_TIME_MIN, 0)
            val hour = sharedPreferences.getInt(ARG_VEGE_NOTI_TIME_HOUR, 0)

            return TimeVO(
                hourOfDay = hour,
                minute = min
            )
        }
        set(time) {
            val editor = sharedPreferences.edit()
            editor.putInt(ARG_VEGE_NOTI_TIME_HOUR, time.hourOfDay)
            editor.putInt(ARG_VEGE_NOTI_TIME_MIN, time.minute)
            editor.apply()
        }

    override var completedDetailId: Int
        get() {
            return sharedPreferences.getInt(ARG_COMPLETED_DETAIL_ID, 0)
        }
        set(id) {
            val editor = sharedPreferences.edit()
            editor.putInt(ARG_COMPLETED_DETAIL_ID, id)
            editor.apply()
        }

    /**
     * Reads 0 until set, so callers cannot tell an unset value from a stored 0.
     */
    override var currentHistoryId: Int
        get() {
            return sharedPreferences.getInt(ARG_CURRENT_HISTORY_ID, 0)
        }
        set(id) {
            val editor = sharedPreferences.edit()
            editor.putInt(ARG_CURRENT_HISTORY_ID, id)
            editor.apply()
        }

    override var currentLanguage: String
        get() {
            // getString's result is nullable in Kotlin, so the elvis operator turns a null into
            // the same "" used as the default.
            return sharedPreferences.getString(ARG_CURRENT_LANGUAGR, "")?: ""
        }
        set(language) {
            val editor = sharedPreferences.edit()
            editor.putString(ARG_CURRENT_LANGUAGR, language)
            editor.apply()
        }

    override var currentViberateMode: Int
        get() {
            // Defaults to Const.VIBERATE_EVERY_LOOP when no mode is stored.
            return sharedPreferences.getInt(ARG_VIBERATE_MODE, Const.VIBERATE_EVERY_LOOP)
        }
        set(viberateMode) {
            val editor = sharedPreferences.edit()
            editor.putInt(ARG_VIBERATE_MODE, viberateMode)
            editor.apply()
        }

    override var currentTheme: Int
        get() {
            return sharedPreferences.getInt(ARG_THEME, Const.THEME_DEFAULT)
        }
        set(theme) {
            val editor = sharedPreferences.edit()
            editor.putInt(ARG_THEME, theme)
            editor.apply()
        }

    override fun isLanguageSelected(): Boolean {
        // Stored as a real Boolean, unlike the Int-coded flags above. It stays false until
        // setLanguageAlreadySelected runs, and no method here sets it back.
        return sharedPreferences.getBoolean(ARG_LANGUAGE_ALREADY_SELECTED, false)
    }

    override fun setLanguageAlreadySelected() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(ARG_LANGUAGE_ALREADY_SELECTED, true)
        editor.apply()
    }

    companion object {
        const val ARG_COMPLETED_STEP = "completed_step"
        const val ARG_IS_FIRST_TIME = "is_first_time"
        const val ARG_IS_CONTINUE = "is_continue"
        const val ARG_DAILY_NOTI_TIME_MIN = "daily_noti_time_min"
        const val ARG_DAILY_NOTI_TIME_HOUR = "daily_noti_time_hour"
        const val ARG_VEGE_NOTI_TIME_MIN = "vege_noti_time_min"
        const val ARG_VEGE_NOTI_TIME_HOUR = "vege_noti_time_hour"
        const val ARG_COMPLETED_DETAIL_ID = "completed_detail_id"
        const val ARG_CURRENT_HISTORY_ID = "current_history_id"
        const val ARG_CURRENT_LANGUAGR = "current_language"
        const val ARG_VIBERATE_MODE = "viberate_mode"
        const val ARG_THEME = "theme"
        const val ARG_LANGUAGE_ALREADY_SELECTED = "language_already_selected"

        /**
         * These are the Int codes for the first-time and continue flags. The two pairs share the
         * values 1 and 2, so each must be read only with its own key.
         */
        const val PARAM_FIRST_TIME = 1
        const val PARAM_NOT_FIRST_TIME = 2
        const val PARAM_IS_CONTINUE = 1
        const val PARAM_IS_NOT_CONTINUE = 2
    }
}

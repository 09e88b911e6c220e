/*
 * Repository contract over user preferences; unlike UserCacheDataSource, the first-run, continue
 * and completed-step calls suspend, so they need a coroutine.
 */
package com.telnonix.koenawin.data.repository

import com.telnonix.koenawin.models.TimeVO

interface UserRepo {

  suspend fun isContinue(): Boolean

  fun isLanguageSelected(): Boolean

  var dailyNotiTime: TimeVO

  /**
   * Read-only here; changes go through setCurrentViberateMode.
   */
  val currentVibrateMode: Int

  var vegeNotiTime: TimeVO

  var currentTheme: Int

  /**
   * Read-only here; changes go through updateCurrentLanguage.
   */
  val currentLangugae: String

  fun setLanguageAlreadySelected()

  suspend fun isFirstTime(): Boolean

  suspend fun setNotFirstTime()

  suspend fun setContinue()

  suspend fun setNotContinue()

  suspend fun setCompletedStepId(id: Int)

  fun updateCurrentLanguage(lanugae: String)

  fun setCurrentViberateMode(mode: Int)


}

/*
 * Holds user settings and progress markers as plain, non-suspending properties and flag setters;
 * CacheModule binds UserCacheDataSourceRealImpl to it.
 */
package com.telnonix.koenawin.data.datasource

import com.telnonix.koenawin.models.TimeVO

interface UserCacheDataSource {

  val completedStepID: Int

  var currentViberateMode: Int

  var currentTheme: Int

  var vegeNotiTime: TimeVO

  var dailyNotiTime: TimeVO

  var currentHistoryId: Int

  fun setCompletedStepId(stepId: Int)

  fun isFirstTime(): Boolean

  fun setFirstTimeComplete()

  fun isLanguageSelected(): Boolean

  fun setLanguageAlreadySelected()

  var currentLanguage: String

  /**
   * This flag has no property setter; callers change it with setIsContinue and setIsNotContinue.
   */
  fun getIsContinue(): Boolean

  fun setIsContinue()

  fun setIsNotContinue()

  var completedDetailId: Int


}

/*
 * Implements UserRepo by forwarding every call and property access to UserCacheDataSource, keeping
 * no state of its own. It covers the first-run and continue flags, the completed step id, the
 * daily and vege reminder times, language, vibrate mode and theme. Since nothing is held here,
 * whatever one property write stores is what the next read returns from the data source.
 */
package com.telnonix.koenawin.data.repositoryrealimpl

import com.telnonix.koenawin.data.datasource.UserCacheDataSource
import com.telnonix.koenawin.data.repository.UserRepo
import com.telnonix.koenawin.models.TimeVO

import javax.inject.Inject

class UserRepoRealImpl @Inject constructor(private val userCacheDataSource: UserCacheDataSource) : UserRepo {
    override suspend fun isFirstTime(): Boolean = userCacheDataSource.isFirstTime()
    override suspend fun setNotFirstTime() = userCacheDataSource.setFirstTimeComplete()
    override suspend fun setCompletedStepId(id: Int) = userCacheDataSource.setCompletedStepId(id)
    override suspend fun isContinue(): Boolean = userCacheDataSource.getIsContinue()
    override suspend fun setContinue() = userCacheDataSource.setIsContinue()
    override suspend fun setNotContinue() = userCacheDataSource.setIsNotContinue()
    /**
     * Reads and writes go straight through, so each get returns what the data source holds at that
     * moment.
     */
    override var dailyNotiTime: TimeVO
        get() = userCacheDataSource.dailyNotiTime
        set(time) { userCacheDataSource.dailyNotiTime = time }
    override var vegeNotiTime: TimeVO
        get() = userCacheDataSource.vegeNotiTime
        set(time) { userCacheDataSource.vegeNotiTime = time }

    /**
     * Language and vibrate mode are read-only here and change only through their separate update
     * methods, while theme is a settable property.
     */
    override val currentLangugae: String get() = userCacheDataSource.currentLanguage
    override fun updateCurrentLanguage(lanugae: String)  { userCacheDataSource.currentLanguage = lanugae}
    override val currentVibrateMode: Int get() = userCacheDataSource.currentViberateMode
    override fun setCurrentViberateMode(mode: Int) { userCacheDataSource.currentViberateMode = mode}
    override var currentTheme: Int
        get() = userCacheDataSource.currentTheme
        set(theme) { userCacheDataSource.currentTheme = theme}

    override fun isLanguageSelected(): Boolean = userCacheDataSource.isLanguageSelected()
    override fun setLanguageAlreadySelected(){ userCacheDataSource.setLanguageAlreadySelected() }
}

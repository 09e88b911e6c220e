/*
 * Registers the cache layer with Dagger: each abstract binding maps a data-source interface to its
 * RealImpl, and the nested Providers object supplies SharedPreferences, the SQLDelight driver and
 * the Database built on it.
 */
package com.telnonix.koenawin.cache.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.telnonix.koenawin.Database
import com.telnonix.koenawin.cache.datasource.DetailCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.HistoryCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.OnGoingDetailCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.StepCacheDataSourceRealImpl
import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl
import com.telnonix.koenawin.data.datasource.DetailCacheDataSource
import com.telnonix.koenawin.data.datasource.HistoryCacheDataSource
import com.telnonix.koenawin.data.datasource.OnGoingDetailCacheDataSource
import com.telnonix.koenawin.data.datasource.StepCacheDataSource
import com.telnonix.koenawin.data.datasource.UserCacheDataSource
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * includes brings Providers along wherever CacheModule is installed, so a component needs only
 * this one module.
 */
@Module(includes = [CacheModule.Providers::class])
abstract class CacheModule {
  @Binds
  abstract fun userCacheDataSource(userCacheDataSourceRealImpl: UserCacheDataSourceRealImpl): UserCacheDataSource

  @Binds
  abstract fun stepCacheDataSource(stepCacheDataSourceRealImpl: StepCacheDataSourceRealImpl): StepCacheDataSource

  @Binds
  abstract fun historyCacheDataSource(historyCacheDataSource: HistoryCacheDataSourceRealImpl): HistoryCacheDataSource

  @Binds
  abstract fun detailCacheDatasource(detailCacheDataSource: DetailCacheDataSourceRealImpl): DetailCacheDataSource

  @Binds
  abstract fun onGoingCacheDataSource(onGoingDetailCacheDataSource: OnGoingDetailCacheDataSourceRealImpl): OnGoingDetailCacheDataSource

  @Module
  object Providers {
    /**
     * Unscoped, so each injection calls getDefaultSharedPreferences again; a Context binding must
     * exist elsewhere in the graph.
     */
    @JvmStatic
    @Provides
    fun sharedPref(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Singleton, so every Database shares one driver and one connection to "drugs.db".
     * Database.schema is passed so the driver can create the tables on first open.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun sqlDriver(context: Context): SqlDriver = (AndroidSqliteDriver(Database.schema, context, "drugs.db"))

    /**
     * Scoped, so all consumers share one Database wrapper over the single driver.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun database(sqlDriver: SqlDriver): Database = Database(sqlDriver)

  }

}

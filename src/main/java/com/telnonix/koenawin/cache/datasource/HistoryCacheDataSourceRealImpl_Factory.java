/*
 * Produces a new HistoryCacheDataSourceRealImpl on each get from a Database and a HistoryMapper.
 * get asks both providers for a value in that order and passes them to newInstance, which calls
 * the constructor. create only wraps the providers, so a null provider surfaces as a
 * NullPointerException at the first get.
 */
package com.telnonix.koenawin.cache.datasource;

import com.telnonix.koenawin.Database;
import com.telnonix.koenawin.cache.mapper.HistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCacheDataSourceRealImpl_Factory implements Factory<HistoryCacheDataSourceRealImpl> {
  private final Provider<Database> databaseProvider;

  private final Provider<HistoryMapper> historyMapperProvider;

  public HistoryCacheDataSourceRealImpl_Factory(Provider<Database> databaseProvider,
      Provider<HistoryMapper> historyMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.historyMapperProvider = historyMapperProvider;
  }

  @Override
  public HistoryCacheDataSourceRealImpl get() {
    return newInstance(databaseProvider.get(), historyMapperProvider.get());
  }

  public static HistoryCacheDataSourceRealImpl_Factory create(
      Provider<Database> databaseProvider, Provider<HistoryMapper> historyMapperProvider) {
    return new HistoryCacheDataSourceRealImpl_Factory(databaseProvider, historyMapperProvider);
  }

  /**
   * Lets a caller build the data source directly from a Database and mapper, skipping the
   * providers.
   */
  public static HistoryCacheDataSourceRealImpl newInstance(Database database,
      HistoryMapper historyMapper) {
    return new HistoryCacheDataSourceRealImpl(database, historyMapper);
  }
}

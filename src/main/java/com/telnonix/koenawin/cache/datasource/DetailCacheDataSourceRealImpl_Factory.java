/*
 * Supplies DetailCacheDataSourceRealImpl objects built from a Database and a DetailMapper. The
 * providers are stored at creation and read only inside get, which fetches one of each and
 * forwards them to newInstance. newInstance calls the constructor, so every get yields a new data
 * source; whether the Database and mapper are shared depends on their providers.
 */
package com.telnonix.koenawin.cache.datasource;

import com.telnonix.koenawin.Database;
import com.telnonix.koenawin.cache.mapper.DetailMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCacheDataSourceRealImpl_Factory implements Factory<DetailCacheDataSourceRealImpl> {
  private final Provider<Database> databaseProvider;

  private final Provider<DetailMapper> detailMapperProvider;

  public DetailCacheDataSourceRealImpl_Factory(Provider<Database> databaseProvider,
      Provider<DetailMapper> detailMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  @Override
  public DetailCacheDataSourceRealImpl get() {
    return newInstance(databaseProvider.get(), detailMapperProvider.get());
  }

  public static DetailCacheDataSourceRealImpl_Factory create(
      Provider<Database> databaseProvider, Provider<DetailMapper> detailMapperProvider) {
    return new DetailCacheDataSourceRealImpl_Factory(databaseProvider, detailMapperProvider);
  }

  /**
   * Can be called without providers, passing a Database and mapper that are already at hand.
   */
  public static DetailCacheDataSourceRealImpl newInstance(Database database,
      DetailMapper detailMapper) {
    return new DetailCacheDataSourceRealImpl(database, detailMapper);
  }
}

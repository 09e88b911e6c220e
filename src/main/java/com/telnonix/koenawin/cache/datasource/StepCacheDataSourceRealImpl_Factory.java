/*
 * Creates StepCacheDataSourceRealImpl objects from a Database and a StepMapper. The two providers
 * are held from construction onward and read only when get runs, first the database and then the
 * mapper. Their values go to newInstance, which calls the constructor, so each get returns a
 * separate instance.
 */
package com.telnonix.koenawin.cache.datasource;

import com.telnonix.koenawin.Database;
import com.telnonix.koenawin.cache.mapper.StepMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepCacheDataSourceRealImpl_Factory implements Factory<StepCacheDataSourceRealImpl> {
  private final Provider<Database> databaseProvider;

  private final Provider<StepMapper> stepMapperProvider;

  public StepCacheDataSourceRealImpl_Factory(Provider<Database> databaseProvider,
      Provider<StepMapper> stepMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.stepMapperProvider = stepMapperProvider;
  }

  @Override
  public StepCacheDataSourceRealImpl get() {
    return newInstance(databaseProvider.get(), stepMapperProvider.get());
  }

  public static StepCacheDataSourceRealImpl_Factory create(Provider<Database> databaseProvider,
      Provider<StepMapper> stepMapperProvider) {
    return new StepCacheDataSourceRealImpl_Factory(databaseProvider, stepMapperProvider);
  }

  /**
   * Takes the Database and mapper directly, for callers that already hold them.
   */
  public static StepCacheDataSourceRealImpl newInstance(Database database, StepMapper stepMapper) {
    return new StepCacheDataSourceRealImpl(database, stepMapper);
  }
}

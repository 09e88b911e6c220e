/*
 * Creates StepCacheDataSourceFakeImpl objects from a Database and a StepMapper, taking the same
 * inputs as the real step data source. get pulls one value from each provider and forwards both to
 * newInstance. newInstance calls the constructor, so no instance is reused between calls.
 */
package com.telnonix.koenawin.cache.datasource;

import com.telnonix.koenawin.Database;
import com.telnonix.koenawin.cache.mapper.StepMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepCacheDataSourceFakeImpl_Factory implements Factory<StepCacheDataSourceFakeImpl> {
  private final Provider<Database> databaseProvider;

  private final Provider<StepMapper> stepMapperProvider;

  public StepCacheDataSourceFakeImpl_Factory(Provider<Database> databaseProvider,
      Provider<StepMapper> stepMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.stepMapperProvider = stepMapperProvider;
  }

  @Override
  public StepCacheDataSourceFakeImpl get() {
    return newInstance(databaseProvider.get(), stepMapperProvider.get());
  }

  /**
   * Keeps the providers unread; nothing is fetched until get.
   */
  public static StepCacheDataSourceFakeImpl_Factory create(Provider<Database> databaseProvider,
      Provider<StepMapper> stepMapperProvider) {
    return new StepCacheDataSourceFakeImpl_Factory(databaseProvider, stepMapperProvider);
  }

  public static StepCacheDataSourceFakeImpl newInstance(Database database, StepMapper stepMapper) {
    return new StepCacheDataSourceFakeImpl(database, stepMapper);
  }
}

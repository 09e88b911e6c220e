/*
 * Builds UserCacheDataSourceRealImpl objects backed by SharedPreferences. get asks the provider
 * for the preferences on every call and passes them to newInstance, which calls the constructor,
 * so each data source is new. Whether those data sources share one preferences object depends on
 * the provider.
 */
package com.telnonix.koenawin.cache.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheDataSourceRealImpl_Factory implements Factory<UserCacheDataSourceRealImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserCacheDataSourceRealImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserCacheDataSourceRealImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Only stores the provider; a null one fails later, at get.
   */
  public static UserCacheDataSourceRealImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserCacheDataSourceRealImpl_Factory(sharedPreferencesProvider);
  }

  public static UserCacheDataSourceRealImpl newInstance(SharedPreferences sharedPreferences) {
    return new UserCacheDataSourceRealImpl(sharedPreferences);
  }
}

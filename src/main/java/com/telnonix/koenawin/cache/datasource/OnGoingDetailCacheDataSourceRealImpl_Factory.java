/*
 * Builds OnGoingDetailCacheDataSourceRealImpl objects around a SharedPreferences instance. get
 * reads the provider each time and passes the value to newInstance, which calls the constructor,
 * so every call returns a fresh data source. Whether those data sources share one preferences file
 * depends on the provider.
 */
package com.telnonix.koenawin.cache.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnGoingDetailCacheDataSourceRealImpl_Factory implements Factory<OnGoingDetailCacheDataSourceRealImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnGoingDetailCacheDataSourceRealImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnGoingDetailCacheDataSourceRealImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OnGoingDetailCacheDataSourceRealImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnGoingDetailCacheDataSourceRealImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Needs only the SharedPreferences, with no provider involved.
   */
  public static OnGoingDetailCacheDataSourceRealImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new OnGoingDetailCacheDataSourceRealImpl(sharedPreferences);
  }
}

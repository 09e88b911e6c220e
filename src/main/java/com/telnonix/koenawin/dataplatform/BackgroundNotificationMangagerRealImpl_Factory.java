/*
 * Builds BackgroundNotificationMangagerRealImpl from a Context and a UserCacheDataSource. The
 * constructor and create only store the two providers. Each get asks both providers, context
 * first, and passes the results to newInstance, which calls the manager's constructor.
 */
package com.telnonix.koenawin.dataplatform;

import android.content.Context;

import com.telnonix.koenawin.data.datasource.UserCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundNotificationMangagerRealImpl_Factory implements Factory<BackgroundNotificationMangagerRealImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  public BackgroundNotificationMangagerRealImpl_Factory(Provider<Context> contextProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public BackgroundNotificationMangagerRealImpl get() {
    // Arguments are evaluated left to right, so the context provider runs before the data source
    // provider. Every call builds a new manager.
    return newInstance(contextProvider.get(), userCacheDataSourceProvider.get());
  }

  public static BackgroundNotificationMangagerRealImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new BackgroundNotificationMangagerRealImpl_Factory(contextProvider, userCacheDataSourceProvider);
  }

  /**
   * The parameter order here must match the manager's constructor: context first, then the data
   * source.
   */
  public static BackgroundNotificationMangagerRealImpl newInstance(Context context,
      UserCacheDataSource userCacheDataSource) {
    return new BackgroundNotificationMangagerRealImpl(context, userCacheDataSource);
  }
}

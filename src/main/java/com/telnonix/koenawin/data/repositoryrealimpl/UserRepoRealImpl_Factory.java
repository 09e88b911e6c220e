/*
 * Builds UserRepoRealImpl from a single UserCacheDataSource. get pulls the data source from its
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.telnonix.koenawin.data.repositoryrealimpl;

import com.telnonix.koenawin.data.datasource.UserCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepoRealImpl_Factory implements Factory<UserRepoRealImpl> {
  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  public UserRepoRealImpl_Factory(Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public UserRepoRealImpl get() {
    // A new repository is built on every call; any reuse of the data source depends on the
    // provider.
    return newInstance(userCacheDataSourceProvider.get());
  }

  public static UserRepoRealImpl_Factory create(
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new UserRepoRealImpl_Factory(userCacheDataSourceProvider);
  }

  /**
   * The static form skips the Provider when a data source is already at hand.
   */
  public static UserRepoRealImpl newInstance(UserCacheDataSource userCacheDataSource) {
    return new UserRepoRealImpl(userCacheDataSource);
  }
}

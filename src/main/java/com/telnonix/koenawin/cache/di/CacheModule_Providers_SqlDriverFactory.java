/*
 * Supplies the SqlDriver binding: get fetches a Context from its provider and passes it to
 * sqlDriver, which calls CacheModule.Providers.sqlDriver. A null result is turned into a
 * NullPointerException.
 */
package com.telnonix.koenawin.cache.di;

import android.content.Context;

import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Providers_SqlDriverFactory implements Factory<SqlDriver> {
  private final Provider<Context> contextProvider;

  public CacheModule_Providers_SqlDriverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDriver get() {
    // Nothing is cached, so each call asks CacheModule.Providers.sqlDriver for a driver again.
    return sqlDriver(contextProvider.get());
  }

  public static CacheModule_Providers_SqlDriverFactory create(
      Provider<Context> contextProvider) {
    return new CacheModule_Providers_SqlDriverFactory(contextProvider);
  }

  /**
   * This is the static entry that the Database factory's driver would come from when wired through
   * this provider.
   */
  public static SqlDriver sqlDriver(Context context) {
    return Preconditions.checkNotNull(CacheModule.Providers.sqlDriver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

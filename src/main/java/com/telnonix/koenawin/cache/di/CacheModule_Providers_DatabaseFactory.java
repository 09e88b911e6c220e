/*
 * Supplies the Database binding: get asks the injected provider for a SqlDriver and hands it to
 * the static database method, which calls CacheModule.Providers.database. A null result is
 * rejected by Preconditions.checkNotNull with a NullPointerException carrying the given message.
 */
package com.telnonix.koenawin.cache.di;

import com.telnonix.koenawin.Database;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Providers_DatabaseFactory implements Factory<Database> {
  private final Provider<SqlDriver> sqlDriverProvider;

  public CacheModule_Providers_DatabaseFactory(Provider<SqlDriver> sqlDriverProvider) {
    this.sqlDriverProvider = sqlDriverProvider;
  }

  @Override
  public Database get() {
    // Each call asks the provider for a driver and builds a new Database from it, since nothing is
    // cached in this class; any reuse must come from the provider passed in.
    return database(sqlDriverProvider.get());
  }

  public static CacheModule_Providers_DatabaseFactory create(
      Provider<SqlDriver> sqlDriverProvider) {
    return new CacheModule_Providers_DatabaseFactory(sqlDriverProvider);
  }

  /**
   * The static form lets callers build a Database from a driver they already hold, without a
   * Provider.
   */
  public static Database database(SqlDriver sqlDriver) {
    return Preconditions.checkNotNull(CacheModule.Providers.database(sqlDriver), "Cannot return null from a non-@Nullable @Provides method");
  }
}

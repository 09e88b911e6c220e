/*
 * Supplies SharedPreferences: get pulls a Context from the injected provider and passes it to
 * sharedPref, which delegates to CacheModule.Providers.sharedPref. A null result throws a
 * NullPointerException instead of being returned.
 */
package com.telnonix.koenawin.cache.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_Providers_SharedPrefFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CacheModule_Providers_SharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched fresh on each call, and no result is stored here, so repeated calls
    // reach CacheModule.Providers.sharedPref each time.
    return sharedPref(contextProvider.get());
  }

  public static CacheModule_Providers_SharedPrefFactory create(
      Provider<Context> contextProvider) {
    return new CacheModule_Providers_SharedPrefFactory(contextProvider);
  }

  /**
   * This can be called directly with a Context, skipping the Provider; the same null check
   * applies.
   */
  public static SharedPreferences sharedPref(Context context) {
    return Preconditions.checkNotNull(CacheModule.Providers.sharedPref(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

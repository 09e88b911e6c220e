/*
 * Supplies the Context binding from the Application: get fetches the Application from its provider
 * and passes it to context, which delegates to BaseAppModule.Provider.context. A null result
 * raises a NullPointerException.
 */
package com.telnonix.koenawin.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseAppModule_Provider_ContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public BaseAppModule_Provider_ContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // No caching happens here, so each call reaches BaseAppModule.Provider.context.
    return context(applicationProvider.get());
  }

  public static BaseAppModule_Provider_ContextFactory create(
      Provider<Application> applicationProvider) {
    return new BaseAppModule_Provider_ContextFactory(applicationProvider);
  }

  /**
   * The cache factories that need a Context could be fed from this binding; a direct call with an
   * Application skips the Provider.
   */
  public static Context context(Application application) {
    return Preconditions.checkNotNull(BaseAppModule.Provider.context(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

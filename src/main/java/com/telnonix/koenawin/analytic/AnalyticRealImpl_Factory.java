package com.telnonix.koenawin.analytic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AnalyticRealImpl. Nothing here caches the result, so the Context
 * provider is resolved on every call.
 */
public final class AnalyticRealImpl_Factory implements Factory<AnalyticRealImpl> {
  private final Provider<Context> contextProvider;

  public AnalyticRealImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticRealImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticRealImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticRealImpl_Factory(contextProvider);
  }

  public static AnalyticRealImpl newInstance(Context context) {
    return new AnalyticRealImpl(context);
  }
}

/*
 * Builds DayMapper objects for Dagger from an Android Context taken from a held provider. The
 * Context is requested inside get, not at construction, so each call makes a new DayMapper.
 */
package com.telnonix.koenawin.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayMapper_Factory implements Factory<DayMapper> {
  private final Provider<Context> contextProvider;

  public DayMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DayMapper get() {
    return newInstance(contextProvider.get());
  }

  public static DayMapper_Factory create(Provider<Context> contextProvider) {
    return new DayMapper_Factory(contextProvider);
  }

  public static DayMapper newInstance(Context context) {
    return new DayMapper(context);
  }
}

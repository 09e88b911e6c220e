/*
 * Creates HistoryMapper objects through its no-argument constructor.
 */
package com.telnonix.koenawin.cache.mapper;

import dagger.internal.Factory;

public final class HistoryMapper_Factory implements Factory<HistoryMapper> {
  /**
   * Only this one factory object exists through create, but every get still returns a new
   * HistoryMapper.
   */
  private static final HistoryMapper_Factory INSTANCE = new HistoryMapper_Factory();

  @Override
  public HistoryMapper get() {
    return newInstance();
  }

  public static HistoryMapper_Factory create() {
    return INSTANCE;
  }

  public static HistoryMapper newInstance() {
    return new HistoryMapper();
  }
}

/*
 * Creates StepMapper objects through its no-argument constructor.
 */
package com.telnonix.koenawin.cache.mapper;

import dagger.internal.Factory;

public final class StepMapper_Factory implements Factory<StepMapper> {
  /**
   * The shared instance holds no state; create hands it back, and each get returns a fresh
   * StepMapper.
   */
  private static final StepMapper_Factory INSTANCE = new StepMapper_Factory();

  @Override
  public StepMapper get() {
    return newInstance();
  }

  public static StepMapper_Factory create() {
    return INSTANCE;
  }

  public static StepMapper newInstance() {
    return new StepMapper();
  }
}

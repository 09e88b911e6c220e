/*
 * Supplies StepViewItemMapper objects for Dagger, and the mapper has no dependencies. create
 * returns one shared static factory, yet get returns a new mapper on each call.
 */
package com.telnonix.koenawin.mapper;

import dagger.internal.Factory;

public final class StepViewItemMapper_Factory implements Factory<StepViewItemMapper> {
  private static final StepViewItemMapper_Factory INSTANCE = new StepViewItemMapper_Factory();

  @Override
  public StepViewItemMapper get() {
    return newInstance();
  }

  public static StepViewItemMapper_Factory create() {
    return INSTANCE;
  }

  public static StepViewItemMapper newInstance() {
    return new StepViewItemMapper();
  }
}

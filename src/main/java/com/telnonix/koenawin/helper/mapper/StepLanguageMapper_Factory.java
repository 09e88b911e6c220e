/*
 * Supplies StepLanguageMapper objects for Dagger, and the mapper takes no dependencies. create
 * hands out one shared static factory, while each get still builds a new mapper.
 */
package com.telnonix.koenawin.helper.mapper;

import dagger.internal.Factory;

public final class StepLanguageMapper_Factory implements Factory<StepLanguageMapper> {
  private static final StepLanguageMapper_Factory INSTANCE = new StepLanguageMapper_Factory();

  @Override
  public StepLanguageMapper get() {
    return newInstance();
  }

  public static StepLanguageMapper_Factory create() {
    return INSTANCE;
  }

  public static StepLanguageMapper newInstance() {
    return new StepLanguageMapper();
  }
}

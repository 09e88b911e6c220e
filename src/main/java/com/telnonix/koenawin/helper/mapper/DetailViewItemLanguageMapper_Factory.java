/*
 * Creates DetailViewItemLanguageMapper objects for Dagger, each wrapping a StepLanguageMapper. The
 * provider is stored at construction and queried only inside get, so every get builds a new mapper
 * around whatever instance the provider returns then. newInstance serves callers that already hold
 * a StepLanguageMapper.
 */
package com.telnonix.koenawin.helper.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailViewItemLanguageMapper_Factory implements Factory<DetailViewItemLanguageMapper> {
  private final Provider<StepLanguageMapper> stepLanguageMapperProvider;

  public DetailViewItemLanguageMapper_Factory(
      Provider<StepLanguageMapper> stepLanguageMapperProvider) {
    this.stepLanguageMapperProvider = stepLanguageMapperProvider;
  }

  @Override
  public DetailViewItemLanguageMapper get() {
    return newInstance(stepLanguageMapperProvider.get());
  }

  public static DetailViewItemLanguageMapper_Factory create(
      Provider<StepLanguageMapper> stepLanguageMapperProvider) {
    return new DetailViewItemLanguageMapper_Factory(stepLanguageMapperProvider);
  }

  public static DetailViewItemLanguageMapper newInstance(
      StepLanguageMapper stepLanguageMapper) {
    return new DetailViewItemLanguageMapper(stepLanguageMapper);
  }
}

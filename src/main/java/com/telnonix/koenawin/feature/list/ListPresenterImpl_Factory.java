/*
 * Builds ListPresenterImpl objects from a step repository and a step view item mapper. get()
 * resolves both providers and passes the results to the static newInstance, which calls the
 * constructor; create wraps a pair of providers in a new factory.
 */
package com.telnonix.koenawin.feature.list;

import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.mapper.StepViewItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenterImpl_Factory implements Factory<ListPresenterImpl> {
  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<StepViewItemMapper> stepViewItemMapperProvider;

  public ListPresenterImpl_Factory(Provider<StepRepo> stepRepoProvider,
      Provider<StepViewItemMapper> stepViewItemMapperProvider) {
    this.stepRepoProvider = stepRepoProvider;
    this.stepViewItemMapperProvider = stepViewItemMapperProvider;
  }

  @Override
  public ListPresenterImpl get() {
    // Every call builds a new presenter; the repository is read before the mapper, matching the
    // constructor's argument order.
    return newInstance(stepRepoProvider.get(), stepViewItemMapperProvider.get());
  }

  public static ListPresenterImpl_Factory create(Provider<StepRepo> stepRepoProvider,
      Provider<StepViewItemMapper> stepViewItemMapperProvider) {
    return new ListPresenterImpl_Factory(stepRepoProvider, stepViewItemMapperProvider);
  }

  public static ListPresenterImpl newInstance(StepRepo stepRepo,
      StepViewItemMapper stepViewItemMapper) {
    return new ListPresenterImpl(stepRepo, stepViewItemMapper);
  }
}

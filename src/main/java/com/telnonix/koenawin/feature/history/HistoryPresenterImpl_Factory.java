/*
 * Builds HistoryPresenterImpl from a single StepRepo. get() reads the provider on every call, so
 * each call yields a new presenter, while newInstance takes an existing repository directly.
 */
package com.telnonix.koenawin.feature.history;

import com.telnonix.koenawin.data.repository.StepRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenterImpl_Factory implements Factory<HistoryPresenterImpl> {
  private final Provider<StepRepo> stepRepoProvider;

  public HistoryPresenterImpl_Factory(Provider<StepRepo> stepRepoProvider) {
    this.stepRepoProvider = stepRepoProvider;
  }

  @Override
  public HistoryPresenterImpl get() {
    return new HistoryPresenterImpl(stepRepoProvider.get());
  }

  public static HistoryPresenterImpl_Factory create(Provider<StepRepo> stepRepoProvider) {
    return new HistoryPresenterImpl_Factory(stepRepoProvider);
  }

  public static HistoryPresenterImpl newInstance(StepRepo stepRepo) {
    return new HistoryPresenterImpl(stepRepo);
  }
}

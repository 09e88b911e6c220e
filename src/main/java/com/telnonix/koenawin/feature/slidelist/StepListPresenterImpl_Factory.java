/*
 * Creates StepListPresenterImpl from a step repo, a user repo and a StepLanguageMapper. The three
 * providers are stored at construction, and each get() resolves them and calls the constructor
 * through newInstance.
 */
package com.telnonix.koenawin.feature.slidelist;

import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepListPresenterImpl_Factory implements Factory<StepListPresenterImpl> {
  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<StepLanguageMapper> stepLanguageMapperProvider;

  /**
   * Argument order here is step repo, user repo, mapper, which matches newInstance and the
   * presenter constructor. The provider types all differ, so a swapped call fails to compile
   * instead of wiring the wrong object.
   */
  public StepListPresenterImpl_Factory(Provider<StepRepo> stepRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<StepLanguageMapper> stepLanguageMapperProvider) {
    this.stepRepoProvider = stepRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.stepLanguageMapperProvider = stepLanguageMapperProvider;
  }

  @Override
  public StepListPresenterImpl get() {
    return newInstance(stepRepoProvider.get(), userRepoProvider.get(), stepLanguageMapperProvider.get());
  }

  public static StepListPresenterImpl_Factory create(Provider<StepRepo> stepRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<StepLanguageMapper> stepLanguageMapperProvider) {
    return new StepListPresenterImpl_Factory(stepRepoProvider, userRepoProvider, stepLanguageMapperProvider);
  }

  /**
   * Static route for callers that already hold all three objects; it skips the providers.
   */
  public static StepListPresenterImpl newInstance(StepRepo stepRepo, UserRepo userRepo,
      StepLanguageMapper stepLanguageMapper) {
    return new StepListPresenterImpl(stepRepo, userRepo, stepLanguageMapper);
  }
}

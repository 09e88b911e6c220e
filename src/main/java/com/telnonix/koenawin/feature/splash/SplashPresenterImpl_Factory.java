/*
 * Supplies SplashPresenterImpl from a user repo and a step repo. get() resolves both providers in
 * that order and passes them to newInstance, which calls the constructor, so each get() yields a
 * new presenter.
 */
package com.telnonix.koenawin.feature.splash;

import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<StepRepo> stepRepoProvider;

  public SplashPresenterImpl_Factory(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.stepRepoProvider = stepRepoProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    return newInstance(userRepoProvider.get(), stepRepoProvider.get());
  }

  public static SplashPresenterImpl_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider) {
    return new SplashPresenterImpl_Factory(userRepoProvider, stepRepoProvider);
  }

  /**
   * Static entry for callers that already hold both repositories; it bypasses the providers
   * entirely.
   */
  public static SplashPresenterImpl newInstance(UserRepo userRepo, StepRepo stepRepo) {
    return new SplashPresenterImpl(userRepo, stepRepo);
  }
}

/*
 * Makes StartPresenterImpl from a user repo, a step repo and an AnalyticBridge. The constructor
 * stores three providers, and get() resolves them in that order and builds the presenter through
 * newInstance.
 */
package com.telnonix.koenawin.feature.start;

import com.telnonix.koenawin.analytic.AnalyticBridge;
import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenterImpl_Factory implements Factory<StartPresenterImpl> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<AnalyticBridge> analyticBridgeProvider;

  public StartPresenterImpl_Factory(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider, Provider<AnalyticBridge> analyticBridgeProvider) {
    this.userRepoProvider = userRepoProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.analyticBridgeProvider = analyticBridgeProvider;
  }

  @Override
  public StartPresenterImpl get() {
    // Each call resolves all three providers and constructs a new presenter; this class caches
    // nothing between calls.
    return newInstance(userRepoProvider.get(), stepRepoProvider.get(), analyticBridgeProvider.get());
  }

  public static StartPresenterImpl_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider, Provider<AnalyticBridge> analyticBridgeProvider) {
    return new StartPresenterImpl_Factory(userRepoProvider, stepRepoProvider, analyticBridgeProvider);
  }

  /**
   * Static route for callers that already have the three objects; its argument order matches the
   * presenter constructor.
   */
  public static StartPresenterImpl newInstance(UserRepo userRepo, StepRepo stepRepo,
      AnalyticBridge analyticBridge) {
    return new StartPresenterImpl(userRepo, stepRepo, analyticBridge);
  }
}

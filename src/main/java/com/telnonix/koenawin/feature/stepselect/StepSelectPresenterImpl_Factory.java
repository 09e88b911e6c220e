/*
 * Builds StepSelectPresenterImpl objects for Dagger from five providers: user repository, step
 * repository, day mapper, step language mapper and analytics bridge. The constructor and create
 * only store the providers, and nothing is fetched from them then. Each get call pulls one value
 * from every provider and hands them to newInstance, which calls the presenter constructor, so
 * every get returns a new presenter.
 */
package com.telnonix.koenawin.feature.stepselect;

import com.telnonix.koenawin.analytic.AnalyticBridge;
import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper;
import com.telnonix.koenawin.mapper.DayMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepSelectPresenterImpl_Factory implements Factory<StepSelectPresenterImpl> {
  /**
   * Providers are kept rather than values, so each get draws its dependencies at call time, with
   * whatever scoping the providers themselves apply.
   */
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<DayMapper> dayMapperProvider;

  private final Provider<StepLanguageMapper> stepLanguageMapperProvider;

  private final Provider<AnalyticBridge> analyticBridgeProvider;

  public StepSelectPresenterImpl_Factory(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider, Provider<DayMapper> dayMapperProvider,
      Provider<StepLanguageMapper> stepLanguageMapperProvider,
      Provider<AnalyticBridge> analyticBridgeProvider) {
    this.userRepoProvider = userRepoProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.dayMapperProvider = dayMapperProvider;
    this.stepLanguageMapperProvider = stepLanguageMapperProvider;
    this.analyticBridgeProvider = analyticBridgeProvider;
  }

  @Override
  public StepSelectPresenterImpl get() {
    return newInstance(userRepoProvider.get(), stepRepoProvider.get(), dayMapperProvider.get(), stepLanguageMapperProvider.get(), analyticBridgeProvider.get());
  }

  public static StepSelectPresenterImpl_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider, Provider<DayMapper> dayMapperProvider,
      Provider<StepLanguageMapper> stepLanguageMapperProvider,
      Provider<AnalyticBridge> analyticBridgeProvider) {
    return new StepSelectPresenterImpl_Factory(userRepoProvider, stepRepoProvider, dayMapperProvider, stepLanguageMapperProvider, analyticBridgeProvider);
  }

  /**
   * Argument order must match the StepSelectPresenterImpl constructor: user repo, step repo, day
   * mapper, step language mapper, then analytics bridge.
   */
  public static StepSelectPresenterImpl newInstance(UserRepo userRepo, StepRepo stepRepo,
      DayMapper dayMapper, StepLanguageMapper stepLanguageMapper,
      AnalyticBridge analyticBridge) {
    return new StepSelectPresenterImpl(userRepo, stepRepo, dayMapper, stepLanguageMapper, analyticBridge);
  }
}

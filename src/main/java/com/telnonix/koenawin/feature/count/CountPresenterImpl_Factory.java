/*
 * Builds CountPresenterImpl by constructor injection from five dependencies: the step and user
 * repositories, a step language mapper, a detail view item language mapper and an analytic bridge.
 * The providers are stored when the factory is built and are only read when get() runs. Each get()
 * call therefore constructs a new presenter from whatever each provider returns at that moment.
 * create wraps the providers, and newInstance builds a presenter straight from instances the
 * caller already holds.
 */
package com.telnonix.koenawin.feature.count;

import com.telnonix.koenawin.analytic.AnalyticBridge;
import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper;
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountPresenterImpl_Factory implements Factory<CountPresenterImpl> {
  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<StepLanguageMapper> stepLanguageMapperProvider;

  private final Provider<DetailViewItemLanguageMapper> detailLanguageMapperProvider;

  private final Provider<AnalyticBridge> analyticBridgeProvider;

  public CountPresenterImpl_Factory(Provider<StepRepo> stepRepoProvider,
                                    Provider<UserRepo> userRepoProvider,
      Provider<StepLanguageMapper> stepLanguageMapperProvider,
      Provider<DetailViewItemLanguageMapper> detailLanguageMapperProvider,
      Provider<AnalyticBridge> analyticBridgeProvider) {
    this.stepRepoProvider = stepRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.stepLanguageMapperProvider = stepLanguageMapperProvider;
    this.detailLanguageMapperProvider=detailLanguageMapperProvider;
    this.analyticBridgeProvider = analyticBridgeProvider;
  }

  @Override
  public CountPresenterImpl get() {
    // Arguments follow the constructor's parameter order; the five parameter types all differ, so
    // a misordered call would not compile.
    return new CountPresenterImpl(
        stepRepoProvider.get(),userRepoProvider.get(), stepLanguageMapperProvider.get(), detailLanguageMapperProvider.get(),analyticBridgeProvider.get());
  }

  public static CountPresenterImpl_Factory create(Provider<StepRepo> stepRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<StepLanguageMapper> stepLanguageMapperProvider, Provider<DetailViewItemLanguageMapper> detailLanguageMapperProvider, Provider<AnalyticBridge> analyticBridgeProvider) {
    return new CountPresenterImpl_Factory(
        stepRepoProvider, userRepoProvider, stepLanguageMapperProvider,detailLanguageMapperProvider, analyticBridgeProvider);
  }

  /**
   * Same construction as get() but with no providers involved, so no provider is consulted and
   * nothing is cached.
   */
  public static CountPresenterImpl newInstance(StepRepo stepRepo,UserRepo userRepo, StepLanguageMapper stepLanguageMapper, DetailViewItemLanguageMapper detailLanguageMapper, AnalyticBridge analyticBridge) {
    return new CountPresenterImpl(
        stepRepo, userRepo,stepLanguageMapper, detailLanguageMapper, analyticBridge);
  }
}

/*
 * Builds HomePresenterImpl objects from three dependencies: a step repository, a user repository
 * and a language mapper for detail view items. The instance method get() resolves each provider
 * and passes the results to the static newInstance, which calls the presenter's constructor.
 * create only wraps a set of providers in a new factory, and newInstance can be used on its own
 * when the caller already holds the three dependencies.
 */
package com.telnonix.koenawin.feature.home;

import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<DetailViewItemLanguageMapper> detailViewItemLanguageMapperProvider;

  public HomePresenterImpl_Factory(Provider<StepRepo> stepRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<DetailViewItemLanguageMapper> detailViewItemLanguageMapperProvider) {
    this.stepRepoProvider = stepRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.detailViewItemLanguageMapperProvider = detailViewItemLanguageMapperProvider;
  }

  @Override
  public HomePresenterImpl get() {
    // Every call constructs a new presenter, and the providers are read in constructor argument
    // order: steps, users, then mapper.
    return newInstance(stepRepoProvider.get(), userRepoProvider.get(), detailViewItemLanguageMapperProvider.get());
  }

  public static HomePresenterImpl_Factory create(Provider<StepRepo> stepRepoProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<DetailViewItemLanguageMapper> detailViewItemLanguageMapperProvider) {
    return new HomePresenterImpl_Factory(stepRepoProvider, userRepoProvider, detailViewItemLanguageMapperProvider);
  }

  public static HomePresenterImpl newInstance(StepRepo stepRepo, UserRepo userRepo,
      DetailViewItemLanguageMapper detailViewItemLanguageMapper) {
    // The argument order here must match HomePresenterImpl's constructor, since all three types
    // are distinct and passed positionally.
    return new HomePresenterImpl(stepRepo, userRepo, detailViewItemLanguageMapper);
  }
}

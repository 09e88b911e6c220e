/*
 * Builds StepRepoRealImpl from five cache data sources: step, user, history, detail and ongoing
 * detail. The constructor and create only store the five providers. Each get pulls one value from
 * each provider and passes them to newInstance, which calls the repository constructor in that
 * fixed order. No instance is kept, so every get yields a new repository, and whether the data
 * sources are shared depends on the providers.
 */
package com.telnonix.koenawin.data.repositoryrealimpl;

import com.telnonix.koenawin.data.datasource.DetailCacheDataSource;
import com.telnonix.koenawin.data.datasource.HistoryCacheDataSource;
import com.telnonix.koenawin.data.datasource.OnGoingDetailCacheDataSource;
import com.telnonix.koenawin.data.datasource.StepCacheDataSource;
import com.telnonix.koenawin.data.datasource.UserCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepRepoRealImpl_Factory implements Factory<StepRepoRealImpl> {
  /**
   * The five provider fields keep the same order as the repository constructor's parameters, and
   * get relies on that order.
   */
  private final Provider<StepCacheDataSource> stepCacheDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<HistoryCacheDataSource> historyCacheDataSourceProvider;

  private final Provider<DetailCacheDataSource> detailCacheDataSourceProvider;

  private final Provider<OnGoingDetailCacheDataSource> onGoingDetailCacheDataSourceProvider;

  public StepRepoRealImpl_Factory(
      Provider<StepCacheDataSource> stepCacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<HistoryCacheDataSource> historyCacheDataSourceProvider,
      Provider<DetailCacheDataSource> detailCacheDataSourceProvider,
      Provider<OnGoingDetailCacheDataSource> onGoingDetailCacheDataSourceProvider) {
    this.stepCacheDataSourceProvider = stepCacheDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.historyCacheDataSourceProvider = historyCacheDataSourceProvider;
    this.detailCacheDataSourceProvider = detailCacheDataSourceProvider;
    this.onGoingDetailCacheDataSourceProvider = onGoingDetailCacheDataSourceProvider;
  }

  @Override
  public StepRepoRealImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: step,
    // user, history, detail, then ongoing detail. If one provider throws, the later ones are not
    // called.
    return newInstance(stepCacheDataSourceProvider.get(), userCacheDataSourceProvider.get(), historyCacheDataSourceProvider.get(), detailCacheDataSourceProvider.get(), onGoingDetailCacheDataSourceProvider.get());
  }

  /**
   * This does the same as the public constructor and exists as a static entry point.
   */
  public static StepRepoRealImpl_Factory create(
      Provider<StepCacheDataSource> stepCacheDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<HistoryCacheDataSource> historyCacheDataSourceProvider,
      Provider<DetailCacheDataSource> detailCacheDataSourceProvider,
      Provider<OnGoingDetailCacheDataSource> onGoingDetailCacheDataSourceProvider) {
    return new StepRepoRealImpl_Factory(stepCacheDataSourceProvider, userCacheDataSourceProvider, historyCacheDataSourceProvider, detailCacheDataSourceProvider, onGoingDetailCacheDataSourceProvider);
  }

  /**
   * Use this to build the repository from data sources already in hand. The argument order must
   * match the repository constructor.
   */
  public static StepRepoRealImpl newInstance(StepCacheDataSource stepCacheDataSource,
      UserCacheDataSource userCacheDataSource, HistoryCacheDataSource historyCacheDataSource,
      DetailCacheDataSource detailCacheDataSource,
      OnGoingDetailCacheDataSource onGoingDetailCacheDataSource) {
    return new StepRepoRealImpl(stepCacheDataSource, userCacheDataSource, historyCacheDataSource, detailCacheDataSource, onGoingDetailCacheDataSource);
  }
}

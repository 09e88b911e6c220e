/*
 * Builds HistoryDetailPresenterImpl from a step repository, a user repository and a detail view
 * item language mapper. The providers are kept unread until get() is called. Each get() call
 * therefore creates a new presenter, with fresh or shared dependencies depending on how each
 * provider is scoped. newInstance offers the same construction for callers that already hold the
 * three objects.
 */
package com.telnonix.koenawin.feature.historydetail;

import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDetailPresenterImpl_Factory implements Factory<HistoryDetailPresenterImpl> {
    private final Provider<StepRepo> stepRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<DetailViewItemLanguageMapper> detailViewItemLanguageMapperProvider;

    public HistoryDetailPresenterImpl_Factory(Provider<StepRepo> stepRepoProvider, Provider<UserRepo> userRepoProvider, Provider<DetailViewItemLanguageMapper> detailViewItemLanguageMapperProvider) {
        this.stepRepoProvider = stepRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.detailViewItemLanguageMapperProvider=detailViewItemLanguageMapperProvider;
    }

    @Override
    public HistoryDetailPresenterImpl get() {
        // The argument order must match the constructor: step repository, user repository, mapper.
        return new HistoryDetailPresenterImpl(stepRepoProvider.get(),userRepoProvider.get(), detailViewItemLanguageMapperProvider.get());
    }

    public static HistoryDetailPresenterImpl_Factory create(Provider<StepRepo> stepRepoProvider, Provider<UserRepo> userRepoProvider, Provider<DetailViewItemLanguageMapper> detailViewItemLanguageMapperProvider) {
        return new HistoryDetailPresenterImpl_Factory(stepRepoProvider, userRepoProvider, detailViewItemLanguageMapperProvider);
    }

    /**
     * No provider is consulted here, so the three arguments go straight into the constructor as
     * given.
     */
    public static HistoryDetailPresenterImpl newInstance(StepRepo stepRepo,UserRepo userRepo, DetailViewItemLanguageMapper detailViewItemLanguageMapper) {
        return new HistoryDetailPresenterImpl(stepRepo, userRepo, detailViewItemLanguageMapper);
    }
}

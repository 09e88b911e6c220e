/*
 * Sets the presenter field of a HistoryFragment from a provider. Unlike the activity injectors, it
 * calls no base-class injector, so the presenter is the only member it fills.
 */
package com.telnonix.koenawin.feature.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryContract.HistoryPresenter> presenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryContract.HistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryContract.HistoryPresenter> presenterProvider) {
    return new HistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The provider is asked on every injection, so a fragment that is recreated and injected again
    // may get a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryFragment instance,
                                     HistoryContract.HistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}

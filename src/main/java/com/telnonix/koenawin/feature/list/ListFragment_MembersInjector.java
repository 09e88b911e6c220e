/*
 * Fills the presenter field of a ListFragment: injectMembers pulls one presenter from the provider
 * and hands it to the static injectPresenter, which does the assignment.
 */
package com.telnonix.koenawin.feature.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListContract.ListPresenter> presenterProvider;

  public ListFragment_MembersInjector(Provider<ListContract.ListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListFragment> create(
      Provider<ListContract.ListPresenter> presenterProvider) {
    return new ListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    // A fresh get() runs on every injection; whether fragments share one presenter depends on what
    // the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ListFragment instance,
      ListContract.ListPresenter presenter) {
    // A plain field write, so the fragment's presenter field cannot be private and must be
    // reachable from this package.
    instance.presenter = presenter;
  }
}

/*
 * Fills the presenter field of a HomeFragment: injectMembers pulls one presenter from the provider
 * and hands it to the static injectPresenter, which does the assignment.
 */
package com.telnonix.koenawin.feature.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeContract.HomePrsenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeContract.HomePrsenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeContract.HomePrsenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A fresh get() runs on every injection; whether fragments share one presenter depends on what
    // the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance,
      HomeContract.HomePrsenter presenter) {
    // A plain field write, so the fragment's presenter field cannot be private and must be
    // reachable from this package.
    instance.presenter = presenter;
  }
}

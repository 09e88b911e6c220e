/*
 * Builds MainPresenterImpl objects from a single user repository: get() resolves the provider and
 * passes the result to the static newInstance, which calls the constructor.
 */
package com.telnonix.koenawin.feature.main;

import com.telnonix.koenawin.data.repository.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final Provider<UserRepo> userRepoProvider;

  public MainPresenterImpl_Factory(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // Every call constructs a new presenter around whatever repository the provider returns at
    // that moment.
    return newInstance(userRepoProvider.get());
  }

  public static MainPresenterImpl_Factory create(Provider<UserRepo> userRepoProvider) {
    return new MainPresenterImpl_Factory(userRepoProvider);
  }

  public static MainPresenterImpl newInstance(UserRepo userRepo) {
    return new MainPresenterImpl(userRepo);
  }
}

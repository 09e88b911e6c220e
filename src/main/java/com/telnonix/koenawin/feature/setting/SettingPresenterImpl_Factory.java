/*
 * Builds SettingPresenterImpl instances. The factory keeps one provider per constructor
 * dependency, and get() asks each provider for a value and passes the values to newInstance, which
 * calls the constructor. Whether the user repo, step repo and notification manager are shared or
 * new on each call depends on how those providers are scoped, not on this class.
 */
package com.telnonix.koenawin.feature.setting;

import com.telnonix.koenawin.data.repository.StepRepo;
import com.telnonix.koenawin.data.repository.UserRepo;
import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterImpl_Factory implements Factory<SettingPresenterImpl> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider;

  public SettingPresenterImpl_Factory(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider,
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    this.userRepoProvider = userRepoProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.backgroundNotificationManagerProvider = backgroundNotificationManagerProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // Values are fetched in constructor order: user repo, step repo, then notification manager.
    // Each get() call constructs a new presenter, since this class caches nothing.
    return newInstance(userRepoProvider.get(), stepRepoProvider.get(), backgroundNotificationManagerProvider.get());
  }

  public static SettingPresenterImpl_Factory create(Provider<UserRepo> userRepoProvider,
      Provider<StepRepo> stepRepoProvider,
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    return new SettingPresenterImpl_Factory(userRepoProvider, stepRepoProvider, backgroundNotificationManagerProvider);
  }

  /**
   * Static so that callers already holding the three dependencies can build a presenter without
   * going through providers.
   */
  public static SettingPresenterImpl newInstance(UserRepo userRepo, StepRepo stepRepo,
      BackgroundNotificationManager backgroundNotificationManager) {
    return new SettingPresenterImpl(userRepo, stepRepo, backgroundNotificationManager);
  }
}

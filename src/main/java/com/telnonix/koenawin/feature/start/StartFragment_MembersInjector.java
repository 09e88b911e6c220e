/*
 * Sets StartFragment's presenter and backgroundNotificationManager fields. injectMembers asks each
 * provider for a value and writes it through its static setter, presenter first. Both fields are
 * assigned directly, so they must be visible in this package, and they stay unset until
 * injectMembers runs.
 */
package com.telnonix.koenawin.feature.start;

import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<StartContract.StartPresenter> presenterProvider;

  private final Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider;

  public StartFragment_MembersInjector(
      Provider<StartContract.StartPresenter> presenterProvider,
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.backgroundNotificationManagerProvider = backgroundNotificationManagerProvider;
  }

  public static MembersInjector<StartFragment> create(
      Provider<StartContract.StartPresenter> presenterProvider,
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    return new StartFragment_MembersInjector(presenterProvider, backgroundNotificationManagerProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // This notification manager comes from the same binding type that SettingPresenterImpl_Factory
    // uses. Whether both receive one shared instance depends on that binding's scope.
    injectBackgroundNotificationManager(instance, backgroundNotificationManagerProvider.get());
  }

  public static void injectPresenter(StartFragment instance,
      StartContract.StartPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Public and static so this field can be set alone, without building the injector.
   */
  public static void injectBackgroundNotificationManager(StartFragment instance,
      BackgroundNotificationManager backgroundNotificationManager) {
    instance.backgroundNotificationManager = backgroundNotificationManager;
  }
}

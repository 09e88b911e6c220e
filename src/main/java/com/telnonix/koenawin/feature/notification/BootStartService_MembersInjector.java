/*
 * Supplies a BootStartService with its BackgroundNotificationManager: injectMembers takes one
 * manager from the provider and passes it to the static injectBackgroundNotificationManager, which
 * writes the service's field. That manager is the only member this injector sets.
 */
package com.telnonix.koenawin.feature.notification;

import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootStartService_MembersInjector implements MembersInjector<BootStartService> {
  /**
   * Read once for each injectMembers call, not once when this injector is built.
   */
  private final Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider;

  public BootStartService_MembersInjector(
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    this.backgroundNotificationManagerProvider = backgroundNotificationManagerProvider;
  }

  public static MembersInjector<BootStartService> create(
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    return new BootStartService_MembersInjector(backgroundNotificationManagerProvider);
  }

  @Override
  public void injectMembers(BootStartService instance) {
    // Whether services share one manager depends on what this provider returns.
    injectBackgroundNotificationManager(instance, backgroundNotificationManagerProvider.get());
  }

  public static void injectBackgroundNotificationManager(BootStartService instance,
      BackgroundNotificationManager backgroundNotificationManager) {
    // A plain field write, so the service's field cannot be private and must be reachable from
    // this package.
    instance.backgroundNotificationManager = backgroundNotificationManager;
  }
}

/*
 * Supplies an AlarmNotificationReceiver with its BackgroundNotificationManager: injectMembers
 * takes one manager from the provider and passes it to the static
 * injectBackgroundNotificationManager, which writes the receiver's field. That manager is the only
 * member this injector sets.
 */
package com.telnonix.koenawin.feature.notification;

import com.telnonix.koenawin.dataplatform.BackgroundNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmNotificationReceiver_MembersInjector implements MembersInjector<AlarmNotificationReceiver> {
  /**
   * Read once for each injectMembers call, not once when this injector is built.
   */
  private final Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider;

  public AlarmNotificationReceiver_MembersInjector(
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    this.backgroundNotificationManagerProvider = backgroundNotificationManagerProvider;
  }

  public static MembersInjector<AlarmNotificationReceiver> create(
      Provider<BackgroundNotificationManager> backgroundNotificationManagerProvider) {
    return new AlarmNotificationReceiver_MembersInjector(backgroundNotificationManagerProvider);
  }

  @Override
  public void injectMembers(AlarmNotificationReceiver instance) {
    // Whether receivers share one manager depends on what this provider returns.
    injectBackgroundNotificationManager(instance, backgroundNotificationManagerProvider.get());
  }

  public static void injectBackgroundNotificationManager(AlarmNotificationReceiver instance,
      BackgroundNotificationManager backgroundNotificationManager) {
    // A plain field write, so the receiver's field cannot be private and must be reachable from
    // this package.
    instance.backgroundNotificationManager = backgroundNotificationManager;
  }
}

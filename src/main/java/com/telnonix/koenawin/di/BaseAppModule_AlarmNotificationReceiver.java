/*
 * Declares a dagger.android subcomponent for AlarmNotificationReceiver and binds its factory into
 * the map of injector factories, keyed by the receiver's class. The injector then looks up that
 * key to inject a receiver instance.
 */
package com.telnonix.koenawin.di;

import com.telnonix.koenawin.feature.notification.AlarmNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent.class
)
public abstract class BaseAppModule_AlarmNotificationReceiver {
  /**
   * The private constructor keeps the module from being instantiated; it only carries bindings.
   */
  private BaseAppModule_AlarmNotificationReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmNotificationReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmNotificationReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface AlarmNotificationReceiverSubcomponent extends AndroidInjector<AlarmNotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlarmNotificationReceiver> {}
  }
}

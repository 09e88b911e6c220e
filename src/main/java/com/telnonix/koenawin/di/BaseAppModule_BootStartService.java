/*
 * Declares a dagger.android subcomponent for BootStartService and registers its factory in the
 * injector factory map under that class key. That lets the service instance be looked up and
 * injected.
 */
package com.telnonix.koenawin.di;

import com.telnonix.koenawin.feature.notification.BootStartService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BaseAppModule_BootStartService.BootStartServiceSubcomponent.class
)
public abstract class BaseAppModule_BootStartService {
  /**
   * No instance is ever needed, because the module holds only abstract bindings.
   */
  private BaseAppModule_BootStartService() {}

  /**
   * This maps the BootStartService class key to the subcomponent's Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BootStartService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BootStartServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface BootStartServiceSubcomponent extends AndroidInjector<BootStartService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BootStartService> {}
  }
}

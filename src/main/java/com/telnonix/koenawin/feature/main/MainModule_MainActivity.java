/*
 * Ties MainActivity to its own injector: a subcomponent for that activity, whose factory is
 * entered into a map of injector factories keyed by class.
 */
package com.telnonix.koenawin.feature.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class MainModule_MainActivity {
  private MainModule_MainActivity() {}

  /**
   * Keyed by MainActivity.class, so a dispatching injector holding this map finds this
   * subcomponent's factory when it is asked to inject a MainActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}

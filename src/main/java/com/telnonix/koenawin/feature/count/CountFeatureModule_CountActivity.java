/*
 * Declares an injector subcomponent for CountActivity and binds its factory into a map keyed by
 * CountActivity.class. A dispatching injector looks up that key to build the subcomponent and
 * inject the activity.
 */
package com.telnonix.koenawin.feature.count;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module with subcomponent. */
@dagger.Module(subcomponents = CountFeatureModule_CountActivity.CountActivitySubcomponent.class)
public abstract class CountFeatureModule_CountActivity {
  private CountFeatureModule_CountActivity() {}

  /** Subcomponent for the {@link CountActivity}. */
  @Subcomponent
  public interface CountActivitySubcomponent extends AndroidInjector<CountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountActivity> {}
  }

  /**
   * The map key must be the exact runtime class being injected, or the lookup for that instance
   * finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountActivitySubcomponent.Factory factory);
}

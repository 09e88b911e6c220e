/*
 * Ties HomeFragment to its own injector: a subcomponent for that fragment, whose factory is
 * entered into a map of injector factories keyed by class.
 */
package com.telnonix.koenawin.feature.home;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.class
)
public abstract class HomeFeatureModule_HomeFragment {
  private HomeFeatureModule_HomeFragment() {}

  /**
   * The map key is HomeFragment.class, so a dispatching injector holding this map finds this
   * subcomponent's factory when asked to inject a HomeFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}

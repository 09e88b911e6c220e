/*
 * Registers an injector for StepListFragment under its class key. The module names
 * StepListFragmentSubcomponent, and the abstract binding puts that subcomponent's factory into the
 * map that a dispatching injector consults when a StepListFragment is injected.
 */
package com.telnonix.koenawin.feature.slidelist;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
@Module(subcomponents = StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent.class)
public abstract class StepListFeatureModule_SlideListFragment {
  private StepListFeatureModule_SlideListFragment() {}

  // @Binds needs no body; the factory passed in becomes the map value for this key.
  @Binds
  @IntoMap
  @ClassKey(StepListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StepListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StepListFragmentSubcomponent extends AndroidInjector<StepListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StepListFragment> {}
  }
}

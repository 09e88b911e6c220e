/*
 * Binds StartFragmentSubcomponent.Factory into the class-keyed AndroidInjector factory map under
 * StartFragment. A dispatching injector can then find the factory by the fragment's class and
 * create the subcomponent that injects that fragment.
 */
package com.telnonix.koenawin.feature.start;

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
@Module(subcomponents = StartFeatureModule_StartFragment.StartFragmentSubcomponent.class)
public abstract class StartFeatureModule_StartFragment {
  private StartFeatureModule_StartFragment() {}

  // Because this is an abstract @Binds method, the given factory itself becomes the map entry and
  // no wrapper is built.
  @Binds
  @IntoMap
  @ClassKey(StartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StartFragmentSubcomponent extends AndroidInjector<StartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartFragment> {}
  }
}

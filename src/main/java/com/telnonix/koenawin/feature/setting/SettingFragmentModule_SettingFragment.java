/*
 * Registers an injector for SettingFragment. The module declares SettingFragmentSubcomponent, and
 * the abstract binding puts that subcomponent's factory into the class-keyed map of
 * AndroidInjector factories, so a dispatching injector can find it by SettingFragment's class and
 * build the subcomponent that injects it.
 */
package com.telnonix.koenawin.feature.setting;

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
@Module(subcomponents = SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule_SettingFragment {
  // The private constructor keeps the module from being instantiated; only its annotations and
  // abstract binding are read.
  private SettingFragmentModule_SettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingFragment> {}
  }
}

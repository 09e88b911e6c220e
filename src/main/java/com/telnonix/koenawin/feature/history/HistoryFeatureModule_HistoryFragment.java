/*
 * Declares an injector subcomponent for HistoryFragment and binds its factory into the class-keyed
 * map of AndroidInjector factories. A dispatching injector can then find the factory under
 * HistoryFragment.class and inject the fragment.
 */
package com.telnonix.koenawin.feature.history;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module with subcomponent. */
@dagger.Module(subcomponents = HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class HistoryFeatureModule_HistoryFragment {
  private HistoryFeatureModule_HistoryFragment() {}

  /** Subcomponent for the {@link HistoryFragment}. */
  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Factory factory);
}

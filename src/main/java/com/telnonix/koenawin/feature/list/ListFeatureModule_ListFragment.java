/*
 * Ties ListFragment to its own injector: a subcomponent for that fragment, whose factory is
 * entered into a map of injector factories keyed by class.
 */
package com.telnonix.koenawin.feature.list;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ListFeatureModule_ListFragment.ListFragmentSubcomponent.class
)
public abstract class ListFeatureModule_ListFragment {
  private ListFeatureModule_ListFragment() {}

  /**
   * Keyed by ListFragment.class, so a dispatching injector holding this map finds this
   * subcomponent's factory when it is asked to inject a ListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListFragmentSubcomponent extends AndroidInjector<ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFragment> {}
  }
}

/*
 * Declares an injector subcomponent for HistoryDetailActivity and binds its factory into the
 * class-keyed map of AndroidInjector factories. The module is named
 * HistoryDetailFeatureModule_HistoryActivity, yet its map key is HistoryDetailActivity.class.
 */
package com.telnonix.koenawin.feature.historydetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module with subcomponent. */
@dagger.Module(subcomponents = HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent.class)
public abstract class HistoryDetailFeatureModule_HistoryActivity {
  private HistoryDetailFeatureModule_HistoryActivity() {}

  /** Subcomponent for the {@link HistoryDetailActivity}. */
  @Subcomponent
  public interface HistoryDetailActivitySubcomponent extends AndroidInjector<HistoryDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryDetailActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(HistoryDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryDetailActivitySubcomponent.Factory factory);
}

/*
 * Declares a Dagger module that registers an injector subcomponent for StepSelectDialogFragment.
 */
package com.telnonix.koenawin.feature.stepselect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent.class
)
public abstract class StepSelectFeatureModule_StepSelect {
  private StepSelectFeatureModule_StepSelect() {}

  /**
   * Puts the subcomponent's factory into the multibound map of injector factories, keyed by
   * StepSelectDialogFragment's class, so a lookup by that class finds this factory and can inject
   * that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(StepSelectDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StepSelectDialogFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface StepSelectDialogFragmentSubcomponent extends AndroidInjector<StepSelectDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StepSelectDialogFragment> {}
  }
}

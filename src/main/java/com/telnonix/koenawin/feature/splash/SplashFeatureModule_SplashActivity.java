/*
 * Lets a dispatching injector build a SplashActivitySubcomponent for SplashActivity. The
 * subcomponent's factory is bound into the class-keyed map of AndroidInjector factories, and the
 * subcomponent then injects the SplashActivity it is given.
 */
package com.telnonix.koenawin.feature.splash;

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
@Module(subcomponents = SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class SplashFeatureModule_SplashActivity {
  // The private constructor keeps the module from being instantiated; only its annotations matter.
  private SplashFeatureModule_SplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}

/*
 * Fills the injectable fields of a CountActivity from three providers. The fragment injector and
 * context fields belong to the MVPActivity base, so they are set through that base's own injector;
 * only the presenter field is set here. Each injectMembers call asks every provider again, so
 * whether activities share objects depends on how the providers are scoped.
 */
package com.telnonix.koenawin.feature.count;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telnonix.koenawin.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CountActivity_MembersInjector implements MembersInjector<CountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CountContract.CountPresenter> presenterProvider;

  public CountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<CountContract.CountPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<CountContract.CountPresenter> presenterProvider) {
    return new CountActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CountActivity instance) {
    // Base-class members are injected first and the subclass presenter last, so the presenter is
    // the final field set on the instance.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can inject the presenter without building this injector; the plain field
   * write needs presenter to be non-private and visible from this package.
   */
  public static void injectPresenter(CountActivity instance, CountContract.CountPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Injects SplashActivity in two layers. The fragment injector and context fields belong to
 * MVPActivity, so injectMembers delegates them to MVPActivity_MembersInjector's static setters. It
 * then sets the presenter declared on SplashActivity itself. Each of the three providers is asked
 * once per injectMembers call.
 */
package com.telnonix.koenawin.feature.splash;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telnonix.koenawin.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SplashContract.SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<SplashContract.SplashPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<SplashContract.SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // These setters come from the base class's injector, so fields inherited from MVPActivity are
    // set the same way for this subclass. The presenter is assigned after both of them.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the presenter can be set on its own, without building this injector.
   */
  public static void injectPresenter(SplashActivity instance,
      SplashContract.SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}

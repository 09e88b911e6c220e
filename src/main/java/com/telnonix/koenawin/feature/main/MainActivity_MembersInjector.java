/*
 * Injects a MainActivity in three steps: the fragment dispatching injector and a Context are
 * written into fields declared on its MVPActivity base, through that base's own static injector
 * methods, then the presenter goes into MainActivity's own field. Each value comes from a separate
 * provider, held here and read on every call to injectMembers.
 */
package com.telnonix.koenawin.feature.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telnonix.koenawin.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MainContract.MAinPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<MainContract.MAinPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider, Provider<MainContract.MAinPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields that live on the base class are set by the base's injector methods, not assigned
    // here.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The Context goes in second, after the fragment dispatching injector and before the
    // presenter.
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    // The presenter is written last, once both base-class fields are filled.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance,
      MainContract.MAinPresenter presenter) {
    // A plain field write, so the activity's presenter field cannot be private and must be
    // reachable from this package.
    instance.presenter = presenter;
  }
}

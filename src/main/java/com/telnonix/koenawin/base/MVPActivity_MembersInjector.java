/*
 * Fills two fields of an MVPActivity: a fragment DispatchingAndroidInjector and a Context. create
 * or the constructor only keeps the two providers. injectMembers reads each provider once per call
 * and passes the value to a static setter that assigns the field directly.
 */
package com.telnonix.koenawin.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MVPActivity_MembersInjector implements MembersInjector<MVPActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  public MVPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MVPActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider) {
    return new MVPActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider);
  }

  /**
   * The fragment injector is set before the context, so if its provider's get throws, the context
   * field keeps its previous value.
   */
  @Override
  public void injectMembers(MVPActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field with no setter on MVPActivity, so the field must stay visible from this
   * package.
   */
  public static void injectDispatchingAndroidInjector(MVPActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectContext(MVPActivity instance, Context context) {
    instance.context = context;
  }
}

/*
 * Fills the injectable fields of a HistoryDetailActivity in two steps. The fragment injector and
 * context come first, through the MVPActivity base injector, because those fields are declared on
 * the base. The HistoryDetailPresenter is set afterwards by this class. All three providers are
 * read on each injectMembers call, so the activity receives whatever they return at that moment.
 */
package com.telnonix.koenawin.feature.historydetail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.telnonix.koenawin.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistoryDetailActivity_MembersInjector implements MembersInjector<HistoryDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HistoryDetailContract.HistoryDetailPresenter> presenterProvider;

  public HistoryDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<HistoryDetailContract.HistoryDetailPresenter> presenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Context> contextProvider,
      Provider<HistoryDetailContract.HistoryDetailPresenter> presenterProvider) {
    return new HistoryDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider, contextProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryDetailActivity instance) {
    // The same base-injector calls serve every MVPActivity subclass, so a change to the base
    // fields is picked up here without edits.
    MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private; the component can call this
   * statically without an injector instance.
   */
  public static void injectPresenter(HistoryDetailActivity instance,
                                     HistoryDetailContract.HistoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}

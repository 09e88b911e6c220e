/*
 * Fills SettingFragment's presenter field. On each call, injectMembers asks the provider for a
 * presenter and hands it to the static injectPresenter, which writes the field directly. The field
 * must therefore be visible in this package, and it stays unset until injectMembers runs.
 */
package com.telnonix.koenawin.feature.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingContract.SettingPresenter> presenterProvider;

  public SettingFragment_MembersInjector(
      Provider<SettingContract.SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingContract.SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingFragment instance,
      SettingContract.SettingPresenter presenter) {
    instance.presenter = presenter;
  }
}

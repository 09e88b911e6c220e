/*
 * Fills the presenter field of an already created StepSelectDialogFragment for Dagger member
 * injection. injectMembers asks the held provider for a presenter on each call and passes it to
 * the static injectPresenter, which does the field write.
 */
package com.telnonix.koenawin.feature.stepselect;

import dagger.MembersInjector;

public final class StepSelectDialogFragment_MembersInjector implements MembersInjector<StepSelectDialogFragment> {
  private final javax.inject.Provider<StepSelectContract.StepSelectPresenter> presenterProvider;

  public StepSelectDialogFragment_MembersInjector(
      javax.inject.Provider<StepSelectContract.StepSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StepSelectDialogFragment> create(
      javax.inject.Provider<StepSelectContract.StepSelectPresenter> presenterProvider) {
    return new StepSelectDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StepSelectDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StepSelectDialogFragment instance,
      StepSelectContract.StepSelectPresenter presenter) {
    // Writes straight to the field, so presenter must not be private in the fragment.
    instance.presenter = presenter;
  }
}

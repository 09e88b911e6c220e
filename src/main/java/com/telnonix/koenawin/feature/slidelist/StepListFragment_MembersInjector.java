/*
 * Sets StepListFragment's presenter and dayMapper fields from two providers. injectMembers fetches
 * each value and writes it through its own static helper, so other code can also set a single
 * field with a value it already has.
 */
package com.telnonix.koenawin.feature.slidelist;

import com.telnonix.koenawin.mapper.DayMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepListFragment_MembersInjector implements MembersInjector<StepListFragment> {
  private final Provider<StepListContract.StepListPresenter> presenterProvider;

  private final Provider<DayMapper> dayMapperProvider;

  public StepListFragment_MembersInjector(
      Provider<StepListContract.StepListPresenter> presenterProvider,
      Provider<DayMapper> dayMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.dayMapperProvider = dayMapperProvider;
  }

  public static MembersInjector<StepListFragment> create(
      Provider<StepListContract.StepListPresenter> presenterProvider,
      Provider<DayMapper> dayMapperProvider) {
    return new StepListFragment_MembersInjector(presenterProvider, dayMapperProvider);
  }

  @Override
  public void injectMembers(StepListFragment instance) {
    // The presenter is assigned before the day mapper, but neither write reads the other. Every
    // injectMembers call asks both providers again rather than reusing earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectDayMapper(instance, dayMapperProvider.get());
  }

  public static void injectPresenter(StepListFragment instance,
      StepListContract.StepListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDayMapper(StepListFragment instance, DayMapper dayMapper) {
    instance.dayMapper = dayMapper;
  }
}

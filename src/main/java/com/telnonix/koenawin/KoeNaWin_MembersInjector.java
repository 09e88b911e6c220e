/*
 * Fills the dependency fields of a KoeNaWin application object: four DispatchingAndroidInjector
 * instances, for activities, services, broadcast receivers and fragments, plus a UserRepo. The
 * constructor or create only stores the five providers, and nothing is fetched from them until
 * injectMembers runs. injectMembers pulls one value from each provider and hands it to a matching
 * static setter. The setters write the fields directly, so the same assignments can also be made
 * one field at a time without any providers.
 */
package com.telnonix.koenawin;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.telnonix.koenawin.data.repository.UserRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the five providers, so a single injector can fill any number of KoeNaWin
 * instances.
 */
public final class KoeNaWin_MembersInjector implements MembersInjector<KoeNaWin> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * No provider is checked for null here; a null one fails with a NullPointerException only when
   * injectMembers later calls get on it.
   */
  public KoeNaWin_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<UserRepo> userRepoProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.dispatchingBroadcastInjectorProvider = dispatchingBroadcastInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<KoeNaWin> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<UserRepo> userRepoProvider) {
    return new KoeNaWin_MembersInjector(dispatchingActivityInjectorProvider, dispatchingServiceInjectorProvider, dispatchingBroadcastInjectorProvider, dispatchingFragmentInjectorProvider, userRepoProvider);
  }

  /**
   * Calls get on every provider on each call, so whether two instances share a
   * DispatchingAndroidInjector or UserRepo is decided by the providers. Fields are set in
   * declaration order: activity, service, broadcast, fragment, user repo. If a get throws, the
   * fields before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(KoeNaWin instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectDispatchingBroadcastInjector(instance, dispatchingBroadcastInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Each static setter assigns straight to the field, which compiles only because KoeNaWin is in
   * this same package and the field is not private.
   */
  public static void injectDispatchingActivityInjector(KoeNaWin instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(KoeNaWin instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectDispatchingBroadcastInjector(KoeNaWin instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastInjector) {
    instance.dispatchingBroadcastInjector = dispatchingBroadcastInjector;
  }

  public static void injectDispatchingFragmentInjector(KoeNaWin instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  /**
   * Stores whatever UserRepo it is given, null included, without any check.
   */
  public static void injectUserRepo(KoeNaWin instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}

/*
 * Builds the app's object graph with Dagger and hands it out to the Application, activities,
 * fragments, a service and a broadcast receiver. A Builder takes the Application. The component
 * then keeps one shared provider each for the Application, Context, SqlDriver and Database, while
 * private getters construct every other collaborator (data sources, repositories, mappers,
 * presenters, analytics, notification manager) anew on each call. inject(KoeNaWin) gives the
 * Application four dispatching injectors, all built over one class-keyed map of thirteen
 * subcomponent factory providers. When a dispatcher is asked to inject an instance, it finds that
 * instance's class in the map, obtains a factory, creates a subcomponent and calls its inject,
 * which fills the target's fields from the outer getters.
 */
package com.telnonix.koenawin.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.telnonix.koenawin.Database;
import com.telnonix.koenawin.KoeNaWin;
import com.telnonix.koenawin.KoeNaWin_MembersInjector;
import com.telnonix.koenawin.analytic.AnalyticRealImpl;
import com.telnonix.koenawin.base.MVPActivity_MembersInjector;
import com.telnonix.koenawin.cache.datasource.DetailCacheDataSourceRealImpl;
import com.telnonix.koenawin.cache.datasource.HistoryCacheDataSourceRealImpl;
import com.telnonix.koenawin.cache.datasource.OnGoingDetailCacheDataSourceRealImpl;
import com.telnonix.koenawin.cache.datasource.StepCacheDataSourceRealImpl;
import com.telnonix.koenawin.cache.datasource.UserCacheDataSourceRealImpl;
import com.telnonix.koenawin.cache.di.CacheModule_Providers_DatabaseFactory;
import com.telnonix.koenawin.cache.di.CacheModule_Providers_SharedPrefFactory;
import com.telnonix.koenawin.cache.di.CacheModule_Providers_SqlDriverFactory;
import com.telnonix.koenawin.cache.mapper.DetailMapper;
import com.telnonix.koenawin.cache.mapper.HistoryMapper;
import com.telnonix.koenawin.cache.mapper.StepMapper;
import com.telnonix.koenawin.data.repositoryrealimpl.StepRepoRealImpl;
import com.telnonix.koenawin.data.repositoryrealimpl.UserRepoRealImpl;
import com.telnonix.koenawin.dataplatform.BackgroundNotificationMangagerRealImpl;
import com.telnonix.koenawin.feature.count.CountActivity;
import com.telnonix.koenawin.feature.count.CountActivity_MembersInjector;
import com.telnonix.koenawin.feature.count.CountFeatureModule_CountActivity;
import com.telnonix.koenawin.feature.count.CountPresenterImpl;
import com.telnonix.koenawin.feature.history.HistoryFeatureModule_HistoryFragment;
import com.telnonix.koenawin.feature.history.HistoryFragment;
import com.telnonix.koenawin.feature.history.HistoryFragment_MembersInjector;
import com.telnonix.koenawin.feature.history.HistoryPresenterImpl;
import com.telnonix.koenawin.feature.historydetail.HistoryDetailActivity;
import com.telnonix.koenawin.feature.historydetail.HistoryDetailActivity_MembersInjector;
import com.telnonix.koenawin.feature.historydetail.HistoryDetailFeatureModule_HistoryActivity;
import com.telnonix.koenawin.feature.historydetail.HistoryDetailPresenterImpl;
import com.telnonix.koenawin.feature.home.HomeFeatureModule_HomeFragment;
import com.telnonix.koenawin.feature.home.HomeFragment;
import com.telnonix.koenawin.feature.home.HomeFragment_MembersInjector;
import com.telnonix.koenawin.feature.home.HomePresenterImpl;
import com.telnonix.koenawin.feature.list.ListFeatureModule_ListFragment;
import com.telnonix.koenawin.feature.list.ListFragment;
import com.telnonix.koenawin.feature.list.ListFragment_MembersInjector;
import com.telnonix.koenawin.feature.list.ListPresenterImpl;
import com.telnonix.koenawin.feature.main.MainActivity;
import com.telnonix.koenawin.feature.main.MainActivity_MembersInjector;
import com.telnonix.koenawin.feature.main.MainModule_MainActivity;
import com.telnonix.koenawin.feature.main.MainPresenterImpl;
import com.telnonix.koenawin.feature.notification.AlarmNotificationReceiver;
import com.telnonix.koenawin.feature.notification.AlarmNotificationReceiver_MembersInjector;
import com.telnonix.koenawin.feature.notification.BootStartService;
import com.telnonix.koenawin.feature.notification.BootStartService_MembersInjector;
import com.telnonix.koenawin.feature.setting.SettingFragment;
import com.telnonix.koenawin.feature.setting.SettingFragmentModule_SettingFragment;
import com.telnonix.koenawin.feature.setting.SettingFragment_MembersInjector;
import com.telnonix.koenawin.feature.setting.SettingPresenterImpl;
import com.telnonix.koenawin.feature.slidelist.StepListFeatureModule_SlideListFragment;
import com.telnonix.koenawin.feature.slidelist.StepListFragment;
import com.telnonix.koenawin.feature.slidelist.StepListFragment_MembersInjector;
import com.telnonix.koenawin.feature.slidelist.StepListPresenterImpl;
import com.telnonix.koenawin.feature.splash.SplashActivity;
import com.telnonix.koenawin.feature.splash.SplashActivity_MembersInjector;
import com.telnonix.koenawin.feature.splash.SplashFeatureModule_SplashActivity;
import com.telnonix.koenawin.feature.splash.SplashPresenterImpl;
import com.telnonix.koenawin.feature.start.StartFeatureModule_StartFragment;
import com.telnonix.koenawin.feature.start.StartFragment;
import com.telnonix.koenawin.feature.start.StartFragment_MembersInjector;
import com.telnonix.koenawin.feature.start.StartPresenterImpl;
import com.telnonix.koenawin.feature.stepselect.StepSelectDialogFragment;
import com.telnonix.koenawin.feature.stepselect.StepSelectDialogFragment_MembersInjector;
import com.telnonix.koenawin.feature.stepselect.StepSelectFeatureModule_StepSelect;
import com.telnonix.koenawin.feature.stepselect.StepSelectPresenterImpl;
import com.telnonix.koenawin.helper.mapper.DetailViewItemLanguageMapper;
import com.telnonix.koenawin.helper.mapper.StepLanguageMapper;
import com.telnonix.koenawin.mapper.DayMapper;
import com.telnonix.koenawin.mapper.StepViewItemMapper;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Can only be created through builder(), because the constructor is private; every provider field
 * is assigned once in initialize and only read afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized in initialize, so every get() returns the same Context derived from the Application;
   * the getters pass it to SharedPreferences, analytics, the day mapper and the notification
   * manager.
   */
  private Provider<Context> contextProvider;

  /**
   * One Database per component, built on the first get() from sqlDriverProvider; the step, history
   * and detail cache data sources all share it, even though the data sources themselves are
   * created anew on every call.
   */
  private Provider<Database> databaseProvider;

  /**
   * Returns the Application given to the builder on every get(); the Context, SqlDriver and
   * Database providers all derive from it.
   */
  private Provider<Application> applicationProvider;

  /**
   * One SqlDriver per component, created from the Context on first use; only databaseProvider
   * reads it.
   */
  private Provider<SqlDriver> sqlDriverProvider;

  /**
   * Each of the thirteen factory provider fields from here on holds an anonymous Provider whose
   * get() returns a new factory holding no state;
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf keys them by target class.
   */
  private Provider<MainModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Factory>
      homeFragmentSubcomponentFactoryProvider;

  private Provider<CountFeatureModule_CountActivity.CountActivitySubcomponent.Factory>
      countActivitySubcomponentFactoryProvider;

  private Provider<SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ListFeatureModule_ListFragment.ListFragmentSubcomponent.Factory>
      listFragmentSubcomponentFactoryProvider;

  private Provider<StartFeatureModule_StartFragment.StartFragmentSubcomponent.Factory>
      startFragmentSubcomponentFactoryProvider;

  private Provider<StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent.Factory>
      stepSelectDialogFragmentSubcomponentFactoryProvider;

  private Provider<SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent.Factory>
      settingFragmentSubcomponentFactoryProvider;

  private Provider<HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent.Factory>
      historyFragmentSubcomponentFactoryProvider;

  private Provider<HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent.Factory>
      historyDetailActivitySubcomponentFactoryProvider;

  private Provider<StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent.Factory>
      stepListFragmentSubcomponentFactoryProvider;

  /**
   * The boot service and alarm receiver factories come from BaseAppModule rather than a feature
   * module, yet they sit in the same map as the activity and fragment entries.
   */
  private Provider<BaseAppModule_BootStartService.BootStartServiceSubcomponent.Factory>
      bootStartServiceSubcomponentFactoryProvider;

  private Provider<BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent.Factory>
      alarmNotificationReceiverSubcomponentFactoryProvider;

  /**
   * Private, so a component is only made by Builder.build(), after the application argument has
   * passed both the null check and the requirement check.
   */
  private DaggerAppComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  /**
   * Callers set the Application on the returned builder and then call build(); if application(...)
   * is skipped, build() throws.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a new map on every call, from target class to the provider of its subcomponent factory;
   * the presize of 13 equals the number of put calls. The raw Map cast bridges MapBuilder's raw
   * Provider values to the declared wildcard type. A new screen needs both a field and a put here;
   * otherwise dispatch finds no factory for its class.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return (Map) MapBuilder.<Class<?>, Provider>newMapBuilder(13)
        .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
        .put(CountActivity.class, countActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(ListFragment.class, listFragmentSubcomponentFactoryProvider)
        .put(StartFragment.class, startFragmentSubcomponentFactoryProvider)
        .put(StepSelectDialogFragment.class, stepSelectDialogFragmentSubcomponentFactoryProvider)
        .put(SettingFragment.class, settingFragmentSubcomponentFactoryProvider)
        .put(HistoryFragment.class, historyFragmentSubcomponentFactoryProvider)
        .put(HistoryDetailActivity.class, historyDetailActivitySubcomponentFactoryProvider)
        .put(StepListFragment.class, stepListFragmentSubcomponentFactoryProvider)
        .put(BootStartService.class, bootStartServiceSubcomponentFactoryProvider)
        .put(AlarmNotificationReceiver.class, alarmNotificationReceiverSubcomponentFactoryProvider)
        .build();
  }

  /**
   * All four dispatchers take this same class-keyed map plus an empty map keyed by class name.
   * DispatchingAndroidInjector picks an entry by the runtime class of the instance it injects, so
   * an Activity instance never matches the fragment, service or receiver keys.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same map as the activity dispatcher; only the BootStartService key applies to a Service.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same map again; the AlarmNotificationReceiver key is the one matched by receivers.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * The activity subcomponents below also call this, so each injected activity gets its own fresh
   * fragment dispatcher over the same thirteen entries.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Passes the memoized Context to the cache module's provider method on each call. Nothing is
   * cached here, so whether callers share one SharedPreferences object depends on that method.
   */
  private SharedPreferences getSharedPreferences() {
    return CacheModule_Providers_SharedPrefFactory.sharedPref(contextProvider.get());
  }

  /**
   * Each call makes a new user data source. getUserRepoRealImpl, getStepRepoRealImpl and
   * getBackgroundNotificationMangagerRealImpl each build their own, so any state they share is
   * only what getSharedPreferences gives them.
   */
  private UserCacheDataSourceRealImpl getUserCacheDataSourceRealImpl() {
    return new UserCacheDataSourceRealImpl(getSharedPreferences());
  }

  private UserRepoRealImpl getUserRepoRealImpl() {
    return new UserRepoRealImpl(getUserCacheDataSourceRealImpl());
  }

  /**
   * Builds the whole chain on every call, SharedPreferences to UserCacheDataSourceRealImpl to
   * UserRepoRealImpl to MainPresenterImpl; no object is reused between two injections of
   * MainActivity.
   */
  private MainPresenterImpl getMainPresenterImpl() {
    return new MainPresenterImpl(getUserRepoRealImpl());
  }

  /**
   * The step, history and detail sources all read databaseProvider, so they work on the one
   * component-wide Database, while each gets its own newly constructed row mapper.
   */
  private StepCacheDataSourceRealImpl getStepCacheDataSourceRealImpl() {
    return new StepCacheDataSourceRealImpl(databaseProvider.get(), new StepMapper());
  }

  private HistoryCacheDataSourceRealImpl getHistoryCacheDataSourceRealImpl() {
    return new HistoryCacheDataSourceRealImpl(databaseProvider.get(), new HistoryMapper());
  }

  private DetailCacheDataSourceRealImpl getDetailCacheDataSourceRealImpl() {
    return new DetailCacheDataSourceRealImpl(databaseProvider.get(), new DetailMapper());
  }

  /**
   * Unlike the three Database-backed sources, the ongoing-detail source is built on
   * SharedPreferences.
   */
  private OnGoingDetailCacheDataSourceRealImpl getOnGoingDetailCacheDataSourceRealImpl() {
    return new OnGoingDetailCacheDataSourceRealImpl(getSharedPreferences());
  }

  /**
   * Assembles the step repository from five new data sources per call; below them, only the
   * Database and Context are shared. Every presenter except MainPresenterImpl calls this method.
   * For example, one CountActivity injection creates one StepRepoRealImpl and two separate
   * UserCacheDataSourceRealImpl objects: one inside the step repository and one inside the user
   * repository.
   */
  private StepRepoRealImpl getStepRepoRealImpl() {
    return new StepRepoRealImpl(getStepCacheDataSourceRealImpl(),
        getUserCacheDataSourceRealImpl(), getHistoryCacheDataSourceRealImpl(),
        getDetailCacheDataSourceRealImpl(), getOnGoingDetailCacheDataSourceRealImpl());
  }

  /**
   * Wraps its own new StepLanguageMapper. CountPresenterImpl also takes a StepLanguageMapper
   * directly, and that is a different instance from the one inside this mapper.
   */
  private DetailViewItemLanguageMapper getDetailViewItemLanguageMapper() {
    return new DetailViewItemLanguageMapper(new StepLanguageMapper());
  }

  /**
   * Passes the step repository, the user repository and the detail language mapper, in that order;
   * HistoryDetailPresenterImpl takes the same three in the same order.
   */
  private HomePresenterImpl getHomePresenterImpl() {
    return new HomePresenterImpl(getStepRepoRealImpl(), getUserRepoRealImpl(),
        getDetailViewItemLanguageMapper());
  }

  /**
   * Makes a new analytics object per call, bound to the memoized Context; the Count, Start and
   * StepSelect presenters receive one each.
   */
  private AnalyticRealImpl getAnalyticRealImpl() {
    return new AnalyticRealImpl(contextProvider.get());
  }

  /**
   * The argument order follows the CountPresenterImpl constructor: the two repositories, then the
   * plain step language mapper, the detail language mapper and analytics.
   */
  private CountPresenterImpl getCountPresenterImpl() {
    return new CountPresenterImpl(getStepRepoRealImpl(), getUserRepoRealImpl(),
        new StepLanguageMapper(), getDetailViewItemLanguageMapper(), getAnalyticRealImpl());
  }

  /**
   * The user repository comes first here and the step repository second, the reverse of the order
   * HomePresenterImpl takes.
   */
  private SplashPresenterImpl getSplashPresenterImpl() {
    return new SplashPresenterImpl(getUserRepoRealImpl(), getStepRepoRealImpl());
  }

  /**
   * Uses no user data; the list presenter gets only the step repository and a new
   * StepViewItemMapper.
   */
  private ListPresenterImpl getListPresenterImpl() {
    return new ListPresenterImpl(getStepRepoRealImpl(), new StepViewItemMapper());
  }

  /**
   * Receives the user repository, the step repository and analytics; StartFragment separately
   * receives a notification manager from its own subcomponent.
   */
  private StartPresenterImpl getStartPresenterImpl() {
    return new StartPresenterImpl(getUserRepoRealImpl(), getStepRepoRealImpl(),
        getAnalyticRealImpl());
  }

  /**
   * Combines the memoized Context with a new user data source. StartFragment, BootStartService and
   * AlarmNotificationReceiver each have one injected, and SettingPresenterImpl is passed one, each
   * time as a distinct instance.
   */
  private BackgroundNotificationMangagerRealImpl getBackgroundNotificationMangagerRealImpl() {
    return new BackgroundNotificationMangagerRealImpl(contextProvider.get(),
        getUserCacheDataSourceRealImpl());
  }

  /**
   * Depends only on the Context. StepListFragment receives one directly and
   * StepSelectPresenterImpl receives another, so the two never share an instance.
   */
  private DayMapper getDayMapper() {
    return new DayMapper(contextProvider.get());
  }

  /**
   * Combines both repositories, a day mapper, a plain step language mapper and analytics, in that
   * order.
   */
  private StepSelectPresenterImpl getStepSelectPresenterImpl() {
    return new StepSelectPresenterImpl(getUserRepoRealImpl(), getStepRepoRealImpl(),
        getDayMapper(), new StepLanguageMapper(), getAnalyticRealImpl());
  }

  /**
   * The only presenter given the background notification manager.
   */
  private SettingPresenterImpl getSettingPresenterImpl() {
    return new SettingPresenterImpl(getUserRepoRealImpl(), getStepRepoRealImpl(),
        getBackgroundNotificationMangagerRealImpl());
  }

  /**
   * Needs only the step repository.
   */
  private HistoryPresenterImpl getHistoryPresenterImpl() {
    return new HistoryPresenterImpl(getStepRepoRealImpl());
  }

  private HistoryDetailPresenterImpl getHistoryDetailPresenterImpl() {
    return new HistoryDetailPresenterImpl(getStepRepoRealImpl(), getUserRepoRealImpl(),
        getDetailViewItemLanguageMapper());
  }

  /**
   * Receives a plain StepLanguageMapper rather than the detail mapper, unlike HomePresenterImpl
   * and HistoryDetailPresenterImpl.
   */
  private StepListPresenterImpl getStepListPresenterImpl() {
    return new StepListPresenterImpl(getStepRepoRealImpl(), getUserRepoRealImpl(),
        new StepLanguageMapper());
  }

  /**
   * The factory providers need no order among themselves, because their get() only allocates a
   * factory. The last four assignments must stay in this order. Each create(...) captures the
   * current value of the field before it, so moving the sqlDriver line above the context line
   * would pass it null.
   */
  private void initialize(final Application applicationParam) {
    // An anonymous Provider is kept in the map instead of a factory object, so a factory is only
    // allocated when a dispatcher actually has an instance of that class to inject.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    this.countActivitySubcomponentFactoryProvider = new Provider<CountFeatureModule_CountActivity.CountActivitySubcomponent.Factory>() {
      @Override
      public CountFeatureModule_CountActivity.CountActivitySubcomponent.Factory get() {
        return new CountActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.listFragmentSubcomponentFactoryProvider = new Provider<ListFeatureModule_ListFragment.ListFragmentSubcomponent.Factory>() {
      @Override
      public ListFeatureModule_ListFragment.ListFragmentSubcomponent.Factory get() {
        return new ListFragmentSubcomponentFactory();
      }
    };
    this.startFragmentSubcomponentFactoryProvider = new Provider<StartFeatureModule_StartFragment.StartFragmentSubcomponent.Factory>() {
      @Override
      public StartFeatureModule_StartFragment.StartFragmentSubcomponent.Factory get() {
        return new StartFragmentSubcomponentFactory();
      }
    };
    this.stepSelectDialogFragmentSubcomponentFactoryProvider = new Provider<StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent.Factory>() {
      @Override
      public StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent.Factory get() {
        return new StepSelectDialogFragmentSubcomponentFactory();
      }
    };
    this.settingFragmentSubcomponentFactoryProvider = new Provider<SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent.Factory>() {
      @Override
      public SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent.Factory get() {
        return new SettingFragmentSubcomponentFactory();
      }
    };
    this.historyFragmentSubcomponentFactoryProvider = new Provider<HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent.Factory>() {
      @Override
      public HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent.Factory get() {
        return new HistoryFragmentSubcomponentFactory();
      }
    };
    this.historyDetailActivitySubcomponentFactoryProvider = new Provider<HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent.Factory>() {
      @Override
      public HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent.Factory get(
          ) {
        return new HistoryDetailActivitySubcomponentFactory();
      }
    };
    this.stepListFragmentSubcomponentFactoryProvider = new Provider<StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent.Factory>() {
      @Override
      public StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent.Factory get() {
        return new StepListFragmentSubcomponentFactory();
      }
    };
    this.bootStartServiceSubcomponentFactoryProvider = new Provider<BaseAppModule_BootStartService.BootStartServiceSubcomponent.Factory>() {
      @Override
      public BaseAppModule_BootStartService.BootStartServiceSubcomponent.Factory get() {
        return new BootStartServiceSubcomponentFactory();
      }
    };
    this.alarmNotificationReceiverSubcomponentFactoryProvider = new Provider<BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent.Factory>() {
      @Override
      public BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent.Factory get(
          ) {
        return new AlarmNotificationReceiverSubcomponentFactory();
      }
    };
    // InstanceFactory returns the given Application unchanged on every get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the first result with double-checked locking, so the Context, SqlDriver
    // and Database are each created at most once per component, on first use rather than here.
    this.contextProvider = DoubleCheck.provider(BaseAppModule_Provider_ContextFactory.create(applicationProvider));
    this.sqlDriverProvider = DoubleCheck.provider(CacheModule_Providers_SqlDriverFactory.create(contextProvider));
    // The Database waits for the SqlDriver, which waits for the Context; the first get() on this
    // provider runs the whole chain.
    this.databaseProvider = DoubleCheck.provider(CacheModule_Providers_DatabaseFactory.create(sqlDriverProvider));
  }

  /**
   * In this component, the four dispatcher fields and the user repository on KoeNaWin are set only
   * by this call.
   */
  @Override
  public void inject(KoeNaWin MyTabInstance) {
    injectKoeNaWin(MyTabInstance);
  }

  /**
   * Each getter call builds a new map and a new dispatcher, so KoeNaWin receives four distinct
   * dispatchers with equal content, and a user repository that shares no objects with any
   * presenter's.
   */
  private KoeNaWin injectKoeNaWin(KoeNaWin instance) {
    KoeNaWin_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    KoeNaWin_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    KoeNaWin_MembersInjector.injectDispatchingBroadcastInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    KoeNaWin_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    KoeNaWin_MembersInjector.injectUserRepo(instance, getUserRepoRealImpl());
    return instance;
  }

  /**
   * Holds the one required input until build(); it is private, so callers see it only through the
   * AppComponent.Builder interface.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * checkNotNull rejects null here with a NullPointerException, so a null never reaches build();
     * calling this twice keeps the last value.
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when application(...) was never called,
     * before any provider is created.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  /**
   * A non-static inner class, so the subcomponent it creates can reach the outer providers and
   * getters. Each factory below rejects a null target and then builds a subcomponent whose
   * constructor ignores the reference; the fields are written later, in inject.
   */
  private final class MainActivitySubcomponentFactory implements
      MainModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainModule_MainActivity.MainActivitySubcomponent create(MainActivity reference) {
      Preconditions.checkNotNull(reference);
      return new MainActivitySubcomponentImpl(reference);
    }
  }

  /**
   * Same pattern as the activity factory; a new HomeFragmentSubcomponentImpl is created for each
   * fragment instance handed in.
   */
  private final class HomeFragmentSubcomponentFactory implements
      HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment reference) {
      Preconditions.checkNotNull(reference);
      return new HomeFragmentSubcomponentImpl(reference);
    }
  }

  private final class CountActivitySubcomponentFactory implements
      CountFeatureModule_CountActivity.CountActivitySubcomponent.Factory {
    @Override
    public CountFeatureModule_CountActivity.CountActivitySubcomponent create(
        CountActivity reference) {
      Preconditions.checkNotNull(reference);
      return new CountActivitySubcomponentImpl(reference);
    }
  }

  private final class SplashActivitySubcomponentFactory implements
      SplashFeatureModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public SplashFeatureModule_SplashActivity.SplashActivitySubcomponent create(
        SplashActivity reference) {
      Preconditions.checkNotNull(reference);
      return new SplashActivitySubcomponentImpl(reference);
    }
  }

  private final class ListFragmentSubcomponentFactory implements
      ListFeatureModule_ListFragment.ListFragmentSubcomponent.Factory {
    @Override
    public ListFeatureModule_ListFragment.ListFragmentSubcomponent create(ListFragment reference) {
      Preconditions.checkNotNull(reference);
      return new ListFragmentSubcomponentImpl(reference);
    }
  }

  private final class StartFragmentSubcomponentFactory implements
      StartFeatureModule_StartFragment.StartFragmentSubcomponent.Factory {
    @Override
    public StartFeatureModule_StartFragment.StartFragmentSubcomponent create(
        StartFragment reference) {
      Preconditions.checkNotNull(reference);
      return new StartFragmentSubcomponentImpl(reference);
    }
  }

  private final class StepSelectDialogFragmentSubcomponentFactory implements
      StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent.Factory {
    @Override
    public StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent create(
        StepSelectDialogFragment reference) {
      Preconditions.checkNotNull(reference);
      return new StepSelectDialogFragmentSubcomponentImpl(reference);
    }
  }

  private final class SettingFragmentSubcomponentFactory implements
      SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent.Factory {
    @Override
    public SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent create(
        SettingFragment reference) {
      Preconditions.checkNotNull(reference);
      return new SettingFragmentSubcomponentImpl(reference);
    }
  }

  private final class HistoryFragmentSubcomponentFactory implements
      HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent.Factory {
    @Override
    public HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent create(
        HistoryFragment reference) {
      Preconditions.checkNotNull(reference);
      return new HistoryFragmentSubcomponentImpl(reference);
    }
  }

  private final class HistoryDetailActivitySubcomponentFactory implements
      HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent.Factory {
    @Override
    public HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent create(
        HistoryDetailActivity reference) {
      Preconditions.checkNotNull(reference);
      return new HistoryDetailActivitySubcomponentImpl(reference);
    }
  }

  private final class StepListFragmentSubcomponentFactory implements
      StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent.Factory {
    @Override
    public StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent create(
        StepListFragment reference) {
      Preconditions.checkNotNull(reference);
      return new StepListFragmentSubcomponentImpl(reference);
    }
  }

  /**
   * Keyed under BootStartService, so the service dispatcher reaches this factory.
   */
  private final class BootStartServiceSubcomponentFactory implements
      BaseAppModule_BootStartService.BootStartServiceSubcomponent.Factory {
    @Override
    public BaseAppModule_BootStartService.BootStartServiceSubcomponent create(
        BootStartService reference) {
      Preconditions.checkNotNull(reference);
      return new BootStartServiceSubcomponentImpl(reference);
    }
  }

  /**
   * Keyed under AlarmNotificationReceiver, so the receiver dispatcher reaches this factory.
   */
  private final class AlarmNotificationReceiverSubcomponentFactory implements
      BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent.Factory {
    @Override
    public BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent create(
        AlarmNotificationReceiver reference) {
      Preconditions.checkNotNull(reference);
      return new AlarmNotificationReceiverSubcomponentImpl(reference);
    }
  }

  /**
   * The four activity subcomponents (Main, Count, Splash, HistoryDetail) first go through
   * MVPActivity_MembersInjector for the fragment dispatcher and Context, then set their own
   * presenter.
   */
  private final class MainActivitySubcomponentImpl implements MainModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity reference) {
    }

    /**
     * Base-class fields are written first, then the presenter. Each call builds a new dispatcher
     * and a new MainPresenterImpl, so injecting the same activity twice replaces both.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenterImpl());
      return instance;
    }

    @Override
    public void inject(MainActivity reference) {
      injectMainActivity(reference);
    }
  }

  /**
   * The fragment subcomponents set only the fragment's own fields; unlike the activities, they
   * receive no dispatcher or Context from this component.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeFeatureModule_HomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment reference) {
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenter(instance, getHomePresenterImpl());
      return instance;
    }

    @Override
    public void inject(HomeFragment reference) {
      injectHomeFragment(reference);
    }
  }

  private final class CountActivitySubcomponentImpl implements CountFeatureModule_CountActivity.CountActivitySubcomponent {
    private CountActivitySubcomponentImpl(CountActivity reference) {
    }

    /**
     * Same order as MainActivity; the CountPresenterImpl built here brings its own step
     * repository, user repository, two mappers and analytics object.
     */
    private CountActivity injectCountActivity(CountActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      CountActivity_MembersInjector.injectPresenter(instance, getCountPresenterImpl());
      return instance;
    }

    @Override
    public void inject(CountActivity reference) {
      injectCountActivity(reference);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashFeatureModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity reference) {
    }

    /**
     * The splash presenter gets the user and step repositories in reverse of the Home order, as
     * getSplashPresenterImpl shows.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenterImpl());
      return instance;
    }

    @Override
    public void inject(SplashActivity reference) {
      injectSplashActivity(reference);
    }
  }

  private final class ListFragmentSubcomponentImpl implements ListFeatureModule_ListFragment.ListFragmentSubcomponent {
    private ListFragmentSubcomponentImpl(ListFragment reference) {
    }

    private ListFragment injectListFragment(ListFragment instance) {
      ListFragment_MembersInjector.injectPresenter(instance, getListPresenterImpl());
      return instance;
    }

    @Override
    public void inject(ListFragment reference) {
      injectListFragment(reference);
    }
  }

  private final class StartFragmentSubcomponentImpl implements StartFeatureModule_StartFragment.StartFragmentSubcomponent {
    private StartFragmentSubcomponentImpl(StartFragment reference) {
    }

    /**
     * StartFragment is the only fragment that also receives a background notification manager, and
     * it is a separate instance from anything inside its presenter.
     */
    private StartFragment injectStartFragment(StartFragment instance) {
      StartFragment_MembersInjector.injectPresenter(instance, getStartPresenterImpl());
      StartFragment_MembersInjector.injectBackgroundNotificationManager(instance, getBackgroundNotificationMangagerRealImpl());
      return instance;
    }

    @Override
    public void inject(StartFragment reference) {
      injectStartFragment(reference);
    }
  }

  private final class StepSelectDialogFragmentSubcomponentImpl implements StepSelectFeatureModule_StepSelect.StepSelectDialogFragmentSubcomponent {
    private StepSelectDialogFragmentSubcomponentImpl(StepSelectDialogFragment reference) {
    }

    private StepSelectDialogFragment injectStepSelectDialogFragment(
        StepSelectDialogFragment instance) {
      StepSelectDialogFragment_MembersInjector.injectPresenter(instance, getStepSelectPresenterImpl());
      return instance;
    }

    @Override
    public void inject(StepSelectDialogFragment reference) {
      injectStepSelectDialogFragment(reference);
    }
  }

  private final class SettingFragmentSubcomponentImpl implements SettingFragmentModule_SettingFragment.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragment reference) {
    }

    /**
     * The notification manager reaches the settings screen only through the presenter; the
     * fragment itself receives just the presenter.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectPresenter(instance, getSettingPresenterImpl());
      return instance;
    }

    @Override
    public void inject(SettingFragment reference) {
      injectSettingFragment(reference);
    }
  }

  private final class HistoryFragmentSubcomponentImpl implements HistoryFeatureModule_HistoryFragment.HistoryFragmentSubcomponent {
    private HistoryFragmentSubcomponentImpl(HistoryFragment reference) {
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectPresenter(instance, getHistoryPresenterImpl());
      return instance;
    }

    @Override
    public void inject(HistoryFragment reference) {
      injectHistoryFragment(reference);
    }
  }

  private final class HistoryDetailActivitySubcomponentImpl implements HistoryDetailFeatureModule_HistoryActivity.HistoryDetailActivitySubcomponent {
    private HistoryDetailActivitySubcomponentImpl(HistoryDetailActivity reference) {
    }

    /**
     * Follows the same three-step pattern as the other activities, with a presenter that repeats
     * HomePresenterImpl's dependency set.
     */
    private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
      MVPActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPActivity_MembersInjector.injectContext(instance, contextProvider.get());
      HistoryDetailActivity_MembersInjector.injectPresenter(instance, getHistoryDetailPresenterImpl());
      return instance;
    }

    @Override
    public void inject(HistoryDetailActivity reference) {
      injectHistoryDetailActivity(reference);
    }
  }

  private final class StepListFragmentSubcomponentImpl implements StepListFeatureModule_SlideListFragment.StepListFragmentSubcomponent {
    private StepListFragmentSubcomponentImpl(StepListFragment reference) {
    }

    /**
     * The presenter and the DayMapper are built separately; the presenter creates its own step and
     * user repositories, and the DayMapper shares only the Context with them.
     */
    private StepListFragment injectStepListFragment(StepListFragment instance) {
      StepListFragment_MembersInjector.injectPresenter(instance, getStepListPresenterImpl());
      StepListFragment_MembersInjector.injectDayMapper(instance, getDayMapper());
      return instance;
    }

    @Override
    public void inject(StepListFragment reference) {
      injectStepListFragment(reference);
    }
  }

  private final class BootStartServiceSubcomponentImpl implements BaseAppModule_BootStartService.BootStartServiceSubcomponent {
    private BootStartServiceSubcomponentImpl(BootStartService reference) {
    }

    /**
     * The boot service gets a new notification manager per injection, with its own user data
     * source from getUserCacheDataSourceRealImpl.
     */
    private BootStartService injectBootStartService(BootStartService instance) {
      BootStartService_MembersInjector.injectBackgroundNotificationManager(instance, getBackgroundNotificationMangagerRealImpl());
      return instance;
    }

    @Override
    public void inject(BootStartService reference) {
      injectBootStartService(reference);
    }
  }

  private final class AlarmNotificationReceiverSubcomponentImpl implements BaseAppModule_AlarmNotificationReceiver.AlarmNotificationReceiverSubcomponent {
    private AlarmNotificationReceiverSubcomponentImpl(AlarmNotificationReceiver reference) {
    }

    private AlarmNotificationReceiver injectAlarmNotificationReceiver(
        AlarmNotificationReceiver instance) {
      // Like the boot service, the receiver gets a fresh notification manager each time it is
      // injected; nothing from an earlier injection is reused.
      AlarmNotificationReceiver_MembersInjector.injectBackgroundNotificationManager(instance, getBackgroundNotificationMangagerRealImpl());
      return instance;
    }

    @Override
    public void inject(AlarmNotificationReceiver reference) {
      injectAlarmNotificationReceiver(reference);
    }
  }
}

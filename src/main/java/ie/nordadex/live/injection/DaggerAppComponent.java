/*
 * Builds the app's object graph by wiring provider chains and hands out filled-in screens through
 * the inject methods. The Builder collects module instances, build() passes it to the constructor,
 * and initialize() turns each module method into a Provider. Earlier providers feed later ones, so
 * the context flows into SharedPreferencesManager, then into the DAOs, services and presenters.
 * Only the context and the station data bus are wrapped in DoubleCheck, so just those two are
 * cached; every other provider calls its module method again on each get().
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.dao.AppDAO;
import ie.nordadex.live.data.dao.SharedPreferencesManager;
import ie.nordadex.live.data.dao.StationDAO;
import ie.nordadex.live.data.service.AppService;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.interactor.TrainsInteractor;
import ie.nordadex.live.presenter.ActivityHomePresenter;
import ie.nordadex.live.presenter.ActivityStationPresenter;
import ie.nordadex.live.presenter.ActivityTrainMovementsPresenter;
import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenter;
import ie.nordadex.live.presenter.FragmentHomeSearchPresenter;
import ie.nordadex.live.presenter.FragmentStationNorthboundPresenter;
import ie.nordadex.live.presenter.FragmentStationTimePresenter;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;
import ie.nordadex.live.view.activity.ActivityHome;
import ie.nordadex.live.view.activity.ActivityHome_MembersInjector;
import ie.nordadex.live.view.activity.ActivityStation;
import ie.nordadex.live.view.activity.ActivityStation_MembersInjector;
import ie.nordadex.live.view.activity.ActivityTrainMovements;
import ie.nordadex.live.view.activity.ActivityTrainMovements_MembersInjector;
import ie.nordadex.live.view.fragment.FragmentHomeFavorites;
import ie.nordadex.live.view.fragment.FragmentHomeFavorites_MembersInjector;
import ie.nordadex.live.view.fragment.FragmentHomeSearch;
import ie.nordadex.live.view.fragment.FragmentHomeSearch_MembersInjector;
import ie.nordadex.live.view.fragment.FragmentStationAlphabetic;
import ie.nordadex.live.view.fragment.FragmentStationAlphabetic_MembersInjector;
import ie.nordadex.live.view.fragment.FragmentStationTime;
import ie.nordadex.live.view.fragment.FragmentStationTime_MembersInjector;

import javax.inject.Provider;

/**
 * Every field is assigned once in initialize(), which the constructor runs, and is only read
 * afterwards.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so every consumer gets the same Context object instead of calling the
   * module again.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Not cached, so each get() builds a new SharedPreferencesManager around the shared context. The
   * DAO, service, interactor, scheduler and presenter providers below are likewise unwrapped and
   * call their module methods on every request.
   */
  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  private Provider<StationDAO> provideStationDAOProvider;

  private Provider<StationService> provideStationServiceProvider;

  private Provider<AppDAO> provideAppDAOProvider;

  private Provider<AppService> provideAppServiceProvider;

  private MembersInjector<ActivityHome> activityHomeMembersInjector;

  private Provider<ActivityHomePresenter> provideActivityHomePresenterProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<StationsInteractor> provideStationsInteractorProvider;

  private Provider<FragmentHomeSearchPresenter> provideFragmentHomeSearchPresenterProvider;

  private MembersInjector<FragmentHomeSearch> fragmentHomeSearchMembersInjector;

  private Provider<FragmentHomeFavoritesPresenter> provideFragmentHomeFavoritesPresenterProvider;

  private MembersInjector<FragmentHomeFavorites> fragmentHomeFavoritesMembersInjector;

  private Provider<ActivityStationPresenter> provideActivityStationPresenterProvider;

  private MembersInjector<ActivityStation> activityStationMembersInjector;

  /**
   * Held in DoubleCheck, so both station fragment presenters receive the same
   * RxStationDataEventBus and therefore the same PublishSubject. A List<StationData> posted by one
   * is seen by subscribers of the other; with separate buses the events would not cross.
   */
  private Provider<RxStationDataEventBus> provideRxStationEventBusProvider;

  private Provider<FragmentStationTimePresenter> provideFragmentStationTimePresenterProvider;

  private MembersInjector<FragmentStationTime> fragmentStationTimeMembersInjector;

  /**
   * Named for the alphabetic fragment but typed FragmentStationNorthboundPresenter; it is the
   * presenter injected into FragmentStationAlphabetic.
   */
  private Provider<FragmentStationNorthboundPresenter>
      provideFragmentStationAlphabeticPresenterProvider;

  private MembersInjector<FragmentStationAlphabetic> fragmentStationAlphabeticMembersInjector;

  private Provider<TrainsInteractor> provideTrainsInteractorProvider;

  private Provider<ActivityTrainMovementsPresenter> provideActivityTrainMovementsPresenterImplProvider;

  private MembersInjector<ActivityTrainMovements> activityTrainMovementsMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which ensures every module field is
   * non-null before initialize() reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set at least the AppModule on the returned builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create() call stores the provider references it
   * receives, so a provider must be assigned before any line that passes it on; otherwise the
   * dependent factory would hold null and fail on its first get().
   */
  private void initialize(final Builder builder) {
    // Example chain: a get() on ActivityHome's presenter provider asks the station service
    // provider, which asks the StationDAO provider, which asks the SharedPreferencesManager
    // provider, which finally reads this cached context.
    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));

    // Needs the context provider assigned just above.
    this.provideSharedPreferencesManagerProvider =
        AppModule_ProvideSharedPreferencesManagerFactory.create(
            builder.appModule, providesContextProvider);

    // Both DAO providers share this SharedPreferencesManager provider, but each get() on it
    // returns a separate manager.
    this.provideStationDAOProvider =
        DAOModule_ProvideStationDAOFactory.create(
            builder.dAOModule, provideSharedPreferencesManagerProvider);

    // Services are built from the DAO providers, so they come after them.
    this.provideStationServiceProvider =
        ServiceModule_ProvideStationServiceFactory.create(
            builder.serviceModule, provideStationDAOProvider);

    this.provideAppDAOProvider =
        DAOModule_ProvideAppDAOFactory.create(
            builder.dAOModule, provideSharedPreferencesManagerProvider);

    this.provideAppServiceProvider =
        ServiceModule_ProvideAppServiceFactory.create(builder.serviceModule, provideAppDAOProvider);

    // ActivityHome's presenter takes the context plus both services. Because this provider is not
    // cached, each injection calls the module method again.
    this.provideActivityHomePresenterProvider =
        PresenterModule_ProvideActivityHomePresenterFactory.create(
            builder.presenterModule,
            providesContextProvider,
            provideStationServiceProvider,
            provideAppServiceProvider);

    // The members injector captures the presenter provider and asks it for a presenter when an
    // activity is injected.
    this.activityHomeMembersInjector =
        ActivityHome_MembersInjector.create(provideActivityHomePresenterProvider);

    // Each presenter that asks for a scheduler provider or an interactor receives a fresh
    // SchedulerProviderImpl or interactor Impl from its module method.
    this.provideSchedulerProvider =
        AppModule_ProvideSchedulerProviderFactory.create(builder.appModule);

    this.provideStationsInteractorProvider =
        InteractorModule_ProvideStationsInteractorFactory.create(builder.interactorModule);

    // The search presenter needs the scheduler, the stations interactor and the station service,
    // so all three must already be assigned.
    this.provideFragmentHomeSearchPresenterProvider =
        PresenterModule_ProvideFragmentHomeSearchPresenterFactory.create(
            builder.presenterModule,
            providesContextProvider,
            provideSchedulerProvider,
            provideStationsInteractorProvider,
            provideStationServiceProvider);

    this.fragmentHomeSearchMembersInjector =
        FragmentHomeSearch_MembersInjector.create(provideFragmentHomeSearchPresenterProvider);

    // The favorites presenter only needs the context and the station service.
    this.provideFragmentHomeFavoritesPresenterProvider =
        PresenterModule_ProvideFragmentHomeFavoritesPresenterFactory.create(
            builder.presenterModule, providesContextProvider, provideStationServiceProvider);

    this.fragmentHomeFavoritesMembersInjector =
        FragmentHomeFavorites_MembersInjector.create(provideFragmentHomeFavoritesPresenterProvider);

    this.provideActivityStationPresenterProvider =
        PresenterModule_ProvideActivityStationPresenterFactory.create(
            builder.presenterModule, providesContextProvider, provideStationServiceProvider);

    // ActivityStation gets both its presenter and the station service injected directly.
    this.activityStationMembersInjector =
        ActivityStation_MembersInjector.create(
            provideActivityStationPresenterProvider,
            provideStationServiceProvider);

    // Created once per component. It must precede both station fragment presenter providers, which
    // take it as an argument.
    this.provideRxStationEventBusProvider =
        DoubleCheck.provider(EventModule_ProvideRxStationEventBusFactory.create(builder.eventModule));

    // The time and alphabetic presenters take the same four dependencies and differ only in the
    // module method that builds them.
    this.provideFragmentStationTimePresenterProvider =
        PresenterModule_ProvideFragmentStationTimePresenterFactory.create(
            builder.presenterModule,
            providesContextProvider,
            provideSchedulerProvider,
            provideStationsInteractorProvider,
            provideRxStationEventBusProvider);

    this.fragmentStationTimeMembersInjector =
        FragmentStationTime_MembersInjector.create(provideFragmentStationTimePresenterProvider);

    this.provideFragmentStationAlphabeticPresenterProvider =
        PresenterModule_ProvideFragmentStationAlphabeticPresenterFactory.create(
            builder.presenterModule,
            providesContextProvider,
            provideSchedulerProvider,
            provideStationsInteractorProvider,
            provideRxStationEventBusProvider);

    this.fragmentStationAlphabeticMembersInjector =
        FragmentStationAlphabetic_MembersInjector.create(
            provideFragmentStationAlphabeticPresenterProvider);

    // Only the train movements presenter uses the trains interactor, so its provider is set up
    // last, just before that presenter.
    this.provideTrainsInteractorProvider =
        InteractorModule_ProvideTrainsInteractorFactory.create(builder.interactorModule);

    this.provideActivityTrainMovementsPresenterImplProvider =
        PresenterModule_ProvideActivityTrainMovementsPresenterImplFactory.create(
            builder.presenterModule,
            providesContextProvider,
            provideSchedulerProvider,
            provideTrainsInteractorProvider);

    this.activityTrainMovementsMembersInjector =
        ActivityTrainMovements_MembersInjector.create(
            provideActivityTrainMovementsPresenterImplProvider);
  }

  /**
   * Each inject delegates to the matching members injector built in initialize(). A component
   * exists only through the Builder, so these injectors are always set.
   */
  @Override
  public void inject(ActivityHome activity) {
    activityHomeMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FragmentHomeSearch search) {
    fragmentHomeSearchMembersInjector.injectMembers(search);
  }

  @Override
  public void inject(FragmentHomeFavorites favorites) {
    fragmentHomeFavoritesMembersInjector.injectMembers(favorites);
  }

  @Override
  public void inject(ActivityStation activity) {
    activityStationMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FragmentStationTime time) {
    fragmentStationTimeMembersInjector.injectMembers(time);
  }

  @Override
  public void inject(FragmentStationAlphabetic alphabetic) {
    fragmentStationAlphabeticMembersInjector.injectMembers(alphabetic);
  }

  @Override
  public void inject(ActivityTrainMovements activity) {
    activityTrainMovementsMembersInjector.injectMembers(activity);
  }

  /**
   * Collects module instances. The setters reject null through Preconditions.checkNotNull, and
   * build() fills in defaults for the module types that have no-argument constructors.
   */
  public static final class Builder {
    private AppModule appModule;

    private PresenterModule presenterModule;

    private InteractorModule interactorModule;

    private ServiceModule serviceModule;

    private DAOModule dAOModule;

    private EventModule eventModule;

    /**
     * Private; the builder is obtained through DaggerAppComponent.builder().
     */
    private Builder() {}

    public AppComponent build() {
      // AppModule has no default because its constructor needs the Application, so a missing one
      // stops the build with an IllegalStateException naming the class.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The other modules fall back to fresh instances, so callers only pass them to replace the
      // defaults.
      if (dAOModule == null) {
        this.dAOModule = new DAOModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      // The constructor reads every module field once in initialize(). Setter calls made on this
      // builder afterwards do not reach the component already built.
      return new DaggerAppComponent(this);
    }

    /**
     * Required before build(); passing null fails here instead of at build time.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder dAOModule(DAOModule dAOModule) {
      this.dAOModule = Preconditions.checkNotNull(dAOModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }
  }
}

/*
 * Dagger factory that builds ActivityStationPresenterImpl from providers of its two constructor
 * arguments and then applies member injection to the new instance.
 */
package ie.nordadex.live.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ie.nordadex.live.data.service.StationService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityStationPresenterImpl_Factory implements Factory<ActivityStationPresenterImpl> {
  // Applied after construction to fill any injectable members of the presenter.
  private final MembersInjector<ActivityStationPresenterImpl> activityStationPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<StationService> stationServiceProvider;

  public ActivityStationPresenterImpl_Factory(
      MembersInjector<ActivityStationPresenterImpl> activityStationPresenterImplMembersInjector,
      Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {
    this.activityStationPresenterImplMembersInjector = activityStationPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  @Override
  public ActivityStationPresenterImpl get() {
    // Each get asks both providers for values and constructs a new presenter.
    // MembersInjectors.injectMembers then runs the members injector on it and returns it.
    return MembersInjectors.injectMembers(activityStationPresenterImplMembersInjector, new ActivityStationPresenterImpl(contextProvider.get(), stationServiceProvider.get()));
  }

  // A static entry point that wraps the same three dependencies in a new factory.
  public static Factory<ActivityStationPresenterImpl> create(
      MembersInjector<ActivityStationPresenterImpl> activityStationPresenterImplMembersInjector,
      Provider<Context> contextProvider, Provider<StationService> stationServiceProvider) {
    return new ActivityStationPresenterImpl_Factory(activityStationPresenterImplMembersInjector, contextProvider, stationServiceProvider);
  }
}

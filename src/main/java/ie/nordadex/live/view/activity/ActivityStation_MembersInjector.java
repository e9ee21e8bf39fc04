/*
 * Dagger members injector for ActivityStation. It sets two fields from their own providers: the
 * presenter declared in ActivityBase and the activity's StationService.
 */
package ie.nordadex.live.view.activity;

import dagger.MembersInjector;

import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.presenter.ActivityStationPresenter;

import javax.inject.Provider;

public final class ActivityStation_MembersInjector implements MembersInjector<ActivityStation> {
  private final Provider<ActivityStationPresenter> presenterProvider;

  private final Provider<StationService> stationServiceProvider;

  public ActivityStation_MembersInjector(
      Provider<ActivityStationPresenter> presenterProvider,
      Provider<StationService> stationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.stationServiceProvider = stationServiceProvider;
  }

  public static MembersInjector<ActivityStation> create(
      Provider<ActivityStationPresenter> presenterProvider,
      Provider<StationService> stationServiceProvider) {
    return new ActivityStation_MembersInjector(presenterProvider, stationServiceProvider);
  }

  @Override
  public void injectMembers(ActivityStation instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every call, and a null target is rejected above before
    // either field is touched.
    instance.presenter = presenterProvider.get();
    instance.stationService = stationServiceProvider.get();
  }

  /**
   * Sets only the service field, without the null check that injectMembers performs.
   */
  public static void injectStationService(
      ActivityStation instance, Provider<StationService> stationServiceProvider) {
    instance.stationService = stationServiceProvider.get();
  }
}

/*
 * Dagger members injector that fills the presenter field of a FragmentStationTime from a provider.
 * The static create is just a factory for the same object. injectMembers must run on a non-null
 * fragment before its presenter is used.
 */
package ie.nordadex.live.view.fragment;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.FragmentStationTimePresenter;

import javax.inject.Provider;

public final class FragmentStationTime_MembersInjector
    implements MembersInjector<FragmentStationTime> {
  private final Provider<FragmentStationTimePresenter> presenterProvider;

  public FragmentStationTime_MembersInjector(Provider<FragmentStationTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentStationTime> create(Provider<FragmentStationTimePresenter> presenterProvider) {
    return new FragmentStationTime_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentStationTime instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a presenter once per injectMembers call.
    instance.presenter = presenterProvider.get();
  }
}

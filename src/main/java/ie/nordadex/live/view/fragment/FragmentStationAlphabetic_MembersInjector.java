/*
 * Assigns a FragmentStationNorthboundPresenter from its provider to the presenter field of
 * FragmentStationAlphabetic, which the base FragmentStation then binds and calls;
 * getInjector().inject(this) runs this before the base setup.
 */
package ie.nordadex.live.view.fragment;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.FragmentStationNorthboundPresenter;

import javax.inject.Provider;

public final class FragmentStationAlphabetic_MembersInjector
    implements MembersInjector<FragmentStationAlphabetic> {
  private final Provider<FragmentStationNorthboundPresenter> presenterProvider;

  public FragmentStationAlphabetic_MembersInjector(
      Provider<FragmentStationNorthboundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentStationAlphabetic> create(
      Provider<FragmentStationNorthboundPresenter> presenterProvider) {
    return new FragmentStationAlphabetic_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentStationAlphabetic instance) {
    // A null fragment is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

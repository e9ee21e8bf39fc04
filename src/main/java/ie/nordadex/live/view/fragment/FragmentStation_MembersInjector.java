/*
 * Generic members injector that sets the presenter field of a FragmentStation parameterised by any
 * FragmentStationPresenter subtype T. The static create lets T be inferred from the provider. A
 * null fragment is rejected with NullPointerException.
 */
package ie.nordadex.live.view.fragment;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.FragmentStationPresenter;

import javax.inject.Provider;

public final class FragmentStation_MembersInjector<T extends FragmentStationPresenter>
    implements MembersInjector<FragmentStation<T>> {
  private final Provider<T> presenterProvider;

  public FragmentStation_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends FragmentStationPresenter>
      MembersInjector<FragmentStation<T>> create(Provider<T> presenterProvider) {
    return new FragmentStation_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentStation<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider get per call; its type T matches the fragment's presenter field.
    instance.presenter = presenterProvider.get();
  }
}

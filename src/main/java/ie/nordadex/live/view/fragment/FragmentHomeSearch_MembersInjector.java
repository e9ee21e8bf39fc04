/*
 * Supplies FragmentHomeSearch with its FragmentHomeSearchPresenter by assigning the provider's
 * result to the inherited presenter field, backing getInjector().inject(this) at the start of
 * onViewCreated.
 */
package ie.nordadex.live.view.fragment;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.FragmentHomeSearchPresenter;

import javax.inject.Provider;

public final class FragmentHomeSearch_MembersInjector
    implements MembersInjector<FragmentHomeSearch> {
  private final Provider<FragmentHomeSearchPresenter> presenterProvider;

  public FragmentHomeSearch_MembersInjector(
      Provider<FragmentHomeSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentHomeSearch> create(
      Provider<FragmentHomeSearchPresenter> presenterProvider) {
    return new FragmentHomeSearch_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentHomeSearch instance) {
    // Rejects a null fragment up front, so the provider is never consulted for a target that
    // cannot receive its result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

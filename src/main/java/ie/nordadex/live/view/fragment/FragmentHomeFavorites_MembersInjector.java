/*
 * Assigns a FragmentHomeFavoritesPresenter from its Provider to the presenter field that
 * FragmentHomeFavorites inherits from FragmentBase; this backs getInjector().inject(this) in
 * onViewCreated.
 */
package ie.nordadex.live.view.fragment;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenter;

import javax.inject.Provider;

public final class FragmentHomeFavorites_MembersInjector
    implements MembersInjector<FragmentHomeFavorites> {
  private final Provider<FragmentHomeFavoritesPresenter> presenterProvider;

  public FragmentHomeFavorites_MembersInjector(
      Provider<FragmentHomeFavoritesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentHomeFavorites> create(
      Provider<FragmentHomeFavoritesPresenter> presenterProvider) {
    return new FragmentHomeFavorites_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentHomeFavorites instance) {
    // A null target is rejected before the provider is asked, so get is never called without a
    // fragment to receive its result.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

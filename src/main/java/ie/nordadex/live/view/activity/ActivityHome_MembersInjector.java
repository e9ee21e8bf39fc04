/*
 * Dagger members injector for ActivityHome. injectMembers rejects a null target and then sets the
 * presenter from the provider.
 */
package ie.nordadex.live.view.activity;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.ActivityHomePresenter;

import javax.inject.Provider;

public final class ActivityHome_MembersInjector implements MembersInjector<ActivityHome> {
  private final Provider<ActivityHomePresenter> presenterProvider;

  public ActivityHome_MembersInjector(Provider<ActivityHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityHome> create(
      Provider<ActivityHomePresenter> presenterProvider) {
    return new ActivityHome_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityHome instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the presenter field declared in ActivityBase, here typed as ActivityHomePresenter.
    // The provider is called again on every injection.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger members injector that fills the presenter field of an ActivityBase from a provider. It is
 * generic over the presenter type T. injectMembers rejects a null target, while the static
 * injectPresenter does the same assignment without that check.
 */
package ie.nordadex.live.view.activity;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.BasePresenter;

import javax.inject.Provider;

public final class ActivityBase_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<ActivityBase<T>> {
  private final Provider<T> presenterProvider;

  public ActivityBase_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<ActivityBase<T>> create(
      Provider<T> presenterProvider) {
    return new ActivityBase_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityBase<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether activities share a presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter<?>> void injectPresenter(
      ActivityBase<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the presenter field of a FragmentBase from a Provider, either through an injector made by
 * create or through the static injectPresenter helper; both paths assign whatever the provider's
 * get returns.
 */
package ie.nordadex.live.view.fragment;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.BasePresenter;

import javax.inject.Provider;

public final class FragmentBase_MembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<FragmentBase<T>> {
  private final Provider<T> presenterProvider;

  public FragmentBase_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<FragmentBase<T>> create(
      Provider<T> presenterProvider) {
    return new FragmentBase_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentBase<T> instance) {
    // Unlike injectPresenter, this path rejects a null target with a NullPointerException before
    // the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter<?>> void injectPresenter(
      FragmentBase<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

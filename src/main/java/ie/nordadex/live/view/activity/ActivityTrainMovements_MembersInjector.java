/*
 * Dagger members injector for ActivityTrainMovements. It sets only the presenter inherited from
 * ActivityBase, and create wraps the provider in a new injector.
 */
package ie.nordadex.live.view.activity;

import dagger.MembersInjector;

import ie.nordadex.live.presenter.ActivityTrainMovementsPresenter;

import javax.inject.Provider;

public final class ActivityTrainMovements_MembersInjector
    implements MembersInjector<ActivityTrainMovements> {
  private final Provider<ActivityTrainMovementsPresenter> presenterProvider;

  public ActivityTrainMovements_MembersInjector(
      Provider<ActivityTrainMovementsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityTrainMovements> create(
      Provider<ActivityTrainMovementsPresenter> presenterProvider) {
    return new ActivityTrainMovements_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityTrainMovements instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reached only after the null check, so a null activity raises NullPointerException without
    // the provider being asked.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger factory that builds ActivityTrainMovementsPresenterImpl by pulling a context, a
 * SchedulerProvider and a TrainsInteractor from their providers, then running member injection on
 * the result.
 */
package ie.nordadex.live.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ie.nordadex.live.interactor.TrainsInteractor;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityTrainMovementsPresenterImpl_Factory implements Factory<ActivityTrainMovementsPresenterImpl> {
  private final MembersInjector<ActivityTrainMovementsPresenterImpl> activityTrainMovementsPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  // Despite its name, this field holds a Provider that yields SchedulerProvider instances, not a
  // SchedulerProvider itself.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TrainsInteractor> trainsInteractorProvider;

  public ActivityTrainMovementsPresenterImpl_Factory(
      MembersInjector<ActivityTrainMovementsPresenterImpl> activityTrainMovementsPresenterImplMembersInjector,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TrainsInteractor> trainsInteractorProvider) {
    this.activityTrainMovementsPresenterImplMembersInjector = activityTrainMovementsPresenterImplMembersInjector;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.trainsInteractorProvider = trainsInteractorProvider;
  }

  @Override
  public ActivityTrainMovementsPresenterImpl get() {
    // The constructor arguments are taken from the providers in the same order the constructor
    // declares them, and each call yields a new presenter instance.
    return MembersInjectors.injectMembers(activityTrainMovementsPresenterImplMembersInjector, new ActivityTrainMovementsPresenterImpl(contextProvider.get(), schedulerProvider.get(), trainsInteractorProvider.get()));
  }

  // A static entry point that wraps the injector and the three providers in a new factory.
  public static Factory<ActivityTrainMovementsPresenterImpl> create(
      MembersInjector<ActivityTrainMovementsPresenterImpl> activityTrainMovementsPresenterImplMembersInjector,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TrainsInteractor> trainsInteractorProvider) {
    return new ActivityTrainMovementsPresenterImpl_Factory(activityTrainMovementsPresenterImplMembersInjector, contextProvider, schedulerProvider, trainsInteractorProvider);
  }
}

/*
 * Dagger Factory for ActivityTrainMovementsPresenter, built around
 * PresenterModule.provideActivityTrainMovementsPresenterImpl. The constructor stores the module
 * and three providers, Context, SchedulerProvider and TrainsInteractor; get() resolves them in
 * that order, calls the module method and rejects a null result. create() wraps the constructor,
 * and the static proxy method skips the providers and the check.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.interactor.TrainsInteractor;
import ie.nordadex.live.presenter.ActivityTrainMovementsPresenter;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PresenterModule_ProvideActivityTrainMovementsPresenterImplFactory implements Factory<ActivityTrainMovementsPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name this field is a Provider wrapping the SchedulerProvider, so get() must be
   * called on it to obtain the SchedulerProvider the presenter expects.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TrainsInteractor> trainsInteractorProvider;

  public PresenterModule_ProvideActivityTrainMovementsPresenterImplFactory(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<TrainsInteractor> trainsInteractorProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.trainsInteractorProvider = trainsInteractorProvider;
  }

  @Override 
  public ActivityTrainMovementsPresenter get() {  
    // Each call resolves Context, SchedulerProvider and TrainsInteractor in that order and then
    // invokes the module; a null return triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideActivityTrainMovementsPresenterImpl(contextProvider.get(), schedulerProvider.get(), trainsInteractorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityTrainMovementsPresenter> create(PresenterModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<TrainsInteractor> trainsInteractorProvider) {  
    return new PresenterModule_ProvideActivityTrainMovementsPresenterImplFactory(module, contextProvider, schedulerProvider, trainsInteractorProvider);
  }

  /** Proxies {@link PresenterModule#provideActivityTrainMovementsPresenterImpl(Context, SchedulerProvider, TrainsInteractor)}. */
  public static ActivityTrainMovementsPresenter proxyProvideActivityTrainMovementsPresenterImpl(PresenterModule instance, Context context, SchedulerProvider schedulerProvider, TrainsInteractor trainsInteractor) {  
    // Used when the caller already holds all three dependencies; the result is returned unchecked,
    // so a null from the module would reach the caller.
    return instance.provideActivityTrainMovementsPresenterImpl(context, schedulerProvider, trainsInteractor);
  }
}

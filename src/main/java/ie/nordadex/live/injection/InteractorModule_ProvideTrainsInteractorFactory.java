/*
 * Provider for TrainsInteractor that asks InteractorModule for an instance on every get() and
 * fails with the given message on null. The module reference is its only state.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.interactor.TrainsInteractor;

public final class InteractorModule_ProvideTrainsInteractorFactory
    implements Factory<TrainsInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideTrainsInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so every call produces a new TrainsInteractorImpl.
   */
  @Override
  public TrainsInteractor get() {
    return Preconditions.checkNotNull(
        module.provideTrainsInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainsInteractor> create(InteractorModule module) {
    return new InteractorModule_ProvideTrainsInteractorFactory(module);
  }

  /** Proxies {@link InteractorModule#provideTrainsInteractor()}. */
  public static TrainsInteractor proxyProvideTrainsInteractor(InteractorModule instance) {
    // Calls the module directly, bypassing the null check.
    return instance.provideTrainsInteractor();
  }
}

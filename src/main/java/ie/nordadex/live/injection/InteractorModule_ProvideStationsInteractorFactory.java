/*
 * Provider for StationsInteractor that delegates to InteractorModule on each get() and rejects a
 * null result. It takes no other dependencies, so its only state is the module reference.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.interactor.StationsInteractor;

public final class InteractorModule_ProvideStationsInteractorFactory
    implements Factory<StationsInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideStationsInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new StationsInteractorImpl from the module.
   */
  @Override
  public StationsInteractor get() {
    return Preconditions.checkNotNull(
        module.provideStationsInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationsInteractor> create(InteractorModule module) {
    return new InteractorModule_ProvideStationsInteractorFactory(module);
  }

  /** Proxies {@link InteractorModule#provideStationsInteractor()}. */
  public static StationsInteractor proxyProvideStationsInteractor(InteractorModule instance) {
    // Calls the module directly without the null check.
    return instance.provideStationsInteractor();
  }
}

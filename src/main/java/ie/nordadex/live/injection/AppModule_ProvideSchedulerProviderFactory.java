/*
 * Adapts AppModule.provideSchedulerProvider to Dagger's Factory interface and refuses a null
 * result.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.rest.scheduler.SchedulerProvider;

/**
 * Holds no instance. Every get() calls the module method again, so each presenter gets its own
 * scheduler provider.
 */
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message at injection time, not later when a presenter first uses the schedulers.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory bound to the given module; the factory keeps the module and nothing else.
   */
  public static Factory<SchedulerProvider> create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }
}

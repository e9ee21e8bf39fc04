/*
 * Turns EventModule's bus method into a Provider that calls the module and rejects a null result.
 */
package ie.nordadex.live.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.event.RxStationDataEventBus;

public final class EventModule_ProvideRxStationEventBusFactory
    implements Factory<RxStationDataEventBus> {
  private final EventModule module;

  public EventModule_ProvideRxStationEventBusFactory(EventModule module) {
    this.module = module;
  }

  /**
   * Returns a new bus on every call. The sharing comes only from the DoubleCheck wrapper the
   * component puts around this factory.
   */
  @Override
  public RxStationDataEventBus get() {
    return Preconditions.checkNotNull(
        module.provideRxStationEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxStationDataEventBus> create(EventModule module) {
    return new EventModule_ProvideRxStationEventBusFactory(module);
  }

  /** Proxies {@link EventModule#provideRxStationEventBus()}. */
  public static RxStationDataEventBus proxyProvideRxStationEventBus(EventModule instance) {
    // Direct call to the module, skipping the null check.
    return instance.provideRxStationEventBus();
  }
}

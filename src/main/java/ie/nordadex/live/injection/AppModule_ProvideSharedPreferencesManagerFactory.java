/*
 * Adapts AppModule's SharedPreferencesManager method to Dagger's Provider interface. It keeps the
 * module and a Context provider, pulls a context on every get(), passes it to the module, and
 * rejects a null result with the given message.
 */
package ie.nordadex.live.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ie.nordadex.live.data.dao.SharedPreferencesManager;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesManagerFactory
    implements Factory<SharedPreferencesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call asks the context provider again and the module builds a
   * new manager.
   */
  @Override
  public SharedPreferencesManager get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesManager> create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesManagerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideSharedPreferencesManager(Context)}. */
  public static SharedPreferencesManager proxyProvideSharedPreferencesManager(
      AppModule instance, Context context) {
    // Calls the module directly with a caller-supplied context, which skips both the provider and
    // the null check.
    return instance.provideSharedPreferencesManager(context);
  }
}

/*
 * Supplies the application-wide Context and builds helpers from it. The stored Application is
 * returned as the Context, and that Context in turn goes into each SharedPreferencesManager.
 */
package ie.nordadex.live.injection;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import ie.nordadex.live.data.dao.SharedPreferencesManager;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;
import ie.nordadex.live.rest.scheduler.SchedulerProviderImpl;

import javax.inject.Singleton;

/**
 * Parent injection module which we'll use to provide the
 * Application context to all the children.
 */
@dagger.Module
public class AppModule {

    private final Application mApplication;

    /**
     * The Application has to be passed in here, so the component builder cannot default-construct
     * this module.
     */
    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context providesContext() {
        return mApplication;
    }

    /**
     * Unscoped, so every request builds a new manager around the same context.
     */
    @Provides
    SharedPreferencesManager provideSharedPreferencesManager(Context context) {
        return new SharedPreferencesManager(context);
    }

    /**
     * Also unscoped: each request gets a new SchedulerProviderImpl.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new SchedulerProviderImpl();
    }

}

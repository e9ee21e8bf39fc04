/*
 * Creates the app-wide Dagger component once in onCreate, before any activity runs, and hands it
 * out through getAppComponent; screens reach it by casting getApplication(), so it is null only if
 * read before onCreate.
 */
package ie.nordadex.live.application;

import android.app.Application;

import ie.nordadex.live.injection.AppComponent;
import ie.nordadex.live.injection.AppModule;
import ie.nordadex.live.injection.DaggerAppComponent;

/**
 * Builds the injection graph once, when the app starts.
 */
public class NordaDexLiveApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The module is given this application, so anything it provides is tied to the one
        // application object for the life of the process.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}

package ie.nordadex.live.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.application.NordaDexLiveApplication;
import ie.nordadex.live.injection.AppComponent;
import ie.nordadex.live.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Base {@code android.support.v4.app.Fragment} class
 */
abstract class FragmentBase<T extends BasePresenter<?>> extends Fragment {

    // this holds the presenter
    @Inject
    T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen views are also tracked from setUserVisibleHint; the guard in trackScreenView
        // stops either call from reporting before the fragment is visible and attached.
        trackScreenView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager calls this on every page switch, so each switch to this page is reported as a
        // screen view.
        trackScreenView();
    }

    /**
     * Track current {@code android.support.v4.app.Fragment} as screen view
     */
    protected void trackScreenView() {
        // setUserVisibleHint can run before the fragment is attached, when getActivity() is null;
        // such calls are skipped.
        if(getUserVisibleHint() && getActivity() != null) {
            GATracker.setCurrentScreen(getActivity(), this.getClass().getSimpleName());
        }
    }

    /**
     * Gets the {@code ie.nordadex.live.injection.AppComponent}
     *
     * @return {@link AppComponent}
     */
    protected AppComponent getInjector() {
        // Needs an attached fragment (getContext() is null before attach). The cast assumes the
        // application class is NordaDexLiveApplication.
        return ((NordaDexLiveApplication)getContext().getApplicationContext()).getAppComponent();
    }

    /**
     * Bind views
     */
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Retrieve {@link android.os.Parcelable} argument
     */
    @SuppressWarnings("unchecked")
    protected <K extends Parcelable> K getParcelableFromArguments(String key) {
        // Null when no arguments were set or the key is absent. The cast is unchecked, so a wrong
        // type fails where the caller uses the result.
        return getArguments() != null ? (K)getArguments().getParcelable(key) : null;
    }

    /**
     * @see Snackbar#make(View, int, int)
     */
    protected Snackbar createSnackBar(View parentView, int messageResourceId, int duration) {
        return Snackbar.make(parentView, messageResourceId, duration);
    }
}

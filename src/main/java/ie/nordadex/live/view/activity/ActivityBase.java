/*
 * Base for the app's screens. The presenter field is filled by injection from the component that
 * getInjector returns. A subclass must install its layout through setContentView, because that is
 * where the views are bound and the toolbar becomes the action bar. After that, setTitle reaches
 * the custom title view through onTitleChanged, and setUpBackButtonEnabled with
 * onSupportNavigateUp makes the toolbar arrow act like the back key.
 */
package ie.nordadex.live.view.activity;

import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ie.nordadex.live.application.NordaDexLiveApplication;
import ie.nordadex.live.injection.AppComponent;
import ie.nordadex.live.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Base activity: holds the presenter, binds the views of the layout and shows the title in the
 * toolbar's own title view.
 */
public abstract class ActivityBase<T extends BasePresenter<?>> extends AppCompatActivity {

    // this holds the presenter
    @Inject
    T presenter;

    /**
     * Assigned by ActivityBase_ViewBinding when the content view is set.
     */
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Binds the layout's views, then makes its toolbar the action bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The layout must be set first, because ButterKnife looks up the views in it. Binding must
        // come before setSupportActionBar, or that call would receive a null toolbar.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Hides the action bar's built-in title, so the title appears only once, in toolbarTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // If the title changes before setContentView has bound the views, toolbarTitle is still
        // null; the activity keeps the title and nothing is set here.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Gets the {@code ie.nordadex.live.injection.AppComponent}
     *
     * @return {@link AppComponent}
     */
    protected AppComponent getInjector() {
        // The cast works only when the running Application is NordaDexLiveApplication; with any
        // other class it throws ClassCastException.
        return ((NordaDexLiveApplication) getApplication()).getAppComponent();
    }

    /**
     * Shows the back arrow in the toolbar.
     */
    protected void setUpBackButtonEnabled() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled as back: the current screen finishes and the previous one shows again,
        // instead of a parent being relaunched. Returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    /**
     * Retrieve {@link android.os.Parcelable} extra of the launching intent
     */
    @SuppressWarnings("unchecked")
    protected <K extends Parcelable> K getParcelableFromExtras(String key) {
        // Returns null when the intent has no extras or nothing is stored under the key. The cast
        // is unchecked, so a Parcelable of another type fails only where the caller assigns it.
        return getIntent().getExtras() != null ? (K) getIntent().getExtras().getParcelable(key) : null;
    }

    /**
     * @see Snackbar#make(View, int, int)
     */
    protected Snackbar createSnackBar(View parentView, int messageResourceId, int duration) {
        return Snackbar.make(parentView, messageResourceId, duration);
    }
}

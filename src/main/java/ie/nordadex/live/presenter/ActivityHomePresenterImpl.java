/*
 * Drives the home screen. Each time a view is bound, it records one more app launch and then picks
 * the opening tab from the stored favorites. Both launch figures are read from AppService and sent
 * through GATracker. The feedback action opens a dialog whose two buttons each log their own
 * event, and the continue button also starts an email chooser. Every method that calls getView
 * needs a view to be bound.
 */
package ie.nordadex.live.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ie.nordadex.live.R;
import ie.nordadex.live.analytics.GATracker;
import ie.nordadex.live.data.enums.ActivityHomeTab;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.service.AppService;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.view.activity.ActivityHomeView;

import java.util.List;

/**
 * Activity Home Presenter
 */

public class ActivityHomePresenterImpl extends BasePresenterImpl<ActivityHomeView>
        implements ActivityHomePresenter {

    private Context context;
    private StationService stationService;
    private AppService appService;

    public ActivityHomePresenterImpl(Context context, StationService stationService, AppService appService) {
        super();
        this.context = context;
        this.stationService = stationService;
        this.appService = appService;
    }

    /**
     * Preparing Home Activity by setting up app launches count and selected tab
     *
     * @param view The Home Activity view
     */
    @Override
    public void bindView(ActivityHomeView view) {
        // This must run first, because setSelectedTab reads getView and would get null otherwise.
        super.bindView(view);

        // Counting happens on each bindView call, so binding the same view again counts as another
        // launch.
        increaseAppLaunchesCount();
        setSelectedTab();
    }

    /**
     * Set the proper selected tab
     */
    protected void setSelectedTab() {
        List<Station> stations = stationService.getFavoriteStations();
        // With at least one favorite station the Favorites tab opens, for example with 2 saved
        // stations; with 0 the Search tab opens. The favorites list must not be null, because
        // isEmpty is called on it.
        ActivityHomeTab selectedTab = !stations.isEmpty() ? ActivityHomeTab.Favorites : ActivityHomeTab.Search;
        getView().selectTab(selectedTab);
    }

    /**
     * Increase app launches count
     */
    protected void increaseAppLaunchesCount() {
        // The count is raised before tracking, so the tracked value already includes this launch:
        // a previous count of 4 is sent as 5.
        appService.increaseAppLaunchesCount();

        trackAppLaunchesCount();
        trackAppLaunchesDaysCount();
    }

    /**
     * Track app launches count
     */
    protected void trackAppLaunchesCount() {
        Bundle params = new Bundle();
        params.putInt("value", appService.getAppLaunchesCount());
        GATracker.trackEvent(context, GATracker.APP_LAUNCHES_COUNT, params);
    }

    /**
     * Track app launches days count
     */
    protected void trackAppLaunchesDaysCount() {
        Bundle params = new Bundle();
        // The value sent is the size of whatever collection AppService returns for launch dates.
        params.putInt("value", appService.getAppLaunchesDates().size());
        GATracker.trackEvent(context, GATracker.APP_LAUNCHES_DAYS_COUNT, params);
    }

    /**
     * Feedback action, prompts a dialog before sending a feedback e-mail
     */
    @Override
    public void onFeedbackSelected() {
        // The selection is tracked before the dialog is shown, so it is counted even if the user
        // then dismisses it.
        GATracker.trackEvent(context, GATracker.ACTIVITY_HOME_FEEDBACK_SELECTED);

        // Prompting dialog
        new AlertDialog.Builder(getView().getActivityContext())
                .setTitle(R.string.dialog_feedback_title)
                .setMessage(R.string.dialog_feedback_message)
                .setNegativeButton(R.string.dialog_feedback_dismiss, createDialogFeedbackDismissOnCLickListener())
                .setPositiveButton(R.string.dialog_feedback_continue, createDialogFeedbackContinueOnCLickListener())
                .show();
    }

    /**
     * Sending feedback e-mail intention
     */
    protected DialogInterface.OnClickListener createDialogFeedbackContinueOnCLickListener() {
        // Runs when the positive button is pressed. It logs the intention and then asks the system
        // to choose an app for the email.
        return (dialogInterface, i) -> {

            GATracker.trackEvent(context, GATracker.ACTIVITY_HOME_FEEDBACK_INTENTION);

            Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
            // This flag lets startActivity run when the context is not an Activity task.
            mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Using ACTION_SENDTO with a mailto URI limits the choice to apps that handle that
            // scheme, and the query part fills in the subject.
            String uriText = "mailto:feedback@mail.example" +
                    "?subject=NordaDexLive Feedback";
            Uri uri = Uri.parse(uriText);
            mailIntent.setData(uri);
            //noinspection ConstantConditions
            getView().getActivityContext().startActivity(Intent.createChooser(mailIntent, "Send feedback"));
        };
    }

    /**
     * Dismiss feedback dialog
     */
    protected DialogInterface.OnClickListener createDialogFeedbackDismissOnCLickListener() {
        // Dismissing only records an analytics event and does nothing else.
        return (dialogInterface, i) -> GATracker.trackEvent(context, GATracker.ACTIVITY_HOME_FEEDBACK_DISMISS);

    }

}

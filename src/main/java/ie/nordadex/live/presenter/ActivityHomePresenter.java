/*
 * Home screen presenter contract, adding a feedback action to bind and unbind.
 */
package ie.nordadex.live.presenter;

import ie.nordadex.live.view.activity.ActivityHomeView;

/**
 * Activity Home Presenter
 */

public interface ActivityHomePresenter extends BasePresenter<ActivityHomeView> {

    void onFeedbackSelected();

}

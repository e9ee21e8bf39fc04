/*
 * Lets the home presenter switch the shown tab and reach the activity.
 */
package ie.nordadex.live.view.activity;

import android.app.Activity;

import ie.nordadex.live.data.enums.ActivityHomeTab;
import ie.nordadex.live.view.BaseView;

public interface ActivityHomeView extends BaseView {

    void selectTab(ActivityHomeTab tab);

    Activity getActivityContext();

}

/*
 * Lets the station presenter show short messages after favorite changes.
 */
package ie.nordadex.live.view.activity;

import ie.nordadex.live.view.BaseView;

public interface ActivityStationView extends BaseView {

    void showStationAddedToFavoritesMessage(String message);

    void showStationRemovedFavoritesMessage(String message);

}

/*
 * Screen for one station, which arrives as a Parcelable extra under INTENT_EXTRAS_STATION.
 * onCreate injects dependencies, sets the layout and reads the station. It then uses the station's
 * description as the title, turns on the back button, fills a one-page pager with a
 * FragmentStationTime and binds the presenter. The toolbar shows either a favorite or a
 * not-favorite item, depending on StationService. Choosing an item asks the presenter to change
 * the state and rebuilds the menu.
 */
package ie.nordadex.live.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.service.StationService;
import ie.nordadex.live.presenter.ActivityStationPresenter;
import ie.nordadex.live.view.adapter.ToolbarTabAdapter;
import ie.nordadex.live.view.fragment.FragmentStationTime;

import javax.inject.Inject;

public class ActivityStation extends ActivityBase<ActivityStationPresenter> implements ActivityStationView {

    /**
     * Extra key under which callers put the Station to show.
     */
    public static final String INTENT_EXTRAS_STATION = "INTENT_EXTRAS_STATION";
    @Inject
    StationService stationService;
    ViewPager      viewPager;
    private Station station;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getInjector().inject(this);

        setContentView(R.layout.activity_station);

        // The station must be stored before the title and pager steps, because they read it back
        // through getStation.
        setStation(getStationFromIntentExtras());

        setTitle(getStation());

        setUpBackButtonEnabled();

        setViewPager(getStation());

        presenter.bindView(this);

    }

    /*

        Toolbar menu

     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_station_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs again after invalidateOptionsMenu, so the items follow the latest favorite
        // state.
        boolean stationIsFavorite = isStationFavorite();

        MenuItem favoriteMenuItem = menu.findItem(R.id.activity_station_menu_favorite);
        // Exactly one of the two items is visible: the favorite item when the station is a
        // favorite, and the other item otherwise.
        favoriteMenuItem.setVisible(stationIsFavorite);

        MenuItem notFavoriteMenuItem = menu.findItem(R.id.activity_station_menu_not_favorite);
        notFavoriteMenuItem.setVisible(!stationIsFavorite);
        return super.onPrepareOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The favorite item means the station is already a favorite, so choosing it removes
            // the station. The menu is then rebuilt so the two items swap.
            case R.id.activity_station_menu_favorite:
                presenter.removeStationFromFavorites(getStation());
                invalidateOptionsMenu();
                return true;
            case R.id.activity_station_menu_not_favorite:
                presenter.addStationToFavorites(getStation());
                invalidateOptionsMenu();
                return true;
            case R.id.activity_station_menu_map:
                presenter.showMap(getStation());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*

        ActivityStationView

     */

    @Override
    public void showStationAddedToFavoritesMessage(String stationName) {
        // The given string is shown unchanged in a short toast.
        Toast.makeText(this, stationName, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStationRemovedFavoritesMessage(String stationName) {
        Toast.makeText(this, stationName, Toast.LENGTH_SHORT).show();
    }


    /*

        Create View

     */

    protected Station getStation() {
        return station;
    }

    protected void setStation(Station station) {
        this.station = station;
    }

    protected Station getStationFromIntentExtras() {
        // This fails if the extra holds something other than a Station.
        return getParcelableFromExtras(INTENT_EXTRAS_STATION);
    }

    protected void setTitle(Station station) {
        // A null station throws here when its description is read.
        ActivityStation.this.setTitle(station.getDescription());
    }

    protected void setViewPager(Station station) {
        viewPager.setAdapter(createToolbarTabAdapter(station));
    }

    protected ToolbarTabAdapter createToolbarTabAdapter(Station station) {
        ToolbarTabAdapter toolbarTabAdapter = new ToolbarTabAdapter(getSupportFragmentManager());
        toolbarTabAdapter.addPage(FragmentStationTime.newInstance(station),
                                  R.drawable.activity_station_time_icon_selector);
        return toolbarTabAdapter;
    }

    protected boolean isStationFavorite() {
        return stationService.isFavoriteStation(getStation());
    }

}

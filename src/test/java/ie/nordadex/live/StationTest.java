/*
 * Runs ActivityStation under Robolectric against the local TestApi, which each test primes with
 * api.answer before open(), since the station request goes out as the screen opens. open() stores
 * the controller and activity that trains(), menu() and shows() read, so those helpers need it
 * first, and opening again swaps in a fresh instance. The tests cover the sorted trains, refresh,
 * failure and retry, the movements link, favorites, the map, and loads that outlive the screen.
 */
package ie.nordadex.live;

import static ie.nordadex.live.TestApi.list;
import static ie.nordadex.live.TestApi.stationData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;

import ie.nordadex.live.data.dao.SharedPreferencesManager;
import ie.nordadex.live.data.dao.StationDAO;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.view.activity.ActivityStation;
import ie.nordadex.live.view.activity.ActivityTrainMovements;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class StationTest extends AppTest {

    /**
     * Gson reads this relaxed JSON (bare names, single quotes) into a Station by field name; BRKP
     * and the coordinates reappear in the request and geo URI checks below.
     */
    static final Station BIRCH_PARK = new Gson().fromJson(
            "{code: 'BRKP', description: 'Birch Park', latitude: 53.3612, longitude: -6.2488}", Station.class);
    /**
     * Given out of order by due minutes (12, 0, 5) so the first test sees them sorted: B300, due
     * 0, comes first as Due, then C500, then A101.
     */
    private static final String TRAINS = list("ArrayOfObjStationData",
            stationData("A101", "Alder Quay", "Haven Street", 12),
            stationData("B300", "Haven Street", "Alder Quay", 0),
            stationData("C500", "Ferry Point", "Alder Quay", 5));

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ActivityStation> controller;
    private ActivityStation station;

    private ActivityStation open(Station which) {
        Intent intent = new Intent(app, ActivityStation.class).putExtra(ActivityStation.INTENT_EXTRAS_STATION, which);
        controller = Robolectric.buildActivity(ActivityStation.class, intent).setup();
        return station = controller.get();
    }

    private RecyclerView trains() {
        return station.findViewById(R.id.fragment_station_recyclerView);
    }

    private void menu(int id) {
        ((Toolbar) station.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** Whether the menu shows the item, once the next frame has prepared it again. */
    private boolean shows(int id) {
        // Lets a queued menu rebuild run first; reading the item straight after a toggle could
        // still see the old visibility.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        return ((Toolbar) station.findViewById(R.id.toolbar)).getMenu().findItem(id).isVisible();
    }

    @Test
    public void trainsDueShowSortedAndPullToRefreshLoadsAgain() throws InterruptedException {
        api.answer("getStationDataByCodeXML", TRAINS);
        open(BIRCH_PARK);
        waitFor(() -> trains().getChildCount() == 3);

        assertEquals("/getStationDataByCodeXML?StationCode=BRKP", api.requests.get(0));
        // Rows read destination, origin, due: B300 runs from Haven Street to Alder Quay, so its
        // row starts with Alder Quay.
        assertEquals(Arrays.asList("Alder Quay | Haven Street | Due", "Alder Quay | Ferry Point | 5 min",
                "Haven Street | Alder Quay | 12 min"), rows(trains()));

        // An empty answer for the refresh; the first fragment listens for the pull, so calling
        // onRefresh on it acts as the gesture.
        api.answer("getStationDataByCodeXML", list("ArrayOfObjStationData"));
        ((SwipeRefreshLayout.OnRefreshListener) station.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        View empty = station.findViewById(R.id.fragment_station_emptyList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, trains().getVisibility());
        // The empty answer must also stop the refresh spinner.
        assertFalse(((SwipeRefreshLayout) station.findViewById(R.id.fragment_station_swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void pullToRefreshDuringALoadThenLeavingLetsNeitherLoadReachTheScreen() throws InterruptedException {
        // This latch is never counted down here, so it keeps both the first load and the refresh
        // waiting on the server, for up to 10 seconds.
        api.hold = new CountDownLatch(1);
        api.answer("getStationDataByCodeXML", TRAINS);
        open(BIRCH_PARK);
        ((SwipeRefreshLayout.OnRefreshListener) station.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        waitFor(() -> api.requests.size() == 2);
        // Kept before closing so that the list can still be checked once the activity is gone.
        RecyclerView trains = trains();

        closeThenAnswer(controller, 2);
        // No adapter means neither held answer reached the closed screen.
        assertNull(trains.getAdapter());
    }

    @Test
    public void failureOffersRetryAndTheEmptyTextLoadsAgain() throws InterruptedException {
        // With no answer set, the TestApi replies 500, so the load fails.
        open(BIRCH_PARK);
        View empty = station.findViewById(R.id.fragment_station_emptyList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Could not load the trains", snackbar(station));

        station.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> api.requests.size() == 2);

        // Now that the path is answered, a tap on the empty text loads again and its rows replace
        // the empty text.
        api.answer("getStationDataByCodeXML", TRAINS);
        empty.performClick();
        waitFor(() -> trains().getChildCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void tappingATrainOpensItsMovements() throws InterruptedException {
        api.answer("getStationDataByCodeXML", TRAINS);
        open(BIRCH_PARK);
        waitFor(() -> trains().getChildCount() == 3);

        // Row 2 is A101, last by due minutes.
        trains().getChildAt(2).performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityTrainMovements.class.getName(), intent.getComponent().getClassName());
        // The row's StationData goes as a Parcelable extra that carries its train code.
        assertEquals("A101", intent.<StationData>getParcelableExtra(ActivityTrainMovements.INTENT_EXTRAS_STATION_DATA).getTrainCode());
    }

    @Test
    public void favoriteToggleStoresTheStationAndFlipsTheMenu() {
        // Reads the preferences in which the activity stores its favorites.
        StationDAO favorites = new StationDAO(new SharedPreferencesManager(app));
        open(BIRCH_PARK);
        assertTrue(shows(R.id.activity_station_menu_not_favorite));
        assertFalse(shows(R.id.activity_station_menu_favorite));

        menu(R.id.activity_station_menu_not_favorite);
        assertEquals("Station added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals("BRKP", favorites.getFavoriteStations().get(0).getCode());
        assertTrue(shows(R.id.activity_station_menu_favorite));
        assertFalse(shows(R.id.activity_station_menu_not_favorite));

        // A fresh instance reads the stored favorite, so its menu starts on the remove item.
        open(BIRCH_PARK);
        assertTrue(shows(R.id.activity_station_menu_favorite));
        menu(R.id.activity_station_menu_favorite);
        assertEquals("Station removed from favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(favorites.getFavoriteStations().isEmpty());
        assertTrue(shows(R.id.activity_station_menu_not_favorite));
    }

    @Test
    public void mapOpensOnlyWhenAMapsAppResolves() {
        open(BIRCH_PARK);
        menu(R.id.activity_station_menu_map);
        // Nothing handles a geo intent yet, so no activity starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(maps);
        // CATEGORY_DEFAULT is needed because startActivity resolves an implicit intent only to
        // filters that list it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("geo");
        packageManager.addIntentFilterForActivity(maps, filter);
        menu(R.id.activity_station_menu_map);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The description is the label in parentheses, with its space encoded as %20.
        assertEquals("geo:0,0?q=53.3612,-6.2488(Birch%20Park)", intent.getDataString());
    }
}

/*
 * Covers the search page of the home screen: loading the station list and sorting it, the progress
 * bar, the filter with its clear button, failure with retry, opening a station, and dropping
 * results that arrive after the screen has closed. Tests that call answer get the station XML; the
 * others see the request fail.
 */
package ie.nordadex.live;

import static ie.nordadex.live.TestApi.list;
import static ie.nordadex.live.TestApi.station;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.activity.ActivityHome;
import ie.nordadex.live.view.activity.ActivityStation;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SearchTest extends AppTest {

    /**
     * Listed out of alphabetical order, so a display of Alder, Birch, Cedar proves that the screen
     * sorts by description.
     */
    private static final String STATIONS = list("ArrayOfObjStation",
            station("CDRH", "Cedar Hill", "53.3725", "-6.2391"),
            station("ALDQ", "Alder Quay", "53.3498", "-6.2603"),
            station("BRKP", "Birch Park", "53.3612", "-6.2488"));

    private ActivityHome home;

    private RecyclerView stations() {
        return home.findViewById(R.id.fragment_home_search_recyclerView);
    }

    private ActivityHome launchWithStations() throws InterruptedException {
        api.answer("getAllStationsXML", STATIONS);
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Three laid-out rows means the answer has come back through the main looper and been
        // bound.
        waitFor(() -> stations().getChildCount() == 3);
        return home;
    }

    @Test
    public void stationsShowSortedByDescriptionAfterTheProgressBar() throws InterruptedException {
        // A latch with a count of 1 holds the answer until countDown, so the progress bar can be
        // checked while the load is still running.
        api.hold = new CountDownLatch(1);
        api.answer("getAllStationsXML", STATIONS);
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        View progressBar = home.findViewById(R.id.fragment_home_search_progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        // Releases the held answer; the rows appear only after waitFor pumps the looper.
        api.hold.countDown();
        waitFor(() -> stations().getChildCount() == 3);

        assertEquals(Arrays.asList("Alder Quay", "Birch Park", "Cedar Hill"), rows(stations()));
        assertEquals(View.GONE, progressBar.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fragment_home_search_emptyList).getVisibility());
    }

    @Test
    public void loadsStillRunningWhenTheHomeScreenClosesNeverReachIt() throws InterruptedException {
        // The first load has no answer and fails, which brings up both the empty text and the
        // snackbar used below.
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        home = controller.get();
        View empty = home.findViewById(R.id.fragment_home_search_emptyList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // From here on, requests are answered but held, so the two retries stay pending.
        api.hold = new CountDownLatch(1);
        api.answer("getAllStationsXML", STATIONS);
        // A tap on the empty text starts the second request, and the snackbar's retry action
        // starts the third.
        empty.performClick();
        home.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> api.requests.size() == 3);
        RecyclerView stations = stations();

        // All three requests are answered only after destroy. The list never gets an adapter, so
        // no result reached the closed screen.
        closeThenAnswer(controller, 3);
        assertNull(stations.getAdapter());
    }

    @Test
    public void filterMatchesAnyCaseAndClearShowsAllAgain() throws InterruptedException {
        launchWithStations();
        EditText filter = home.findViewById(R.id.fragment_home_search_filter);
        View clear = home.findViewById(R.id.fragment_home_search_filter_clear);
        assertEquals(View.GONE, clear.getVisibility());

        // The mixed-case "pARk" matches only Birch Park, so matching ignores case. The clear
        // button appears once the filter has text.
        filter.setText("pARk");
        waitFor(() -> stations().getChildCount() == 1);
        assertEquals(Arrays.asList("Birch Park"), rows(stations()));
        assertEquals(View.VISIBLE, clear.getVisibility());

        // Clearing empties the field, hides the button and shows all three stations again.
        clear.performClick();
        waitFor(() -> stations().getChildCount() == 3);
        assertEquals("", filter.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void failureOffersRetryAndTheEmptyTextLoadsAgain() throws InterruptedException {
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        TextView empty = home.findViewById(R.id.fragment_home_search_emptyList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The failed first load shows this snackbar with a retry action.
        assertEquals("Could not load the stations", snackbar(home));

        // The retry sends a second request, which still has no answer, so it fails too.
        home.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> api.requests.size() == 2);

        // The answer is set before the tap on the empty text, so the third request succeeds and
        // hides the empty text.
        api.answer("getAllStationsXML", STATIONS);
        empty.performClick();
        waitFor(() -> stations().getChildCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());
        // Exactly three requests were sent: the launch, the snackbar retry and the tap on the
        // empty text.
        assertEquals(3, api.requests.size());
    }

    @Test
    public void tappingAStationOpensItsScreenWithTheBackArrow() throws InterruptedException {
        launchWithStations();

        // In sorted order, child 1 is Birch Park.
        stations().getChildAt(1).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityStation.class.getName(), intent.getComponent().getClassName());
        assertEquals("BRKP", intent.<Station>getParcelableExtra(ActivityStation.INTENT_EXTRAS_STATION).getCode());
        // Starts the station screen with the very intent that was captured, so it reads the
        // Parcelable extra and shows the station's description as its title.
        ActivityStation station = Robolectric.buildActivity(ActivityStation.class, intent).setup().get();
        assertEquals("Birch Park", ((TextView) station.findViewById(R.id.toolbar_title)).getText().toString());

        // android.R.id.home is the toolbar's up arrow; ActivityBase handles it as back, so the
        // station screen finishes.
        assertTrue(shadowOf(station).clickMenuItem(android.R.id.home));
        assertTrue(station.isFinishing());
    }
}

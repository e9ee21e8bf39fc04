/*
 * Runs ActivityTrainMovements under Robolectric for train A101, opened with a StationData extra,
 * against the local TestApi primed with getTrainMovementsXML answers. open() stores the controller
 * and activity that stops() and assertStyle() read. The tests check the request and the title,
 * which stops are listed and with which times, the styling before and after the current stop,
 * failures that keep the list, the empty answer, scrolling to the current stop, and loads that
 * outlive the screen.
 */
package ie.nordadex.live;

import static ie.nordadex.live.TestApi.list;
import static ie.nordadex.live.TestApi.movement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.view.activity.ActivityTrainMovements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class TrainMovementsTest extends AppTest {

    /**
     * The zero time that movement answers use where a train has no such time.
     */
    private static final String NONE = "00:00:00";
    /**
     * Birch Park is the current stop (C) and Knot Junction is a timing point (T); each call gives
     * arrival then departure, each as scheduled, expected and actual.
     */
    private static final String MOVEMENTS = list("ArrayOfObjTrainMovements",
            movement("O", "-", "Alder Quay", NONE, NONE, "", "10:00:00", "10:02:00", "10:02:00"),
            movement("T", "-", "Knot Junction", NONE, NONE, "", "10:03:00", "10:05:00", "10:05:00"),
            movement("S", "C", "Birch Park", "10:04:00", "10:06:00", "10:06:00", "10:05:00", NONE, ""),
            movement("S", "-", "Cedar Hill", "10:08:00", "10:10:00", "", "10:09:00", "10:11:00", ""),
            movement("D", "-", "Haven Street", "10:14:00", "10:16:00", "", NONE, NONE, ""));

    private ActivityController<ActivityTrainMovements> controller;
    private ActivityTrainMovements train;

    private ActivityTrainMovements open() {
        // Gson reads the relaxed JSON by field name; the train code and the date go into the
        // request query, and the destination goes into the title.
        StationData stationData = new Gson().fromJson(
                "{trainCode: 'A101', trainDate: '16 Dec 2026', origin: 'Alder Quay', destination: 'Haven Street', dueIn: 5}", StationData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTrainMovements.class)
                .putExtra(ActivityTrainMovements.INTENT_EXTRAS_STATION_DATA, stationData);
        controller = Robolectric.buildActivity(ActivityTrainMovements.class, intent).setup();
        return train = controller.get();
    }

    private RecyclerView stops() {
        return train.findViewById(R.id.activity_train_movements_recyclerView);
    }

    private void assertStyle(int row, Typeface typeface, int nameColor, int timeColor) {
        View view = stops().getChildAt(row);
        TextView name = view.findViewById(R.id.activity_train_movements_view_holder_location_fullname);
        TextView arrival = view.findViewById(R.id.activity_train_movements_view_holder_arrival);
        // assertSame means the view must hold the shared Typeface constant itself, not an equal
        // copy.
        assertSame(typeface, name.getTypeface());
        assertEquals(ContextCompat.getColor(train, nameColor), name.getCurrentTextColor());
        assertSame(typeface, arrival.getTypeface());
        assertEquals(ContextCompat.getColor(train, timeColor), arrival.getCurrentTextColor());
    }

    @Test
    public void stopsShowWithoutTimingPointsStyledByTheCurrentStopAndTheirChosenTimes() throws InterruptedException {
        api.answer("getTrainMovementsXML", MOVEMENTS);
        open();
        // Four rows from five movements, because the timing point Knot Junction is left out.
        waitFor(() -> stops().getChildCount() == 4);

        assertEquals("To Haven Street", ((TextView) train.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("/getTrainMovementsXML?TrainId=A101&TrainDate=16%20Dec%202026", api.requests.get(0));
        // Each time shown is the expected one, or the scheduled one where the expected time is
        // 00:00:00. Birch Park departs 10:05:00 as scheduled, while Alder Quay departs 10:02:00 as
        // expected. A side whose scheduled and expected times are both zero, such as the origin's
        // arrival or the destination's departure, is not shown.
        assertEquals(Arrays.asList(
                "Alder Quay | Departure 10:02:00",
                "Birch Park | Arrival 10:06:00 | Departure 10:05:00",
                "Cedar Hill | Arrival 10:10:00 | Departure 10:11:00",
                "Haven Street | Arrival 10:16:00"), rows(stops()));
        // Stops before the current one are plain and inactive; the current stop and those after it
        // are bold and active.
        assertStyle(0, Typeface.DEFAULT, R.color.activity_train_movements_view_holder_location_fullname_inactive_text,
                R.color.activity_train_movements_view_holder_time_inactive_text);
        for (int row = 1; row < 4; row++) {
            assertStyle(row, Typeface.DEFAULT_BOLD, R.color.activity_train_movements_view_holder_location_fullname_active_text,
                    R.color.activity_train_movements_view_holder_time_active_text);
        }
    }

    @Test
    public void failureKeepsTheListAndOffersRetry() throws InterruptedException {
        api.answer("getTrainMovementsXML", MOVEMENTS);
        open();
        waitFor(() -> stops().getChildCount() == 4);

        // From now on the path fails with 500.
        api.answer("getTrainMovementsXML", null);
        ((Toolbar) train.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.activity_train_movements_menu_refresh, 0);
        waitFor(() -> snackbar(train) != null);

        assertEquals("Could not load the train's stops", snackbar(train));
        // The failed refresh keeps the four earlier rows on screen instead of swapping in the
        // empty text.
        assertEquals(4, rows(stops()).size());
        assertEquals(View.VISIBLE, stops().getVisibility());
        assertEquals(View.GONE, train.findViewById(R.id.activity_train_movements_emptyList).getVisibility());
        // The snackbar's retry makes the third request, after the first load and the refresh.
        train.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> api.requests.size() == 3);
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyTextAndReloadedStopsScrollToTheCurrentOne() throws InterruptedException {
        api.answer("getTrainMovementsXML", list("ArrayOfObjTrainMovements"));
        open();
        View empty = train.findViewById(R.id.activity_train_movements_emptyList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // An empty list is not a failure, so no snackbar appears.
        assertNull(snackbar(train));

        List<String> movements = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Stop 0 is the origin, Stop 11 is the destination and Stop 5 is the next stop (N).
            movements.add(movement(i == 0 ? "O" : i == 11 ? "D" : "S", i == 5 ? "N" : "-", "Stop " + i,
                    "10:00:00", NONE, "", "10:01:00", NONE, ""));
        }
        // The timing point at index 2 is not listed, so Stop 5 lands at row 5, and the list is
        // expected to start two rows above it, at row 3.
        movements.add(2, movement("T", "-", "Knot Junction", NONE, NONE, "", "10:00:00", NONE, ""));
        api.answer("getTrainMovementsXML", list("ArrayOfObjTrainMovements", movements.toArray(new String[0])));
        empty.performClick();
        waitFor(() -> stops().getChildCount() > 0);

        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(3, ((LinearLayoutManager) stops().getLayoutManager()).findFirstVisibleItemPosition());
        train.onRefresh();
        // Three requests in all: the first empty load, the reload from tapping the empty text, and
        // this refresh.
        waitFor(() -> api.requests.size() == 3);
    }

    @Test
    public void loadsStillRunningWhenTheScreenClosesNeverReachIt() throws InterruptedException {
        // This latch is never counted down here, so it holds both the first load and the refresh
        // on the server.
        api.hold = new CountDownLatch(1);
        api.answer("getTrainMovementsXML", MOVEMENTS);
        open();
        train.onRefresh();
        waitFor(() -> api.requests.size() == 2);
        RecyclerView stops = stops();

        closeThenAnswer(controller, 2);
        // No adapter means neither held answer was delivered after closing.
        assertNull(stops.getAdapter());
    }
}

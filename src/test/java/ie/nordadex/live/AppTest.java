/*
 * Base for the app's Robolectric tests. Each test gets a fresh TestApi, and any error that RxJava
 * sends to its global handler is collected and fails the test at teardown. The static helpers read
 * what a screen shows (list rows, nested texts, the snackbar) and pump the main looper, because
 * results produced on the io threads are delivered only when that looper runs.
 */
package ie.nordadex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app under Robolectric against a TestApi of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Replaced before each test, so answers and held requests never carry over from one test to
     * the next.
     */
    protected TestApi api;
    /** Errors thrown in RxJava callbacks, which crash the app on a device; a test ends with none. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startApi() throws Exception {
        api = new TestApi();
        // With a handler installed, RxJava passes undeliverable errors here instead of rethrowing
        // them on the thread where they occurred; stopApi then checks them.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void stopApi() {
        api.close();
        // reset removes the handler, so the next test starts with RxJava's defaults.
        RxJavaPlugins.reset();
        // Comparing against an empty list puts every collected error into the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** The texts a list shows, a row each; the texts of a row's views joined by " | ". */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads only the rows currently laid out as children, so rows scrolled out of view are not
        // included.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        List<String> texts = new ArrayList<>();
        // A view that is neither a TextView nor a ViewGroup skips the loop and gives the empty
        // string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            String text = texts(child);
            // Hidden children and empty texts are left out. For example, a row with a visible
            // "Alder Quay" and a gone second label gives just "Alder Quay", with no trailing
            // separator.
            if (child.getVisibility() == View.VISIBLE && !text.isEmpty()) {
                texts.add(text);
            }
        }
        return String.join(" | ", texts);
    }

    /** The text of the snackbar the activity shows, null when none. */
    public static String snackbar(Activity activity) {
        // findViewById returns null when no snackbar is currently attached to the activity's
        // views.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Closes the screen, then lets the held requests be answered and, once the API has answered
     * that many, runs the main looper long enough for any result.
     */
    public void closeThenAnswer(ActivityController<?> screen, int answered) throws InterruptedException {
        // The screen is destroyed before any answer goes out, so every result arrives after the
        // screen is gone.
        screen.pause().stop().destroy();
        api.hold.countDown();
        waitFor(() -> api.answered.get() == answered);
        // The answered count is reached on the API side, before the result has come back through
        // the io thread and been posted. Forty idle passes 5 ms apart give it about 200 ms to
        // reach the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds; results from the io threads arrive there. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits at most ten seconds; after that, assertTrue fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs everything already posted to the main looper, which is where results from
            // the io threads are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}

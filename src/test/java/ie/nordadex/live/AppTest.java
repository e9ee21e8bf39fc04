package ie.nordadex.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against a TestApi of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected TestApi api;

    @Before
    public void startApi() throws Exception {
        api = new TestApi();
    }

    @After
    public void stopApi() {
        api.close();
    }

    /** Runs the main looper until the condition holds; results from the io threads arrive there. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}

/*
 * Drives the home screen under Robolectric: the tab pager and title, which tab it opens on, launch
 * counting and tracking, the favorites list and the feedback dialog. Favorites are written into
 * shared preferences through StationDAO before launch, so the screen loads what the test stored.
 * Analytics calls are read back as the log messages recorded for the FirebaseAnalytics tag.
 */
package ie.nordadex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import ie.nordadex.live.application.NordaDexLiveApplication;
import ie.nordadex.live.data.dao.AppDAO;
import ie.nordadex.live.data.dao.SharedPreferencesManager;
import ie.nordadex.live.data.dao.StationDAO;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.activity.ActivityHome;
import ie.nordadex.live.view.activity.ActivityStation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /**
     * Gson fills the private fields by name from lenient JSON with unquoted keys and single
     * quotes, which builds a Station without going through XML.
     */
    private static final Station ALDER_QUAY = new Gson().fromJson(
            "{code: 'ALDQ', description: 'Alder Quay', latitude: 53.3498, longitude: -6.2603}", Station.class);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Writes to the application's shared preferences, which Robolectric clears between tests, so
     * every test starts with no favorites.
     */
    private final StationDAO favorites = new StationDAO(new SharedPreferencesManager(app));
    private ActivityHome home;

    private String title() {
        // Reads the toolbar's own TextView, which ActivityBase fills through onTitleChanged, not
        // the hidden built-in action bar title.
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private int page() {
        // Page 0 is Search and page 1 is Favorites, as the launch test shows.
        return ((ViewPager) home.findViewById(R.id.activity_home_viewPager)).getCurrentItem();
    }

    private RecyclerView favoriteStations() {
        return home.findViewById(R.id.fragment_home_favorites_recyclerView);
    }

    /** What the analytics stand-in was told. */
    private static List<String> analytics() {
        // Each message is one call written as text, for example "logEvent feedback_selected
        // Bundle[{}]", so the tests compare plain strings.
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void launchShowsTitleAndTabsAndOpensOnSearchWithoutFavorites() {
        // setup runs the activity through create, start, resume and visible, so the first page and
        // the title are already in place.
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();

        // Robolectric creates the manifest's application before the activity, so its onCreate has
        // already built the component.
        assertNotNull(((NordaDexLiveApplication) app).getAppComponent());
        assertEquals(0, page());
        assertEquals("Search", title());
        TabLayout tabs = home.findViewById(R.id.toolbar_tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(1).getIcon());

        // Selecting a tab moves the pager, and the title follows the page that is now current.
        tabs.getTabAt(1).select();
        assertEquals(1, page());
        assertEquals("Favorites", title());
    }

    @Test
    public void opensOnFavoritesWhenOneIsStoredAndSearchFailsQuietlyThere() throws InterruptedException {
        // Stored before launch, so the screen finds a favorite and opens on the Favorites page.
        favorites.addToFavoriteStations(ALDER_QUAY);

        home = Robolectric.buildActivity(ActivityHome.class).setup().get();

        assertEquals(1, page());
        assertEquals("Favorites", title());
        View searchEmpty = home.findViewById(R.id.fragment_home_search_emptyList);
        // Nothing answers the station request, so the search load fails. waitFor pumps the looper
        // until that failure shows the empty text on the Search page.
        waitFor(() -> searchEmpty.getVisibility() == View.VISIBLE);
        // With Favorites showing, the failed load shows no snackbar, unlike a launch onto the
        // Search page.
        assertNull(snackbar(home));
    }

    @Test
    public void eachLaunchCountsAndEachDayIsRecordedOnceAndBothAreTracked() {
        // Two launches within one test happen on the same day, so the launch count reaches 2 while
        // the list of dates keeps a single entry.
        Robolectric.buildActivity(ActivityHome.class).setup();
        Robolectric.buildActivity(ActivityHome.class).setup();

        AppDAO appDAO = new AppDAO(new SharedPreferencesManager(app));
        assertEquals(2, appDAO.getAppLaunchesCount());
        assertEquals(1, appDAO.getAppLaunchesDates().size());
        // The tracked values match the stored ones: value=2 for launches and value=1 for days.
        assertTrue(analytics().contains("logEvent app_launches_count Bundle[{value=2}]"));
        assertTrue(analytics().contains("logEvent app_launches_days_count Bundle[{value=1}]"));
        // With no favorites stored, the search fragment is the one reported as the current screen.
        assertTrue(analytics().contains("setCurrentScreen FragmentHomeSearch null"));
    }

    @Test
    public void favoritesListSortedOpenRemoveDownToTheEmptyTextAndShowNewOnReturn() throws InterruptedException {
        // Cedar Hill is stored first and without coordinates. The list still shows Alder Quay
        // first, so the favorites are sorted by description, not kept in insertion order.
        favorites.addToFavoriteStations(new Gson().fromJson("{code: 'CDRH', description: 'Cedar Hill'}", Station.class));
        favorites.addToFavoriteStations(ALDER_QUAY);
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        home = controller.get();
        assertEquals(Arrays.asList("Alder Quay", "Cedar Hill"), rows(favoriteStations()));

        // After sorting, row 0 is Alder Quay, so the started intent must carry the code ALDQ as
        // its Parcelable extra.
        favoriteStations().getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityStation.class.getName(), intent.getComponent().getClassName());
        assertEquals("ALDQ", intent.<Station>getParcelableExtra(ActivityStation.INTENT_EXTRAS_STATION).getCode());

        // Taps the remove button inside the row, not the row itself. The toast appears at once,
        // while the list changes only after the looper runs.
        favoriteStations().getChildAt(0).findViewById(R.id.fragment_home_favorites_view_holder_remove).performClick();
        assertEquals("Station removed from favorites", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows(favoriteStations()).equals(Arrays.asList("Cedar Hill")));
        // Removing the last favorite empties the store, and the screen then hides the list and
        // shows the empty text.
        favoriteStations().getChildAt(0).findViewById(R.id.fragment_home_favorites_view_holder_remove).performClick();
        assertTrue(favorites.getFavoriteStations().isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_home_favorites_emptyList).getVisibility());
        assertEquals(View.GONE, favoriteStations().getVisibility());

        // Added without going through the screen; pausing and resuming must reload the list from
        // storage to show it.
        favorites.addToFavoriteStations(ALDER_QUAY);
        controller.pause().resume();
        waitFor(() -> rows(favoriteStations()).equals(Arrays.asList("Alder Quay")));
        assertEquals(View.GONE, home.findViewById(R.id.fragment_home_favorites_emptyList).getVisibility());
    }

    @Test
    public void feedbackContinueOffersMailAndDismissCloses() {
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);

        // The menu is on the toolbar because ActivityBase made it the action bar;
        // performIdentifierAction fires the item just as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.activity_home_menu_feedback, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button handling is posted to the main looper, so idle has to run before the
        // chooser is started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The mail is offered through a chooser that wraps a SENDTO intent, with the subject
        // carried in the mailto data.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example?subject=NordaDexLive Feedback", mail.getDataString());

        toolbar.getMenu().performIdentifierAction(R.id.activity_home_menu_feedback, 0);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button only closes the dialog; no activity is started, so the next started
        // activity is null.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Each step is tracked: opening the dialog, choosing to continue and dismissing it.
        assertTrue(analytics().containsAll(Arrays.asList("logEvent feedback_selected Bundle[{}]",
                "logEvent feedback_intention Bundle[{}]", "logEvent feedback_dismiss Bundle[{}]")));
    }
}

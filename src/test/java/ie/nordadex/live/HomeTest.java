package ie.nordadex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import ie.nordadex.live.application.NordaDexLiveApplication;
import ie.nordadex.live.view.activity.ActivityHome;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTest {

    @Test
    public void launchShowsTitleAndTabs() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();

        assertNotNull(((NordaDexLiveApplication) RuntimeEnvironment.getApplication()).getAppComponent());
        assertEquals("Search", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        TabLayout tabs = home.findViewById(R.id.toolbar_tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(1).getIcon());

        ((ViewPager) home.findViewById(R.id.activity_home_viewPager)).setCurrentItem(1);
        assertEquals("Favorites", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }
}

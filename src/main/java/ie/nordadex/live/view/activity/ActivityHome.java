/*
 * Home screen with a two-page pager, search first and favorites second, where each page is a
 * fragment with an icon and a title. onCreate injects the presenter, sets the layout, builds the
 * pager, links the tab strip and then binds the presenter. The presenter can switch pages through
 * selectTab(ActivityHomeTab), and a page-change listener keeps the toolbar title in step with the
 * page on screen.
 */
package ie.nordadex.live.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import ie.nordadex.live.R;
import ie.nordadex.live.data.enums.ActivityHomeTab;
import ie.nordadex.live.presenter.ActivityHomePresenter;
import ie.nordadex.live.view.adapter.ToolbarTabAdapter;
import ie.nordadex.live.view.fragment.FragmentHomeFavorites;
import ie.nordadex.live.view.fragment.FragmentHomeSearch;
import ie.nordadex.live.view.widget.TabWithIconLayout;

public class ActivityHome extends ActivityBase<ActivityHomePresenter> implements ActivityHomeView {

    TabWithIconLayout tabLayout;
    ViewPager         viewPager;
    /**
     * Page to show once the pager is built. It is Search until selectTab(ActivityHomeTab) replaces
     * it.
     */
    private ActivityHomeTab defaultTab = ActivityHomeTab.Search;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first because bindView below calls the injected presenter.
        getInjector().inject(this);

        setContentView(R.layout.activity_home);

        setViewPager();

        setTabLayout();

        presenter.bindView(this);

    }

    protected void setViewPager() {
        viewPager.setAdapter(createToolbarTabAdapter());
        ViewPager.SimpleOnPageChangeListener viewPagerOnPageChangeListener = createViewPagerOnPageChangeListener();
        viewPager.addOnPageChangeListener(viewPagerOnPageChangeListener);
        // Adding a listener does not fire it for the page already showing, so it is called by hand
        // to set the title for the current page.
        viewPagerOnPageChangeListener.onPageSelected(viewPager.getCurrentItem());
        // If defaultTab moves the pager to another page, the listener fires and sets the title
        // again.
        selectTab();
    }

    protected ToolbarTabAdapter createToolbarTabAdapter() {
        ToolbarTabAdapter toolbarTabAdapter = new ToolbarTabAdapter(getSupportFragmentManager());
        toolbarTabAdapter.addPage(FragmentHomeSearch.newInstance(),
                                  R.drawable.activity_home_search_icon_selector,
                                  R.string.activity_home_tab_search_title);
        toolbarTabAdapter.addPage(FragmentHomeFavorites.newInstance(),
                                  R.drawable.activity_home_favorites_icon_selector,
                                  R.string.activity_home_tab_favorites_title);
        return toolbarTabAdapter;
    }

    protected ViewPager.SimpleOnPageChangeListener createViewPagerOnPageChangeListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With any other adapter type the title is left unchanged.
                if (viewPager.getAdapter() instanceof ToolbarTabAdapter) {
                    ToolbarTabAdapter toolbarTabAdapter = ((ToolbarTabAdapter) viewPager.getAdapter());
                    ActivityHome.this.setTitle(toolbarTabAdapter.getPageTitleId(position));
                }
            }
        };
    }

    protected void setTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
    }


    protected void selectTab() {
        // Positions follow the order in which createToolbarTabAdapter adds pages: Search at 0 and
        // Favorites at 1.
        switch (defaultTab) {
            case Search:
                viewPager.setCurrentItem(0);
                break;
            case Favorites:
                viewPager.setCurrentItem(1);
                break;
        }

    }



    /*

        Toolbar menu

     */


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Feedback is handed to the presenter and the event is consumed. Any other item goes to
        // the superclass, and its result is returned.
        switch (item.getItemId()) {
            case R.id.activity_home_menu_feedback:
                presenter.onFeedbackSelected();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /*

        ActivityHomeView

     */

    @Override
    public void selectTab(ActivityHomeTab tab) {
        // The tab is stored as well as applied, so a later setViewPager call selects the same
        // page.
        this.defaultTab = tab;
        selectTab();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}

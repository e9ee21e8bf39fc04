package ie.nordadex.live.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter holding the toolbar tab pages with their icons and titles.
 */
public class ToolbarTabAdapter extends FragmentPagerAdapter {
    /**
     * The three lists share indexes: entry i of each belongs to page i.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<Integer> pagesIcons = new ArrayList<>();
    private final List<Integer> pagesTitles = new ArrayList<>();

    /**
     * Construct the Toolbar Tab adapter.
     *
     * @param fragmentManager Fragment Manager passed to the parent adapter.
     */
    public ToolbarTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Fragment getItem(int position) {
        // Page order is the order of addPage calls, and the same Fragment instances are returned
        // every time.
        return pages.get(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Add a page and icon to be displayed in the toolbar tabs.
     *
     * @param fragment Fragment that will be displayed.
     * @param icon Icon used to display it in the toolbar.
     */
    public void addPage(Fragment fragment, int icon) {
        pages.add(fragment);
        // Adds no title. getPageTitleId lines up with pages only if every page is added through
        // the overload that takes a title.
        pagesIcons.add(icon);
    }

    /**
     * Add a page, icon and title to be displayed in the toolbar tabs.
     *
     * @param fragment Fragment that will be displayed.
     * @param icon Icon used to display it in the toolbar.
     * @param title Title used to display it in the toolbar.
     */
    public void addPage(Fragment fragment, int icon, int title) {
        pages.add(fragment);
        pagesIcons.add(icon);
        pagesTitles.add(title);
    }

    /**
     * Get the icon resource of a tab page.
     *
     * @param pageNumber Tab page number that will have the icon displayed.
     */
    public int getPageIcon(int pageNumber) {
        // Throws IndexOutOfBoundsException for a page number outside 0 to getCount() - 1.
        return pagesIcons.get(pageNumber);
    }

    /**
     * Get the title resource id of a tab page.
     *
     * @param pageNumber Tab page number that will have the title displayed.
     */
    public int getPageTitleId(int pageNumber) {
        // Throws unless a title was added at this index.
        return pagesTitles.get(pageNumber);
    }
}

/*
 * TabLayout that, once the standard pager setup has created its tabs, sets each tab's icon from
 * the adapter's getPageIcon by position when the adapter is a ToolbarTabAdapter. Any other
 * adapter, or a null pager, leaves the tabs as the base class made them.
 */
package ie.nordadex.live.view.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import ie.nordadex.live.view.adapter.ToolbarTabAdapter;

public class TabWithIconLayout extends TabLayout {

    public TabWithIconLayout(Context context) {
        super(context);
    }

    public TabWithIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabWithIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        if (viewPager != null && viewPager.getAdapter() instanceof ToolbarTabAdapter) {
            // Runs after super so the tabs already exist; tab i maps to page i.
            for (int i = 0; i < getTabCount(); i++) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab != null) {
                    tab.setIcon(((ToolbarTabAdapter) viewPager.getAdapter()).getPageIcon(i));
                }
            }
        }
    }
}

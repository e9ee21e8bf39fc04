/*
 * TabLayout that, after the base pager setup, sets each tab's text from a string resource id that
 * the ToolbarTabAdapter returns for that position. Other adapters, or a null pager, keep the
 * default titles.
 */
package ie.nordadex.live.view.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import ie.nordadex.live.view.adapter.ToolbarTabAdapter;

public class TabWithTitleLayout extends TabLayout {

    public TabWithTitleLayout(Context context) {
        super(context);
    }

    public TabWithTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabWithTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        if (viewPager != null && viewPager.getAdapter() instanceof ToolbarTabAdapter) {
            for (int i = 0; i < getTabCount(); i++) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab != null) {
                    // getPageTitleId yields a resource id, so getText resolves it through this
                    // layout's context into the displayed text.
                    tab.setText(getContext().getText(((ToolbarTabAdapter) viewPager.getAdapter()).getPageTitleId(i)));
                }
            }
        }
    }
}

/*
 * Binds the home screen's tab strip and pager on top of the toolbar views that
 * ActivityBase_ViewBinding binds, and sets them to null on unbind.
 */
package ie.nordadex.live.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import ie.nordadex.live.R;
import ie.nordadex.live.view.widget.TabWithIconLayout;

public class ActivityHome_ViewBinding extends ActivityBase_ViewBinding {
  private ActivityHome target;

  public ActivityHome_ViewBinding(ActivityHome target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHome_ViewBinding(ActivityHome target, View source) {
    // The base constructor runs first, so the toolbar lookups happen before the home-specific
    // ones. A missing view throws in either place.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tabLayout, "field 'tabLayout'", TabWithIconLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_home_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // The base unbind runs last, after this class has cleared its own fields. A second unbind
    // throws at the null check above.
    super.unbind();
  }
}

/*
 * Binds the station screen's pager after the toolbar views that ActivityBase_ViewBinding handles,
 * and clears it before the base unbind.
 */
package ie.nordadex.live.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class ActivityStation_ViewBinding extends ActivityBase_ViewBinding {
  private ActivityStation target;

  public ActivityStation_ViewBinding(ActivityStation target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStation_ViewBinding(ActivityStation target, View source) {
    super(target, source);

    this.target = target;

    // If the layout has no view with this id, the lookup throws and names the field viewPager in
    // its message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_station_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityStation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // This runs after the pager is cleared, so the base clears the toolbar views last.
    super.unbind();
  }
}

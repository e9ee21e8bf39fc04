/*
 * ButterKnife binding that finds three required child views by id in the source view and stores
 * them on the fragment, then clears them on unbind. Each lookup fails if the id is missing or the
 * view has the wrong type.
 */
package ie.nordadex.live.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class FragmentStation_ViewBinding implements Unbinder {
  private FragmentStation target;

  public FragmentStation_ViewBinding(FragmentStation target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_station_swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.fragment_station_emptyList, "field 'emptyList'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_station_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled first, so a second unbind throws instead of passing silently,
    // and the fragment keeps no stale view references.
    FragmentStation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.emptyList = null;
    target.recyclerView = null;
  }
}

/*
 * Connects the six BindView fields of FragmentHomeSearch to views in the inflated
 * fragment_home_search layout, and on unbind sets each back to null. The coordinatorLayout field
 * is not handled here because the fragment finds it in the activity's layout itself.
 */
package ie.nordadex.live.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class FragmentHomeSearch_ViewBinding implements Unbinder {
  private FragmentHomeSearch target;

  @UiThread
  public FragmentHomeSearch_ViewBinding(FragmentHomeSearch target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a view of a different class throws at once,
    // quoting the field name in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_emptyList, "field 'emptyList'", TextView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_list_layout, "field 'listLayout'", LinearLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_filter, "field 'filter'", EditText.class);
    target.clearFilter = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_filter_clear, "field 'clearFilter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHomeSearch target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.emptyList = null;
    target.listLayout = null;
    target.filter = null;
    target.clearFilter = null;
    target.recyclerView = null;
  }
}

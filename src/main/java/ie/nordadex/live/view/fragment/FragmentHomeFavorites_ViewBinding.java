/*
 * Looks up the two BindView widgets of FragmentHomeFavorites in the inflated layout and assigns
 * them, then clears them again on unbind.
 */
package ie.nordadex.live.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class FragmentHomeFavorites_ViewBinding implements Unbinder {
  private FragmentHomeFavorites target;

  @UiThread
  public FragmentHomeFavorites_ViewBinding(FragmentHomeFavorites target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this lookup throw with the field name in the
    // message.
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.fragment_home_favorites_emptyList, "field 'emptyList'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_favorites_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHomeFavorites target = this.target;
    // Unbinding works once: a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyList = null;
    target.recyclerView = null;
  }
}

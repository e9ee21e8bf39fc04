/*
 * Binds a search result row's description text view into its view holder and clears it again on
 * unbind.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class FragmentHomeSearchViewHolder_ViewBinding implements Unbinder {
    private FragmentHomeSearchViewHolder target;

    public FragmentHomeSearchViewHolder_ViewBinding(FragmentHomeSearchViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or it is not a text view.
        target.stationDescription = Utils.findRequiredViewAsType(source, R.id.fragment_home_search_view_holder_station_description, "field 'stationDescription'", TextView.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind() {
        FragmentHomeSearchViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stationDescription = null;
    }
}

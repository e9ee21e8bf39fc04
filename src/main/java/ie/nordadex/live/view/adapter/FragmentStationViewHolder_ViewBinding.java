/*
 * Binds a due train row's destination, origin and due-in text views into its view holder, and
 * clears all three on unbind.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class FragmentStationViewHolder_ViewBinding implements Unbinder {
    private FragmentStationViewHolder target;

    public FragmentStationViewHolder_ViewBinding(FragmentStationViewHolder target, View source) {
        this.target = target;

        // All three ids must be present as text views in the row layout, or binding throws while
        // the holder is built.
        target.destination = Utils.findRequiredViewAsType(source, R.id.fragment_station_view_holder_destination, "field 'destination'", TextView.class);
        target.origin = Utils.findRequiredViewAsType(source, R.id.fragment_station_view_holder_origin, "field 'origin'", TextView.class);
        target.dueIn = Utils.findRequiredViewAsType(source, R.id.fragment_station_view_holder_dueIn, "field 'dueIn'", TextView.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind() {
        FragmentStationViewHolder target = this.target;
        // A repeated unbind throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.destination = null;
        target.origin = null;
        target.dueIn = null;
    }
}

/*
 * Binds a train movement row's station name, arrival and departure text views into its view holder
 * and clears them on unbind, which may run only once.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class ActivityTrainMovementsViewHolder_ViewBinding implements Unbinder {
    private ActivityTrainMovementsViewHolder target;

    public ActivityTrainMovementsViewHolder_ViewBinding(ActivityTrainMovementsViewHolder target, View source) {
        this.target = target;

        // Lookups search under the row's root view; a missing or mistyped id throws here, while
        // the view holder is being built.
        target.locationFullname = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_view_holder_location_fullname, "field 'locationFullname'", TextView.class);
        target.arrival = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_view_holder_arrival, "field 'arrival'", TextView.class);
        target.departure = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_view_holder_departure, "field 'departure'", TextView.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind() {
        ActivityTrainMovementsViewHolder target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationFullname = null;
        target.arrival = null;
        target.departure = null;
    }
}

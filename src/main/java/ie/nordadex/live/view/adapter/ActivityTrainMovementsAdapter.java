package ie.nordadex.live.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.TrainMovements;

import java.util.List;

/**
 * Adapter used to display the stations trains arrive and depart.
 */
public class ActivityTrainMovementsAdapter extends BaseRecyclerViewAdapter<TrainMovements, ActivityTrainMovementsViewHolder> {
    /**
     * Placeholder that marks a missing time; a row whose chosen time equals it hides that arrival
     * or departure line.
     */
    private static final String EMPTY_TIME = "00:00:00";
    /**
     * Computed once from the list given to the constructor, so later changes to that list do not
     * move it. It is -1 when no stop type is C or N.
     */
    private final int currentStationIndex;

    /**
     * Create the adapter. The current station index is calculated once here.
     *
     * @param context Context used to resolve resources.
     * @param list List of TrainMovements items to display.
     */
    public ActivityTrainMovementsAdapter(Context context, List<TrainMovements> list) {
        // No click listener is passed, so rows of this adapter never get a click handler.
        super(context, list, R.layout.activity_train_movements_view_holder, null);

        currentStationIndex = getCurrentStationIndex(list);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActivityTrainMovementsViewHolder createViewHolder(View view) {
        return new ActivityTrainMovementsViewHolder(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onBindViewHolder(ActivityTrainMovementsViewHolder viewHolder, TrainMovements item) {
        boolean stationVisited = isStationVisited(item);

        setLocationFullName(viewHolder.locationFullname, item, stationVisited);
        setArrival(viewHolder.arrival, item, stationVisited);
        setDeparture(viewHolder.departure, item, stationVisited);
    }

    /**
     * Loop through the TrainMovement items to find the current station index. This is the index of
     * the item with the stop type of C or N.
     *
     * @param list List of TrainMovement items being passed to this adapter.
     * @return The current station index or -1 if one could not be found.
     */
    protected int getCurrentStationIndex(List<TrainMovements> list) {
        // The first match wins. For stop types ["X", "C", "N"] this returns 1.
        for (int i = 0; i < list.size(); i++) {
            if ("C".equals(list.get(i).getStopType()) || "N".equals(list.get(i).getStopType())) {
                return i;
            }
        }

        // With -1 no index is below it, so every row is drawn as not visited.
        return -1;
    }

    /**
     * Get the current station index of this stations TrainMovements.
     *
     * @return Current stations index.
     */
    public int getCurrentStationIndex() {
        return currentStationIndex;
    }

    /**
     * Determine if the train movement parameter has been visited by comparing the item's
     * list index with the current station index.
     *
     * @param item The train movement item being bound.
     * @return True if it has been visited, false if not.
     */
    protected boolean isStationVisited(TrainMovements item) {
        // indexOf compares with equals and scans the list on every bind. If two items are equal,
        // both rows use the first one's index. With a current index of 3, rows 0 to 2 count as
        // visited and rows from 3 on do not, so the current station itself is not visited.
        return getList().indexOf(item) < getCurrentStationIndex();
    }

    /**
     * Set the location full name text view. This shows the stations name, e.g. `Portmarnock.`
     *
     * @param locationFullname Text view that displays the stations name.
     * @param item The train movement item being bound.
     * @param isStationVisited If true the current station index is after the train movement item station index.
     */
    protected void setLocationFullName(TextView locationFullname, TrainMovements item, boolean isStationVisited) {
        locationFullname.setText(item.getLocationFullname());
        // Visited stations use normal weight and the inactive colour. The rest stay bold.
        locationFullname.setTypeface((isStationVisited ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD));
        locationFullname.setTextColor(ContextCompat.getColor(getContext(), (isStationVisited ? R.color.activity_train_movements_view_holder_location_fullname_inactive_text : R.color.activity_train_movements_view_holder_location_fullname_active_text)));
    }

    /**
     * Set the arrival text view. This shows the stations arrival time, e.g. `Arrival 01:02:00`
     *
     * @param arrival Text view that displays the stations arrival time.
     * @param item The train movement item being bound.
     * @param isStationVisited If true the current station index is after the train movement item station index.
     */
    protected void setArrival(TextView arrival, TrainMovements item, boolean isStationVisited) {
        String arrivalTime = getArrivalTime(item);

        // Visibility is set on every bind because rows are reused; a row hidden for one item must
        // show again for the next.
        arrival.setVisibility(EMPTY_TIME.equals(arrivalTime) ? View.GONE : View.VISIBLE);
        // The resource string needs a specifier that takes a string, e.g. "Arrival %s" gives
        // "Arrival 01:02:00".
        arrival.setText(String.format(getContext().getResources().getString(R.string.activity_train_movements_view_holders_arrival), arrivalTime));
        arrival.setTypeface((isStationVisited ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD));
        arrival.setTextColor(ContextCompat.getColor(getContext(), (isStationVisited ? R.color.activity_train_movements_view_holder_time_inactive_text : R.color.activity_train_movements_view_holder_time_active_text)));
    }

    /**
     * Get the arrival time from the TrainMovements argument.
     *
     * @param item Train movement object.
     * @return Arrival time string object, this can also be 00:00:00 when there is no arrival.
     */
    protected String getArrivalTime(TrainMovements item) {
        // Order of preference: the actual arrival if present; otherwise the scheduled time when
        // the expected time is the placeholder; otherwise the expected time. For example, an empty
        // arrival, expected "00:00:00" and scheduled "10:15:00" give "10:15:00". If the scheduled
        // time is also "00:00:00", the line is hidden.
        if (!TextUtils.isEmpty(item.getArrival())) {
            return item.getArrival();
        } else if (EMPTY_TIME.equals(item.getExpectedArrival())) {
            return item.getScheduledArrival();
        } else {
            return item.getExpectedArrival();
        }
    }

    /**
     * Set the departure text view. This shows the stations departure time, e.g. `Departure 01:02:00`
     *
     * @param departure Text view that displays the stations departure time.
     * @param item The train movement item being bound.
     * @param isStationVisited If true the current station index is after the train movement item station index.
     */
    protected void setDeparture(TextView departure, TrainMovements item, boolean isStationVisited) {
        String departureTime = getDepartureTime(item);

        departure.setVisibility(EMPTY_TIME.equals(departureTime) ? View.GONE : View.VISIBLE);
        departure.setText(String.format(getContext().getResources().getString(R.string.activity_train_movements_view_holders_departure), departureTime));
        departure.setTypeface((isStationVisited ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD));
        departure.setTextColor(ContextCompat.getColor(getContext(), (isStationVisited ? R.color.activity_train_movements_view_holder_time_inactive_text : R.color.activity_train_movements_view_holder_time_active_text)));
    }

    /**
     * Get the departure time from the TrainMovements argument.
     *
     * @param item Train movement object.
     * @return Departure time string object, this can also be 00:00:00 when there is no departure.
     */
    protected String getDepartureTime(TrainMovements item) {
        // Same preference order as for arrival, using the departure fields.
        if (!TextUtils.isEmpty(item.getDeparture())) {
            return item.getDeparture();
        } else if (EMPTY_TIME.equals(item.getExpectedDeparture())) {
            return item.getScheduledDeparture();
        } else {
            return item.getExpectedDeparture();
        }
    }
}

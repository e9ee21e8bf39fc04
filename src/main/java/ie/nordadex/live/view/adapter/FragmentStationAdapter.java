package ie.nordadex.live.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.StationData;

import java.util.List;

/**
 * Adapter used to display the trains due at the given station.
 */
public class FragmentStationAdapter extends BaseRecyclerViewAdapter<StationData, FragmentStationViewHolder> {
    public FragmentStationAdapter(Context context, List<StationData> list, OnItemClickListener<StationData> onItemClickListener) {
        super(context, list, R.layout.fragment_station_view_holder, onItemClickListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FragmentStationViewHolder createViewHolder(View view) {
        return new FragmentStationViewHolder(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(FragmentStationViewHolder viewHolder, StationData item) {
        setDestination(viewHolder.destination, item);
        setOrigin(viewHolder.origin, item);
        setDueIn(viewHolder.dueIn, item);
    }

    /**
     * Sets the text view for the given StationData instance.
     *
     * @param destination Destination text view.
     * @param item StationData instance.
     */
    protected void setDestination(TextView destination, StationData item) {
        destination.setText(item.getDestination());
    }

    /**
     * Sets the text view for the given StationData instance.
     *
     * @param origin Origin text view.
     * @param item StationData instance.
     */
    protected void setOrigin(TextView origin, StationData item) {
        origin.setText(item.getOrigin());
    }

    /**
     * Sets the text view for the given StationData instance.
     *
     * @param dueIn Train due in text view.
     * @param item StationData instance.
     */
    protected void setDueIn(TextView dueIn, StationData item) {
        // A due value of zero shows the plain "due" text instead of a minute count.
        if (0 == item.getDueIn()) {
            dueIn.setText(getContext().getResources().getString(R.string.fragment_station_wiew_holder_due));
        } else {
            // The resource's specifier must accept the numeric due value, e.g. 5 with "%d min"
            // gives "5 min".
            dueIn.setText(String.format(getContext().getResources().getString(R.string.fragment_station_wiew_holder_due_min), item.getDueIn()));
        }
    }
}

package ie.nordadex.live.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.Station;

import java.util.List;

/**
 * Lists stations for search. Tapping a row reports its Station through the listener passed to the
 * base class.
 */
public class FragmentHomeSearchAdapter extends BaseRecyclerViewAdapter<Station, FragmentHomeSearchViewHolder> {
    public FragmentHomeSearchAdapter(Context context, List<Station> list, OnItemClickListener<Station> onItemClickListener) {
        super(context, list, R.layout.fragment_home_search_view_holder, onItemClickListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FragmentHomeSearchViewHolder createViewHolder(View view) {
        return new FragmentHomeSearchViewHolder(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(FragmentHomeSearchViewHolder viewHolder, Station station) {
        // Only the description is shown. The whole row is the click target.
        setStationDescription(viewHolder.stationDescription, station);
    }

    /**
     * Sets the text view with the station description for the given Station instance.
     *
     * @param stationDescription Text view that shows the station description.
     * @param item Station whose description is shown.
     */
    protected void setStationDescription(TextView stationDescription, Station item) {
        stationDescription.setText(item.getDescription());
    }
}

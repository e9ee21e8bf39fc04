package ie.nordadex.live.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenter;

import java.util.List;

/**
 * Handles Favorite Station items.
 */
public class FragmentHomeFavoritesAdapter extends BaseRecyclerViewAdapter<Station, FragmentHomeFavoritesViewHolder> {
    /**
     * Receives remove requests from the remove button of every row.
     */
    private FragmentHomeFavoritesPresenter favoritesPresenter;

    /**
     * Construct the FragmentHomeFavoritesAdapter object, create the object and assign parent constructor arguments.
     *
     * @param context Context used to inflate the view holders.
     * @param list List of Station's that will be populate the view holders.
     * @param onItemClickListener Listener that will be used to perform callbacks when Station's from this objects list are clicked.
     * @param favoritesPresenter Presenter used to handle logic for favorite stations.
     */
    public FragmentHomeFavoritesAdapter(Context context, List<Station> list, OnItemClickListener<Station> onItemClickListener, FragmentHomeFavoritesPresenter favoritesPresenter) {
        super(context, list, R.layout.fragment_home_favorites_view_holder, onItemClickListener);

        this.favoritesPresenter = favoritesPresenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FragmentHomeFavoritesViewHolder createViewHolder(View view) {
        return new FragmentHomeFavoritesViewHolder(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(FragmentHomeFavoritesViewHolder viewHolder, Station item) {
        setStationDescription(viewHolder.stationDescription, item);
        // The remove handler is set again on each bind, so a reused row removes the station it
        // shows now.
        setRemove(viewHolder.remove, item);
    }

    /**
     * Sets the text view with the station description for the given Station instance.
     *
     * @param stationDescription Text view that will be set with the station description from the item argument.
     * @param item Station object that will be used to set the stationDescription text view.
     */
    protected void setStationDescription(TextView stationDescription, Station item) {
        stationDescription.setText(item.getDescription());
    }

    /**
     * Sets the image button click listener.
     *
     * @param remove Image button that will get it's on click listener set.
     * @param item Station object that will be used to set the image button on click listener.
     */
    protected void setRemove(ImageButton remove, Station item) {
        // Only the remove button gets this handler. Taps on the rest of the row go to the item
        // click listener wired in the base class.
        remove.setOnClickListener(createRemoveOnClickListener(favoritesPresenter, item));
    }

    /**
     * Creates an on click listener that will remove the given items station from the favourite stations.
     *
     * @param favoritesPresenter Fragment Home Favorites Presenter instance.
     * @param item Station that will be removed.
     * @return Click listener that removes the station.
     */
    protected View.OnClickListener createRemoveOnClickListener(FragmentHomeFavoritesPresenter favoritesPresenter, Station item) {
        // Captures the Station object itself, so the request targets that station even if the list
        // shifts later. This adapter does not change its own list here.
        return (View view) -> favoritesPresenter.removeStation(item);
    }
}

package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Holds Fragment Home Favorites view items. This object is used to consolidate the view logic contained in
 * FragmentHomeFavoritesAdapter.
 */
public class FragmentHomeFavoritesViewHolder extends BaseViewHolder {
    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    TextView stationDescription;
    ImageButton remove;

    public FragmentHomeFavoritesViewHolder(View view) {
        super(view);
    }
}

/*
 * Binds a favorite station row's description text and remove button into its view holder; unbind
 * clears both and throws if called twice.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class FragmentHomeFavoritesViewHolder_ViewBinding implements Unbinder {
    private FragmentHomeFavoritesViewHolder target;

    public FragmentHomeFavoritesViewHolder_ViewBinding(FragmentHomeFavoritesViewHolder target, View source) {
        this.target = target;

        target.stationDescription = Utils.findRequiredViewAsType(source, R.id.fragment_home_favorites_view_holder_station_description, "field 'stationDescription'", TextView.class);
        // The remove button must be an ImageButton; any other view type under that id throws at
        // bind time.
        target.remove = Utils.findRequiredViewAsType(source, R.id.fragment_home_favorites_view_holder_remove, "field 'remove'", ImageButton.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind() {
        FragmentHomeFavoritesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.stationDescription = null;
        target.remove = null;
    }
}

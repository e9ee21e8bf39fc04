/*
 * Holds a search result row's description text view, filled when the base constructor binds.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.TextView;

public class FragmentHomeSearchViewHolder extends BaseViewHolder {
    TextView stationDescription;

    public FragmentHomeSearchViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds a due train row's destination, origin and due-in views, filled at base binding.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.TextView;

public class FragmentStationViewHolder extends BaseViewHolder {
    TextView destination;
    TextView origin;
    TextView dueIn;

    public FragmentStationViewHolder(View view) {
        super(view);
    }
}

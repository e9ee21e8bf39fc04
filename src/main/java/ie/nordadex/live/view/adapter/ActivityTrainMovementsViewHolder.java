/*
 * Holds a train movement row's three text views, which ButterKnife fills when the base constructor
 * binds.
 */
package ie.nordadex.live.view.adapter;

import android.view.View;
import android.widget.TextView;

public class ActivityTrainMovementsViewHolder extends BaseViewHolder {
    TextView locationFullname;
    TextView arrival;
    TextView departure;

    ActivityTrainMovementsViewHolder(View view) {
        super(view);
    }
}

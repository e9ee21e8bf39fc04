/*
 * Vertical list divider drawing R.drawable.divider; setDrawable must follow the super call so it
 * replaces the default drawable.
 */
package ie.nordadex.live.view.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

import ie.nordadex.live.R;

public class RecyclerViewDivider extends DividerItemDecoration {
    public RecyclerViewDivider(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider));
    }
}

/*
 * Binds the train movements screen's views to its activity's fields and releases them again; the
 * parent binding handles the base activity's fields first, and unbind may run only once.
 */
package ie.nordadex.live.view.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ie.nordadex.live.R;

public class ActivityTrainMovements_ViewBinding extends ActivityBase_ViewBinding {
    private ActivityTrainMovements target;

    public ActivityTrainMovements_ViewBinding(ActivityTrainMovements target) {
        // Without an explicit root, the search runs under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityTrainMovements_ViewBinding(ActivityTrainMovements target, View source) {
        // The parent binding fills the base activity's fields before these are set.
        super(target, source);

        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or holds another view type.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyList = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_emptyList, "field 'emptyList'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_train_movements_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unbind() {
        ActivityTrainMovements target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.coordinatorLayout = null;
            target.swipeRefreshLayout = null;
            target.emptyList = null;
            target.recyclerView = null;

            // Parent fields are cleared last, after this class's own.
            super.unbind();
        }
    }
}

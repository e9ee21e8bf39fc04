package ie.nordadex.live.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base implementation.
 *
 * This provides an extendable base class with functionality that is common to all view holders used by
 * BaseRecyclerViewAdapter.
 */
class BaseViewHolder extends RecyclerView.ViewHolder {
    private View.OnClickListener onClickListener;

    /**
     * Parameterised constructor.
     *
     * @param view View that goes through the view holder data before being displayed.
     */
    BaseViewHolder(View view) {
        super(view);

        // Binding runs in the base constructor on the runtime class, so subclass view fields are
        // set before the subclass constructor body runs.
        ButterKnife.bind(this, view);

        // The root handler is set once and forwards to the current listener, so the adapter can
        // swap listeners on rebind without touching the view.
        view.setOnClickListener(createOnClickListener());
    }

    /**
     * Returns a view on click listener.
     *
     * @return View on click listener.
     */
    protected View.OnClickListener createOnClickListener() {
        return (View view) -> {
            // Clicks that arrive before any listener is set are ignored.
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        };
    }

    /**
     * Setter used to assign a view on click listener.
     *
     * @param onClickListener Listener that will handle callbacks when items on this view holder are clicked.
     */
    void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

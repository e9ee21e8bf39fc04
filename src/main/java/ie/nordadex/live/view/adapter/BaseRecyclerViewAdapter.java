package ie.nordadex.live.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base implementation.
 *
 * This provides an extendable base class with functionality that is common to all BaseRecyclerViewAdapters.
 */
public abstract class BaseRecyclerViewAdapter<K, T extends BaseViewHolder> extends RecyclerView.Adapter<T> {
    private Context context;
    /**
     * The list is held by reference, not copied. Changes made elsewhere appear on the next bind,
     * and the caller must notify the adapter of them.
     */
    private List<K> list;
    private int viewHolderLayoutId;
    /**
     * May be null. Rows then get no click handler at bind time.
     */
    private OnItemClickListener<K> onItemClickListener;

    /**
     * Parameterised constructor.
     *
     * @param context Context used to inflate the view holder layout.
     * @param list List of objects that will be used as data objects in each view holder.
     * @param viewHolderLayoutId Layout ID to use for the view holder.
     * @param onItemClickListener Listener that will provide callbacks when view holder items are clicked.
     */
    BaseRecyclerViewAdapter(Context context, List<K> list, int viewHolderLayoutId, OnItemClickListener<K> onItemClickListener) {
        this.context = context;
        this.list = list;
        this.viewHolderLayoutId = viewHolderLayoutId;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // A null list throws here. An empty list shows no rows.
        return list.size();
    }

    /**
     * Inflate the view holder layout and create the view holder for it.
     *
     * @param parent Parent view group of the inflated layout.
     * @param viewType View type of the new view.
     */
    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row root's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(viewHolderLayoutId, parent, false);

        return createViewHolder(view);
    }

    /**
     * Replace the contents of a view (invoked by the layout manager).
     *
     * @param viewHolder View holder to bind.
     * @param position View holder list position.
     */
    @Override
    public final void onBindViewHolder(T viewHolder, int position) {
        // Final, so subclasses bind through the item overload and cannot skip the click wiring
        // below.
        K item = list.get(position);

        onBindViewHolder(viewHolder, item);

        if (onItemClickListener != null) {
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now, not the one it showed before.
            viewHolder.setOnClickListener(createViewHolderOnClickListener(item));
        }
    }

    /**
     * Create the view holder for an inflated view.
     *
     * @param view Inflated view holder layout.
     */
    protected abstract T createViewHolder(View view);

    /**
     * Replace the contents of a view (invoked by the layout manager).
     *
     * @param viewHolder View holder to bind.
     * @param item Item used to set in this view holder.
     */
    protected abstract void onBindViewHolder(T viewHolder, K item);

    /**
     * Retrieve the list data object.
     */
    protected List<K> getList() {
        return list;
    }

    /**
     * Retrieve the context object.
     */
    protected Context getContext() {
        return context;
    }

    /**
     * Returns a view holder on click listener.
     *
     * @param item Item to be passed back to the implementing class.
     * @return View holder on click listener.
     */
    protected View.OnClickListener createViewHolderOnClickListener(K item) {
        // Captures the item, not the position, so a click reports the item bound at that time even
        // if the list shifts later.
        return (View view) -> onItemClickListener.onItemClicked(item);
    }

    /**
     * Interface to handle click events.
     */
    public interface OnItemClickListener<K> {
        /**
         * On item clicked callback.
         *
         * @param item Selected item used to set in this view holder.
         */
        void onItemClicked(K item);
    }
}

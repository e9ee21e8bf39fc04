package ie.nordadex.live.presenter;

import ie.nordadex.live.view.BaseView;

/**
 * Base Presenter Implementation for mvp pattern implementation
 *
 * @param <T> BaseView extension
 */

public class BasePresenterImpl<T extends BaseView> {

    private T view;

    /**
     * Returns null before bindView and after unbindView, so callers must be bound before using the
     * view.
     */
    public T getView() {
        return view;
    }

    /**
     * Bind the view to the presenter
     *
     * @param view The view to be linked to the presenter
     */
    public void bindView(T view) {
        this.view = view;
    }

    /**
     * Unbind the view to the presenter
     */
    public void unbindView() {
        // Drops the reference so the presenter no longer holds the view.
        this.view = null;
    }

}

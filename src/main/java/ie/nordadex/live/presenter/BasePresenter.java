package ie.nordadex.live.presenter;

import ie.nordadex.live.view.BaseView;

/**
 * Base Presenter for mvp pattern implementation
 *
 * @param <T> BaseView extension
 */

public interface BasePresenter<T extends BaseView> {

    /**
     * Link the view to the presenter
     *
     * @param view The view to be linked to the presenter
     */
    void bindView(T view);

    /**
     * Unlink the view to the presenter
     */
    void unbindView();

}

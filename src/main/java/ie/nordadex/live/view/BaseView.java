/*
 * Empty marker type that the screen view interfaces here extend.
 */
package ie.nordadex.live.view;

public interface BaseView {

}

/*
 * Presenter contract for the search screen: load stations, filter them by text, and open a chosen
 * one.
 */
package ie.nordadex.live.presenter;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.view.fragment.FragmentHomeSearchView;

public interface FragmentHomeSearchPresenter extends BasePresenter<FragmentHomeSearchView> {

	void loadStations();

	void filterStations(String filter);

	void onStationSelected(Station station);

}

/*
 * Presenter contract for a station's data list: load or refresh it for a station, and open a
 * selected entry.
 */
package ie.nordadex.live.presenter;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.view.fragment.FragmentStationView;

public interface FragmentStationPresenter extends BasePresenter<FragmentStationView> {

	void loadStationData(Station station);

	void onStationDataSelected(StationData item);

	void pullToRefresh(Station station);

}

/*
 * Station screen callbacks: refresh indicator, empty-message and list visibility, list contents, a
 * retry prompt, and whether the view is currently visible.
 */
package ie.nordadex.live.view.fragment;

import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.view.BaseView;

import java.util.List;

public interface FragmentStationView extends BaseView {

    void setRefreshing(boolean status);

    void setEmptyListVisibility(boolean visible);

    void setStationDataListVisibility(boolean visible);

    void setStationDataList(List<StationData> listStationData);

    void showRetryLoadStationData();

    boolean isViewVisible();
}

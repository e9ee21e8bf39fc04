/*
 * Concrete FragmentStation driven by a FragmentStationTimePresenter; its own code only creates it
 * with a station argument and injects the presenter.
 */
package ie.nordadex.live.view.fragment;

import android.os.Bundle;
import android.view.View;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.presenter.FragmentStationTimePresenter;

/**
 * Station arranged in timed order {@link android.support.v4.app.Fragment} implementation
 * based on {@link FragmentStation}
 */
public class FragmentStationTime extends FragmentStation<FragmentStationTimePresenter> {

    /**
     * New instance
     */
    public static FragmentStationTime newInstance(Station station) {
        FragmentStationTime fragmentStationTime = new FragmentStationTime();
        fragmentStationTime.setArguments(new Bundle());
        // Stored under the key that loadStationFromArguments reads, so the base class finds this
        // station once the view exists.
        fragmentStationTime.getArguments().putParcelable(ARGUMENTS_EXTRA_STATION, station);
        return fragmentStationTime;
    }

    /**
     * Injects first because super.onViewCreated ends by binding to the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // inject fragment
        getInjector().inject(this);

        super.onViewCreated(view, savedInstanceState);
    }
}

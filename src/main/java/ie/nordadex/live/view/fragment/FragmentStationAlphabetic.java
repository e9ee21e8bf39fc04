/*
 * Concrete FragmentStation driven by a FragmentStationNorthboundPresenter, created through
 * newInstance with the chosen station in its arguments.
 */
package ie.nordadex.live.view.fragment;

import android.os.Bundle;
import android.view.View;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.presenter.FragmentStationNorthboundPresenter;

/**
 * Alphabetic station {@link android.support.v4.app.Fragment} implementation
 * based on {@link FragmentStation}
 */
public class FragmentStationAlphabetic extends FragmentStation<FragmentStationNorthboundPresenter> {

    /**
     * New instance
     */
    public static FragmentStationAlphabetic newInstance(Station station) {
        FragmentStationAlphabetic fragmentStationAlphabetic = new FragmentStationAlphabetic();
        fragmentStationAlphabetic.setArguments(new Bundle());
        // Fragment arguments are kept across recreation, so the station reaches
        // loadStationFromArguments under ARGUMENTS_EXTRA_STATION even after a restore.
        fragmentStationAlphabetic.getArguments().putParcelable(ARGUMENTS_EXTRA_STATION, station);
        return fragmentStationAlphabetic;
    }

    /**
     * Injection must come before super.onViewCreated, which ends by calling presenter.bindView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // inject fragment
        getInjector().inject(this);
        super.onViewCreated(view, savedInstanceState);
    }
}

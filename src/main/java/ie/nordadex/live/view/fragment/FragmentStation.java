/*
 * Shows data for the station passed in the fragment arguments as a pull-to-refresh list, with an
 * empty-list label and a retry snackbar, and leaves all loading and selection to a presenter of
 * type T. It injects nothing itself: each subclass injects its own presenter and then calls
 * onViewCreated here. That method binds the widgets, finds the activity's coordinator layout,
 * reads the station, wires the listeners and then binds to the presenter. Data is requested again
 * on every resume and on each pull, and the presenter reports back through the FragmentStationView
 * calls.
 */
package ie.nordadex.live.view.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.presenter.FragmentStationPresenter;
import ie.nordadex.live.view.adapter.BaseRecyclerViewAdapter;
import ie.nordadex.live.view.adapter.FragmentStationAdapter;
import ie.nordadex.live.view.widget.RecyclerViewDivider;

import java.util.List;

/**
 * Station {@link android.support.v4.app.Fragment} implementation
 */
public class FragmentStation<T extends FragmentStationPresenter> extends FragmentBase<T> implements FragmentStationView, BaseRecyclerViewAdapter.OnItemClickListener<StationData>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * @see FragmentBase#getParcelableFromArguments(String)
     */
    protected static String ARGUMENTS_EXTRA_STATION = "ARGUMENTS_EXTRA_STATION";

    @BindView(R.id.fragment_station_emptyList)
    TextView emptyList;

    @BindView(R.id.fragment_station_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fragment_station_recyclerView)
    RecyclerView recyclerView;

    /**
     * Taken from the host activity's layout rather than from this fragment's view, and used only
     * as the snackbar parent.
     */
    CoordinatorLayout coordinatorLayout;

    /**
     * Current train station
     */
    private Station station;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station, container, false);
    }

    /**
     * The station must be read from the arguments before setEmptyList, because that listener
     * captures the station value here; if the arguments hold none, it captures null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // bind view
        bindViews(view);

        // bind coordinator layout
        bindCoordinatorLayout();

        // load station from arguments
        loadStationFromArguments();

        // configure swipe refresh layout
        setSwipeRefreshLayout();

        // configure empty list
        setEmptyList(getStation());

        // configure recycler view
        setRecyclerView();

        // bind view
        presenter.bindView(this);
    }

    /**
     * Requests data on every resume, which comes after onViewCreated, so the presenter is already
     * bound to this view when the request starts.
     */
    @Override
    public void onResume() {
        super.onResume();

        // load station data
        presenter.loadStationData(getStation());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind view
        presenter.unbindView();
    }

    @Override
    public boolean isViewVisible() {
        return getUserVisibleHint();
    }

    @Override
    public void showRetryLoadStationData() {
        // Unlike the empty-list listener, the retry listener is built when the snackbar is shown,
        // so it uses the station current at that moment.
        createSnackBar(coordinatorLayout, R.string.fragment_station_error, Snackbar.LENGTH_LONG).setAction(R.string.fragment_station_error_retry, createRetryLoadStationDataOnClickListener(getStation())).setActionTextColor(ContextCompat.getColor(getContext(), R.color.theme)).show();
    }

    @Override
    public void setStationDataList(List<StationData> stationDataList) {
        // Each new data list gets its own adapter, which replaces the previous one.
        recyclerView.setAdapter(createFragmentStationAdapter(stationDataList));
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setEmptyListVisibility(boolean visible) {
        emptyList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStationDataListVisibility(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets the presenter start or stop the spinner, which the layout also shows on its own after a
     * user swipe.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onItemClicked(StationData stationData) {
        presenter.onStationDataSelected(stationData);
    }

    /**
     * Called by the SwipeRefreshLayout because setSwipeRefreshLayout registers this fragment; it
     * goes through pullToRefresh rather than loadStationData.
     */
    @Override
    public void onRefresh() {
        presenter.pullToRefresh(getStation());
    }

    /**
     * Load station from the {@link android.os.Bundle} arguments
     */
    protected void loadStationFromArguments() {
        // Yields null when there are no arguments or no station under ARGUMENTS_EXTRA_STATION; the
        // subclasses' newInstance methods store it under that key.
        setStation(this.<Station>getParcelableFromArguments(ARGUMENTS_EXTRA_STATION));
    }

    /**
     * Sets the current station
     */
    protected void setStation(Station station) {
        this.station = station;
    }

    /**
     * Gets the current station
     *
     * @return {@link Station}
     */
    protected Station getStation() {
        return station;
    }

    /**
     * Bind coordinator layout for this activity. Used for snack bar
     */
    protected void bindCoordinatorLayout() {
        coordinatorLayout = (CoordinatorLayout) getActivity().findViewById(R.id.activity_station_coordinatorLayout);
    }

    /**
     * Set swipe refresh layout
     */
    protected void setSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Set empty list
     */
    protected void setEmptyList(Station station) {
        emptyList.setOnClickListener(createEmptyListOnClickListener(station));
    }

    /**
     * Create empty list on click listener. Upon clicking load station data again
     */
    protected View.OnClickListener createEmptyListOnClickListener(Station station) {
        // Captures the station passed in, not the field, so later setStation calls do not change
        // what a tap on the empty label reloads.
        return v -> presenter.loadStationData(station);
    }

    /**
     * Set recycler view
     */
    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext()));
    }

    /**
     * Create {@link FragmentStationAdapter}
     */
    protected FragmentStationAdapter createFragmentStationAdapter(List<StationData> stationDataList) {
        return new FragmentStationAdapter(getContext(), stationDataList, this);
    }

    /**
     * Create retry load station data on click listener
     */
    protected View.OnClickListener createRetryLoadStationDataOnClickListener(Station station) {
        return v -> presenter.loadStationData(station);
    }
}

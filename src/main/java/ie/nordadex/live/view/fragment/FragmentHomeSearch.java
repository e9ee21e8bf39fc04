/*
 * Lists stations for searching, with a text filter, a clear button, a progress bar, an empty-list
 * label and a retry snackbar, and hands every user action to the injected presenter. onViewCreated
 * injects, binds the widgets, looks up the activity's coordinator layout and installs the
 * listeners and list setup. Only then does it bind itself to the presenter, and onDestroyView
 * unbinds it. The presenter steers the screen through the FragmentHomeSearchView calls: loading,
 * empty and list visibility, new station lists and the retry message.
 */
package ie.nordadex.live.view.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.presenter.FragmentHomeSearchPresenter;
import ie.nordadex.live.view.adapter.BaseRecyclerViewAdapter;
import ie.nordadex.live.view.adapter.FragmentHomeSearchAdapter;
import ie.nordadex.live.view.widget.RecyclerViewDivider;

import java.util.List;

/**
 * Home Search {@link android.support.v4.app.Fragment} implementation
 */
public class FragmentHomeSearch extends FragmentBase<FragmentHomeSearchPresenter> implements FragmentHomeSearchView, BaseRecyclerViewAdapter.OnItemClickListener<Station> {

    @BindView(R.id.fragment_home_search_progressBar)
    ProgressBar progressBar;

    @BindView(R.id.fragment_home_search_emptyList)
    TextView emptyList;

    @BindView(R.id.fragment_home_search_list_layout)
    LinearLayout listLayout;

    @BindView(R.id.fragment_home_search_filter)
    EditText filter;

    @BindView(R.id.fragment_home_search_filter_clear)
    ImageView clearFilter;

    @BindView(R.id.fragment_home_search_recyclerView)
    RecyclerView recyclerView;

    /**
     * Not view-bound: it belongs to the host activity's layout, is found by bindCoordinatorLayout
     * and serves as the snackbar's parent.
     */
    CoordinatorLayout coordinatorLayout;

    /**
     * New instance
     */
    public static FragmentHomeSearch newInstance() {
        return new FragmentHomeSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_search, container, false);
    }

    /**
     * Order matters: the presenter must be injected before listeners that call it can fire,
     * widgets must be bound before they are configured, and the presenter is bound last so it gets
     * a fully prepared view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // inject fragment
        getInjector().inject(this);

        // bind view
        bindViews(view);

        // bind coordinator layout
        bindCoordinatorLayout();

        // set empty list
        setEmptyList();

        // set filter
        setFilter();

        // set recycler view
        setRecyclerView();

        // bind view
        presenter.bindView(this);
    }

    /**
     * Detaches this view from the presenter, pairing with the bindView at the end of onViewCreated
     * so the binding spans the life of the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind view
        presenter.unbindView();
    }

    /**
     * Returns the same hint that FragmentBase uses for screen tracking, so the presenter can tell
     * whether this fragment is the one on screen.
     */
    @Override
    public boolean isViewVisible() {
        return getUserVisibleHint();
    }

    @Override
    public void showRetryLoadStations() {
        // The retry action makes the same loadStations call as tapping the empty-list label, and
        // its text takes the theme colour.
        createSnackBar(coordinatorLayout, R.string.fragment_home_search_error, Snackbar.LENGTH_LONG).setAction(R.string.fragment_home_search_error_retry, createRetryLoadStationsOnClickListener()).setActionTextColor(ContextCompat.getColor(getContext(), R.color.theme)).show();
    }

    @Override
    public void setStationList(List<Station> stationList) {
        // Each call installs a fresh adapter over the given list, with this fragment as the
        // listener that forwards taps to onItemClicked.
        recyclerView.setAdapter(createFragmentHomeSearchAdapter(stationList));
    }

    @Override
    public void setLoadingVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyListVisibility(boolean visible) {
        emptyList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStationListVisibility(boolean visible) {
        listLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClicked(Station station) {
        presenter.onStationSelected(station);
    }

    /**
     * Bind coordinator layout for this activity. Used for snack bar
     */
    protected void bindCoordinatorLayout() {
        // Needs an attached activity; the result is null if the activity layout has no view with
        // this id.
        coordinatorLayout = (CoordinatorLayout) getActivity().findViewById(R.id.activity_home_coordinatorLayout);
    }

    /**
     * Set empty list
     */
    protected void setEmptyList() {
        emptyList.setOnClickListener(createEmptyListOnClickListener());
    }

    /**
     * Create empty list on click listener. Upon clicking attempt to load stations again
     */
    protected View.OnClickListener createEmptyListOnClickListener() {
        return v -> presenter.loadStations();
    }

    /**
     * Set filter
     */
    protected void setFilter() {
        filter.addTextChangedListener(createFilterTextWatcher());
        clearFilter.setOnClickListener(createClearFilterOnClickListener());
    }

    /**
     * Create filter text watcher
     */
    protected TextWatcher createFilterTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every change: typing "ab" calls filterStations("a") then
            // filterStations("ab") and shows the clear icon, while emptying the field calls
            // filterStations("") and hides it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // apply filter for each change
                presenter.filterStations(s.toString());

                // hide/show clear filter based on if empty
                clearFilter.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Create clear filter on click listener
     */
    protected View.OnClickListener createClearFilterOnClickListener() {
        return v -> {
            // Setting null empties the field, which fires onTextChanged, so the presenter gets an
            // empty filter and the clear icon hides with no extra code here.
            filter.setText(null);
            filter.requestFocus();
        };
    }

    /**
     * Set recycler view
     */
    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext()));
    }

    /**
     * Create {@link FragmentHomeSearchAdapter}
     */
    protected FragmentHomeSearchAdapter createFragmentHomeSearchAdapter(List<Station> stationList) {
        return new FragmentHomeSearchAdapter(getContext(), stationList, this);
    }

    /**
     * Create retry load stations on click listener
     */
    protected View.OnClickListener createRetryLoadStationsOnClickListener() {
        return v -> presenter.loadStations();
    }
}

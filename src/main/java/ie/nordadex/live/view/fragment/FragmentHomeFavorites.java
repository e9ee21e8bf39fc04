/*
 * Shows favourite stations as a divided vertical list with a separate empty-list label, and passes
 * taps to the injected presenter. onViewCreated injects the presenter, binds the widgets and
 * prepares the list. The presenter is attached as the view on every resume and drives the screen
 * through the FragmentHomeFavoritesView calls. Each new list of stations gets a fresh adapter that
 * also holds the presenter.
 */
package ie.nordadex.live.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.presenter.FragmentHomeFavoritesPresenter;
import ie.nordadex.live.view.adapter.BaseRecyclerViewAdapter;
import ie.nordadex.live.view.adapter.FragmentHomeFavoritesAdapter;
import ie.nordadex.live.view.widget.RecyclerViewDivider;

import java.util.List;

/**
 * Home Favorites {@link android.support.v4.app.Fragment} implementation
 */
public class FragmentHomeFavorites extends FragmentBase<FragmentHomeFavoritesPresenter> implements FragmentHomeFavoritesView, BaseRecyclerViewAdapter.OnItemClickListener<Station> {

    /**
     * Label switched by setEmptyListVisibility; it and the list are toggled separately, so the
     * presenter decides which one shows.
     */
    @BindView(R.id.fragment_home_favorites_emptyList)
    TextView emptyList;

    @BindView(R.id.fragment_home_favorites_recyclerView)
    RecyclerView recyclerView;

    /**
     * New instance
     */
    public static FragmentHomeFavorites newInstance() {
        return new FragmentHomeFavorites();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_favorites, container, false);
    }

    /**
     * Injection comes first so the presenter exists before anything can reach it, and the widgets
     * must be bound before setRecyclerView touches recyclerView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // inject fragment
        getInjector().inject(this);

        // bind view
        bindViews(view);

        // set recycler view
        setRecyclerView();
    }

    /**
     * Attaches this fragment to the presenter each time it returns to the foreground, relying on
     * onViewCreated having injected the presenter earlier.
     */
    @Override
    public void onResume() {
        super.onResume();

        // bind view
        presenter.bindView(this);
    }

    /**
     * Installs a new adapter built around the given list instead of updating the old one, so the
     * rows shown match this list.
     */
    @Override
    public void setFavoriteStations(List<Station> favoriteStationList) {
        recyclerView.setAdapter(createFragmentHomeFavoritesAdapter(favoriteStationList));
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setFavoriteStationsVisibility(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyListVisibility(boolean visible) {
        emptyList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStationRemovedFavoritesMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(Station station) {
        presenter.onStationSelected(station);
    }

    /**
     * Set recycler view
     */
    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext()));
    }

    /**
     * Create {@link FragmentHomeFavoritesAdapter}
     */
    protected FragmentHomeFavoritesAdapter createFragmentHomeFavoritesAdapter(List<Station> favoriteStationList) {
        // The adapter receives this fragment as its click listener, which routes taps to
        // onItemClicked, and the presenter as well.
        return new FragmentHomeFavoritesAdapter(getContext(), favoriteStationList, this, presenter);
    }
}

/*
 * Shows the movements of one train as a list, for a StationData passed as a Parcelable extra under
 * INTENT_EXTRAS_STATION_DATA. onCreate sets the layout, the back button and a title built from the
 * destination. It also sets up pull-to-refresh, an empty text that retries when tapped and the
 * list, then binds the presenter. Each onResume asks the presenter to load movements, and
 * onDestroy unbinds it. The presenter drives the screen through the view methods: it hands over
 * the list, switches list and empty-text visibility, starts or stops the refresh spinner, and asks
 * for a retry snackbar.
 */
package ie.nordadex.live.view.activity;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import ie.nordadex.live.R;
import ie.nordadex.live.data.model.StationData;
import ie.nordadex.live.data.model.TrainMovements;
import ie.nordadex.live.presenter.ActivityTrainMovementsPresenter;
import ie.nordadex.live.view.adapter.ActivityTrainMovementsAdapter;
import ie.nordadex.live.view.widget.RecyclerViewDivider;

import java.util.List;

public class ActivityTrainMovements extends ActivityBase<ActivityTrainMovementsPresenter> implements ActivityTrainMovementsView, SwipeRefreshLayout.OnRefreshListener {

    public static final  String INTENT_EXTRAS_STATION_DATA = "INTENT_EXTRAS_STATION_DATA";

    CoordinatorLayout coordinatorLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView           emptyList;
    RecyclerView       recyclerView;

    /**
     * Set once from the intent extras in onCreate and passed to each load request sent to the
     * presenter.
     */
    private StationData stationData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getInjector().inject(this);

        setContentView(R.layout.activity_train_movements);

        setUpBackButtonEnabled();

        // Must run before setTitle, because setTitle reads the destination from this data.
        loadStationDataFromIntentExtras();

        setTitle();

        setSwipeRefreshLayout();

        setEmptyList();

        setRecyclerView();

        presenter.bindView(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the list is fetched again each time the
        // screen returns to the foreground.
        presenter.loadTrainMovements(getStationData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the link made by bindView in onCreate.
        presenter.unbindView();
    }


    /*

        Toolbar menu

     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_train_movements_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.activity_train_movements_menu_refresh:
                presenter.refresh(getStationData());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;

    }


    /*

        ActivityTrainMovementsView

     */

    @Override
    public void setTrainMovementsList(List<TrainMovements> movements) {
        // A new adapter is built for each list rather than the old one being updated.
        ActivityTrainMovementsAdapter activityTrainMovementsAdapter = createActivityTrainMovementsAdapter(movements);
        recyclerView.setAdapter(activityTrainMovementsAdapter);
        // Scrolls so that up to two rows above the current station stay in view. For example,
        // index 5 scrolls to 3, index 2 scrolls to 1, and index 1 or 0 is used as it is.
        int index = activityTrainMovementsAdapter.getCurrentStationIndex();
        if (index > 2) {
            index -= 2;
        } else if (index > 1) {
            index--;
        }
        recyclerView.scrollToPosition(index);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setEmptyListVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        emptyList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTrainMovementsListVisibility(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean visible) {
        swipeRefreshLayout.setRefreshing(visible);
    }

    @Override
    public void showRetryLoadTrainMovements() {
        // A long snackbar on the coordinator layout whose action retries the same load as tapping
        // the empty text.
        Snackbar snackBar = createSnackBar(coordinatorLayout, R.string.activity_train_movements_error, Snackbar.LENGTH_LONG)
                .setAction(R.string.activity_train_movements_error_retry, createRetryLoadTrainMovementsOnClickListener());
        snackBar.setActionTextColor(ContextCompat.getColor(this, R.color.theme));
        snackBar.show();
    }


    /*

        SwipeRefreshLayout.OnRefreshListener

     */

    @Override
    public void onRefresh() {
        presenter.pullToRefresh(getStationData());
    }


    /*

        Create View

     */

    protected void loadStationDataFromIntentExtras() {
        // This fails if the extra holds something other than a StationData.
        setStationData(getParcelableFromExtras(INTENT_EXTRAS_STATION_DATA));
    }

    protected void setTitle() {
        // Inserts the destination into the title format resource. A null StationData throws here.
        setTitle(String.format(getString(R.string.activity_train_movements_title), getStationData().getDestination()));
    }


    protected StationData getStationData() {
        return stationData;
    }

    protected void setStationData(StationData stationData) {
        this.stationData = stationData;
    }

    protected void setSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void setEmptyList() {
        emptyList.setOnClickListener(createEmptyListOnClickListener());
    }

    protected View.OnClickListener createEmptyListOnClickListener() {
        // Tapping the empty text retries the load for the same station data.
        return v -> presenter.loadTrainMovements(getStationData());
    }

    protected void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    protected ActivityTrainMovementsAdapter createActivityTrainMovementsAdapter(List<TrainMovements> movements) {
        return new ActivityTrainMovementsAdapter(this, movements);
    }

    protected View.OnClickListener createRetryLoadTrainMovementsOnClickListener() {
        return v -> presenter.loadTrainMovements(getStationData());
    }

}

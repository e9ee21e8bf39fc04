/*
 * Implements the station lookups by obtaining a StationsRequest from BaseInteractor and returning
 * that request's Observable unchanged.
 */
package ie.nordadex.live.interactor;

import ie.nordadex.live.rest.model.GetAllStationsRequestResult;
import ie.nordadex.live.rest.model.GetStationDataByCodeRequestResult;
import ie.nordadex.live.rest.request.StationsRequest;

import io.reactivex.Observable;

public class StationsInteractorImpl extends BaseInteractor<StationsRequest> implements StationsInteractor {

    public StationsInteractorImpl() {
        super();
    }

    @Override
    public Observable<GetAllStationsRequestResult> getAllStations() {
        // Each call builds a fresh request through createRequest, so no request instance is kept
        // between calls.
        return createRequest().getAllStations();
    }

    @Override
    public Observable<GetStationDataByCodeRequestResult> getStationDataByCode(String code) {
        // No scheduler is applied here; the caller chooses the threads.
        return createRequest().getStationDataByCode(code);
    }

}

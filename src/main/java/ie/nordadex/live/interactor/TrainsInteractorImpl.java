/*
 * Implements the train movements lookup by delegating to a TrainsRequest built by BaseInteractor.
 */
package ie.nordadex.live.interactor;

import ie.nordadex.live.rest.model.GetTrainMovementsRequestResult;
import ie.nordadex.live.rest.request.TrainsRequest;

import io.reactivex.Observable;

public class TrainsInteractorImpl extends BaseInteractor<TrainsRequest> implements TrainsInteractor {

    public TrainsInteractorImpl() {
        super();
    }


    @Override
    public Observable<GetTrainMovementsRequestResult> getTrainMovements(String trainCode, String trainDate) {
        // Both strings are forwarded unchanged, and the caller picks the schedulers.
        return createRequest().getTrainMovements(trainCode, trainDate);
    }

}

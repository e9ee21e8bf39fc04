/*
 * Declares the train movements lookup for one train on one date.
 */
package ie.nordadex.live.interactor;

import ie.nordadex.live.rest.model.GetTrainMovementsRequestResult;

import io.reactivex.Observable;

public interface TrainsInteractor {

    Observable<GetTrainMovementsRequestResult> getTrainMovements(String trainCode, String trainDate);

}

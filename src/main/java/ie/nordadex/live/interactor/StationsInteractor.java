/*
 * Declares the station lookups the rest of the app uses, each returned as an RxJava Observable of
 * a result model.
 */
package ie.nordadex.live.interactor;

import ie.nordadex.live.rest.model.GetAllStationsRequestResult;
import ie.nordadex.live.rest.model.GetStationDataByCodeRequestResult;

import io.reactivex.Observable;

public interface StationsInteractor {

    Observable<GetAllStationsRequestResult> getAllStations();

    /**
     * The code is passed through to the request as it is.
     */
    Observable<GetStationDataByCodeRequestResult> getStationDataByCode(String code);

}

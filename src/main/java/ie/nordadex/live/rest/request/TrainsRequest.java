/*
 * Declares the Retrofit call that fetches one train's movements as an Observable of the parsed XML
 * result.
 */
package ie.nordadex.live.rest.request;

import ie.nordadex.live.rest.model.GetTrainMovementsRequestResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrainsRequest {

    /**
     * Both arguments are sent unchanged as the TrainId and TrainDate query parameters.
     */
    @GET("getTrainMovementsXML")
    Observable<GetTrainMovementsRequestResult> getTrainMovements(@Query("TrainId") String trainId, @Query("TrainDate") String trainDate);

}

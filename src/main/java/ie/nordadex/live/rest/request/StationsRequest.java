/*
 * Declares the Retrofit calls for station lookups. Each call returns an RxJava Observable that
 * emits the result object parsed from the XML reply.
 */
package ie.nordadex.live.rest.request;

import ie.nordadex.live.rest.model.GetAllStationsRequestResult;
import ie.nordadex.live.rest.model.GetStationDataByCodeRequestResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StationsRequest {

    @GET("getAllStationsXML")
    Observable<GetAllStationsRequestResult> getAllStations();

    /**
     * The code is appended to the getStationDataByCodeXML request as the StationCode query
     * parameter.
     */
    @GET("getStationDataByCodeXML")
    Observable<GetStationDataByCodeRequestResult> getStationDataByCode(@Query("StationCode") String stationCode);

}

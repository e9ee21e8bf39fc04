/*
 * Checks the stations request end to end. The test API serves XML for two stations,
 * StationsInteractorImpl fetches it through Retrofit, and the test confirms each Station keeps its
 * code, name and coordinates and that the request went to the expected path.
 */
package ie.nordadex.live;

import static org.junit.Assert.assertEquals;

import ie.nordadex.live.data.model.Station;
import ie.nordadex.live.interactor.StationsInteractorImpl;

import java.util.List;

import org.junit.Test;

public class ApiTest extends AppTest {

    @Test
    public void stationsArriveFromTheApiWithTheirFields() {
        api.answer("getAllStationsXML", TestApi.list("ArrayOfObjStation",
                TestApi.station("CDRH", "Cedar Hill", "53.3725", "-6.2391"),
                TestApi.station("ALDQ", "Alder Quay", "53.3498", "-6.2603")));

        // blockingFirst waits on this thread for the first emission, so the test does not need to
        // pump the looper or call waitFor.
        List<Station> stations = new StationsInteractorImpl().getAllStations().blockingFirst().getStations();

        assertEquals(2, stations.size());
        Station station = stations.get(0);
        assertEquals("CDRH", station.getCode());
        assertEquals("Cedar Hill", station.getDescription());
        // A delta of 0 means parsing the text "53.3725" must give exactly the same double as the
        // literal.
        assertEquals(53.3725, station.getLatitude(), 0);
        assertEquals(-6.2391, station.getLongitude(), 0);
        // The first recorded request shows which path was called, relative to the base URL.
        assertEquals("/getAllStationsXML", api.requests.get(0));
    }
}

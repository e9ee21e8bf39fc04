/*
 * Response wrapper that Retrofit's Simple XML converter fills from the all stations reply;
 * getStations hands back the parsed list as it is.
 */
package ie.nordadex.live.rest.model;

import ie.nordadex.live.data.model.Station;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Maps the root element of the all stations XML response; each inline child becomes one Station.
 */
@Root(name = "ArrayOfObjStation")
public class GetAllStationsRequestResult {

    /**
     * With required=false, a root with no station children still parses, but the list is then left
     * null rather than empty.
     */
    @ElementList(required = false, inline = true)
    private List<Station> stations;


    public List<Station> getStations() {
        return stations;
    }
}

/*
 * Maps an XML document rooted at ArrayOfObjStationData onto a list of StationData entries.
 */
package ie.nordadex.live.rest.model;

import ie.nordadex.live.data.model.StationData;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "ArrayOfObjStationData")
public class GetStationDataByCodeRequestResult {

    /**
     * Inline means entries sit directly under the root with no wrapper element. Because the list
     * is not required, a reply with no entries leaves this null.
     */
    @ElementList(required = false, inline = true)
    private List<StationData> stationsData;


    public List<StationData> getStationsData() {
        return stationsData;
    }

    public void setStationsData(List<StationData> stationsData) {
        this.stationsData = stationsData;
    }
}

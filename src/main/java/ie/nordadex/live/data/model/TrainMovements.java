/*
 * Maps one location of a train's journey from the movements XML. It keeps its type, its stop state
 * and the scheduled, expected and actual times as the raw strings the API sends. It has no
 * constructor logic, no setters and no parcel support, so Simple XML fills it through the fields
 * and callers read them through the getters.
 */
package ie.nordadex.live.data.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One location on a train's journey. Times are "HH:mm:ss"; "00:00:00" marks a time the location
 * does not have, and the actual times stay empty until they have happened.
 */
@Root(name = "objTrainMovements")
public class TrainMovements {

    /**
     * O origin, S stop, T timing point, D destination.
     */
    @Element(name = "LocationType")
    private String locationType;

    /**
     * C while the train is at this stop, N for its next stop, else "-".
     */
    @Element(name = "StopType")
    private String stopType;

    @Element(name = "LocationFullname")
    private String locationFullname;

    @Element(name = "ScheduledArrival")
    private String scheduledArrival;

    @Element(name = "ScheduledDeparture")
    private String scheduledDeparture;

    @Element(name = "ExpectedArrival")
    private String expectedArrival;

    @Element(name = "ExpectedDeparture")
    private String expectedDeparture;

    /**
     * Arrival and Departure are optional, so a response that omits them still parses and the
     * getters return null. Every other element keeps Simple XML's default of required, so if one
     * is missing the whole response fails to parse.
     */
    @Element(name = "Arrival", required = false)
    private String arrival;

    @Element(name = "Departure", required = false)
    private String departure;

    public String getLocationType() {
        return locationType;
    }

    public String getStopType() {
        return stopType;
    }

    public String getLocationFullname() {
        return locationFullname;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public String getExpectedArrival() {
        return expectedArrival;
    }

    public String getExpectedDeparture() {
        return expectedDeparture;
    }

    public String getArrival() {
        return arrival;
    }

    public String getDeparture() {
        return departure;
    }
}

package ie.nordadex.live.data.service;

import ie.nordadex.live.data.dao.StationDAO;
import ie.nordadex.live.data.model.Station;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StationService {

    private StationDAO stationDAO;

    @Inject
    public StationService(StationDAO stationDAO) {
        this.stationDAO = stationDAO;
    }


    /**
     * Sort stations by description
     * @param stations list of stations
     * @return sorted list of stations
     */
    public List<Station> sortByDescription(List<Station> stations) {
        // Sorts in place and returns the same list, using case-sensitive String order, so
        // uppercase sorts before lowercase. Every description must be non-null.
        Collections.sort(stations, (s1, s2) -> s1.getDescription().compareTo(s2.getDescription()));
        return stations;
    }


    /**
     * Retrieves favorite stations
     *
     * @return favorite stations
     */
    public List<Station> getFavoriteStations() {
        // Sorted on every read, because storage keeps insertion order.
        return sortByDescription(stationDAO.getFavoriteStations());
    }


    /**
     * Check if station is added to favorite stations
     *
     * @param station the station to be verified
     * @return {boolean}
     */
    public boolean isFavoriteStation(Station station) {
        // Matches by code, the same rule the DAO uses; storage is read and parsed again on each
        // call.
        for (Station s : stationDAO.getFavoriteStations()) {
            if (s.getCode().equals(station.getCode())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Add station to favorite stations
     *
     * @param station the station to be added
     */
    public void addToFavoriteStations(Station station) {
        stationDAO.addToFavoriteStations(station);
    }


    /**
     * Remove station from favorite stations
     *
     * @param station the station to be removed
     */
    public void removeFromFavoriteStations(Station station) {
       stationDAO.removeFromFavoriteStations(station);
    }

}

package ie.nordadex.live.event;

import ie.nordadex.live.data.model.StationData;

import java.util.List;

import javax.inject.Singleton;

/**
 * RxBus implementation for sharing the List<StationData> object between presenters.
 */
@Singleton
public class RxStationDataEventBus extends RxBus<List<StationData>> {

}

/*
 * Another station presenter with no behaviour beyond the shared base. Unlike the northbound
 * variant, its constructor has no @Inject, so an injector cannot create it from the constructor
 * alone.
 */
package ie.nordadex.live.presenter;

import android.content.Context;

import ie.nordadex.live.event.RxStationDataEventBus;
import ie.nordadex.live.interactor.StationsInteractor;
import ie.nordadex.live.rest.scheduler.SchedulerProvider;

public class FragmentStationTimePresenter extends FragmentStationPresenterImpl {

	public FragmentStationTimePresenter(
			Context context,
			SchedulerProvider schedulerProvider,
			StationsInteractor stationsInteractor,
			RxStationDataEventBus rxStationEventBus) {
		super(context, schedulerProvider, stationsInteractor, rxStationEventBus);
	}

}

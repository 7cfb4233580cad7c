package uk.co.quarator.android.sport.feature.radio;

import java.util.Collection;

import uk.co.quarator.android.sport.feature.radio.model.Station;

/**
 * Hears the radio feature: each step of loading the stations (changeId 1 loading started, 2 loaded,
 * 3 failed, with the failure's message as changedStation).
 */
public interface RadioListener {
    int SCHEDULE_LOADING = 1;
    int SCHEDULE_LOADED = 2;
    int SCHEDULE_FAILED = 3;

    void onStationsChanged(int changeId, Collection<Station> stations, String changedStation);

    /** The radio is asked to show itself. Nothing in this version asks; the radio screen would reopen itself. */
    default void onRadioRequested() {
    }
}

package uk.co.quarator.android.sport.feature.radio;

import android.os.Binder;

/** Handed to the radio service's clients, so they can reach the service. */
public final class RadioBinder extends Binder {
    private final RadioPlayerService service;

    RadioBinder(RadioPlayerService service) {
        this.service = service;
    }

    public RadioPlayerService getService() {
        return service;
    }
}

package uk.co.quarator.android.sport.feature.cast;

import android.os.Binder;

/**
 * What a client bound to the cast service gets: the service itself.
 */
public class CastServiceBinder extends Binder {
    private final CastService service;

    public CastServiceBinder(CastService service) {
        this.service = service;
    }

    public CastService getService() {
        return service;
    }
}
